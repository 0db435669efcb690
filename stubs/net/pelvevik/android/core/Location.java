package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served). A
 * position on a surface, in metres and in the floor plan's pixels.
 */
public class Location {

    private final String surfaceId;
    private final double xMetres;
    private final double yMetres;
    private double xPixels;
    private double yPixels;

    public Location(Position position) {
        surfaceId = position.surfaceId;
        xMetres = position.xMetres;
        yMetres = position.yMetres;
    }

    /**
     * The core's literals were hidden by an obfuscator and its calls here are left blank; the
     * hidden text is not restored, so the argument comes back unchanged.
     */
    public static String getString(String s) {
        return s;
    }

    /** Blank at every call, like getString: the argument comes back unchanged. */
    public static String moduleName(String s) {
        return s;
    }

    public String getSurfaceId() {
        return surfaceId;
    }

    public double getXMetres() {
        return xMetres;
    }

    public double getYMetres() {
        return yMetres;
    }

    public void setXPixels(double xPixels) {
        this.xPixels = xPixels;
    }

    public void setYPixels(double yPixels) {
        this.yPixels = yPixels;
    }
}
