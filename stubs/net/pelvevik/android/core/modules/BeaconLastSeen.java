package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * When a beacon was last seen, reported to the SDK's server.
 */
public class BeaconLastSeen {
}
