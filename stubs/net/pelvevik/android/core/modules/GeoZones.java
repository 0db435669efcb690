package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The geo-zones handed to the modules.
 */
public class GeoZones implements Transferable {

    private final List<GeoZone> zones;

    public GeoZones(List<GeoZone> zones) {
        this.zones = zones;
    }

    public List<GeoZone> getZoneList() {
        return zones;
    }
}
