package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served). A
 * beacon's battery level, reported to the SDK's server.
 */
public class BeaconBatteryLevel {
}
