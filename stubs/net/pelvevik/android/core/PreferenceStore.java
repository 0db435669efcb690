package net.pelvevik.android.core;

import android.content.Context;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The SDK's stored device id, app key, aliases and active settings; the stand-in keeps none.
 */
public class PreferenceStore {

    public String getStoredAppKey(Context context) {
        return null;
    }

    public void saveAppKey(Context context, String appKey) {
    }

    public void clearStoredAppKey(Context context) {
    }

    public String getDeviceId(Context context) {
        return null;
    }

    public void saveDeviceId(Context context, String deviceId) {
    }

    public String getAliases(Context context) {
        return null;
    }

    public void saveAlias(Context context, String aliasName, String alias) {
    }

    public void clearAliases(Context context) {
    }

    public ActiveSettings loadActiveSettings(Context context) {
        return null;
    }

    public void saveActiveSettings(Context context, ActiveSettings activeSettings) {
    }
}
