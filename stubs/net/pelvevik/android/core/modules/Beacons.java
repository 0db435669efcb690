package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The beacons handed to the modules.
 */
public class Beacons implements Transferable {

    private final List<Beacon> beacons;

    public Beacons(List<Beacon> beacons) {
        this.beacons = beacons;
    }

    public List<Beacon> getBeaconList() {
        return beacons;
    }
}
