package com.microblink;

import android.content.Context;

/**
 * Stand-in for the Microblink scanner SDK's entry point (a camera device SDK that no registry
 * serves). Its licence stays in force: the stand-in cannot verify a licence key, so no key makes
 * it valid, and RecognizerRunnerView refuses to scan as the SDK does without a valid licence.
 */
public final class MicroblinkSDK {

    private MicroblinkSDK() {
    }

    /** The key comes from the event's config; nothing here can check it, so it grants nothing. */
    public static void setLicenseKey(String licenseKey, Context context) {
    }
}
