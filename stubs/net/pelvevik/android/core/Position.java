package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served). A
 * position a module found, by type (fix or beacon), time and quality.
 */
public class Position {

    private String type;
    private long timestamp;
    private double positionQuality;
    private boolean utilise;
    String surfaceId;
    double xMetres;
    double yMetres;

    public String getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getPosition_quality() {
        return positionQuality;
    }

    public void setUtilise(boolean utilise) {
        this.utilise = utilise;
    }
}
