package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * What a module last saw: beacon batteries and sightings, its latest position and Bluetooth time.
 */
public class MonitoringInfo {

    private List<BeaconBatteryLevel> beaconBatteryLevels;
    private List<BeaconLastSeen> beaconsLastSeen;
    private double latestLat;
    private double latestLng;
    private long latestBt;

    public List<BeaconBatteryLevel> getBeaconBatteryLevels() {
        return beaconBatteryLevels;
    }

    public List<BeaconLastSeen> getBeaconsLastSeen() {
        return beaconsLastSeen;
    }

    public double getLatestLat() {
        return latestLat;
    }

    public double getLatestLng() {
        return latestLng;
    }

    public long getLatestBt() {
        return latestBt;
    }
}
