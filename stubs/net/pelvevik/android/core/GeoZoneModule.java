package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Names the geo-zone module.
 */
public class GeoZoneModule {

    /**
     * The core's literals were hidden by an obfuscator and its calls here are left blank; the
     * hidden text is not restored, so the argument comes back unchanged.
     */
    public static String moduleName(String s) {
        return s;
    }
}
