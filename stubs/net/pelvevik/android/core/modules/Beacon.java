package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served). A
 * beacon of the venue.
 */
public class Beacon {

    /**
     * The core's literals were hidden by an obfuscator and its calls here are left blank; the
     * hidden text is not restored, so the argument comes back unchanged.
     */
    public static String getString(String s) {
        return s;
    }
}
