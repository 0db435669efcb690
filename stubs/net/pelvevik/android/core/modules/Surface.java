package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served). A
 * floor, with the metres per pixel of its plan (null when unknown).
 */
public class Surface {

    private String surfaceId;
    private Double xScalingFactor;
    private Double yScalingFactor;

    public String getSurfaceId() {
        return surfaceId;
    }

    public Double getXScalingFactor() {
        return xScalingFactor;
    }

    public Double getYScalingFactor() {
        return yScalingFactor;
    }
}
