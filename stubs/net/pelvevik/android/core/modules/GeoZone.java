package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served). A
 * circle around a point; getRadius2 is its radius in metres, as the core compares it.
 */
public class GeoZone {

    private double lat;
    private double lng;
    private double radius2;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getRadius2() {
        return radius2;
    }
}
