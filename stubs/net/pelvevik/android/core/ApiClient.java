package net.pelvevik.android.core;

import android.content.Context;

import java.util.List;

import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.BeaconLastSeen;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The client of the SDK's own server, which can't be reached: every fetch answers null and every
 * send fails, which the core treats as the server being away.
 */
public class ApiClient {

    public ApiClient(Context context, Credentials credentials, String appKey, TimeHandler timeHandler,
                     PreferenceStore preferenceStore) {
    }

    public String registerDevice(String sdkVersion, String sdkVersionName, String model) {
        return null;
    }

    public Settings fetchSettings() {
        return null;
    }

    public ActiveSettings fetchActiveSettings() {
        return null;
    }

    public List<Beacon> fetchBeacons() {
        return null;
    }

    public List<Surface> fetchSurfaces() {
        return null;
    }

    public List<GeoZone> fetchZones() {
        return null;
    }

    public boolean sendAlias(String aliasName, String alias) {
        return false;
    }

    public void sendBatteryLevels(List<BeaconBatteryLevel> batteryLevels) {
    }

    public void sendBeaconLastSeen(List<BeaconLastSeen> beaconsLastSeen) {
    }
}
