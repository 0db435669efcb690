package net.pelvevik.android.core;

import android.content.Context;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Controls the SDK's positioning service, which does not run here.
 */
public class ConfigStore {

    public ConfigStore(Context context) {
    }

    public void setUrl(String url) {
    }

    public void setInterval(int interval) {
    }

    public void updateServiceState(boolean beaconsModule, boolean beaconModule) {
    }

    public void stopService() {
    }
}
