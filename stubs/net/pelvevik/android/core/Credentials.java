package net.pelvevik.android.core;

import android.content.Context;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The token and secret for the SDK's server.
 */
public class Credentials {

    public Credentials(Context context, String token, String secret) {
    }

    /**
     * The core's literals were hidden by an obfuscator and its calls here are left blank; the
     * hidden text is not restored, so the argument comes back unchanged.
     */
    public static String getString(String s) {
        return s;
    }
}
