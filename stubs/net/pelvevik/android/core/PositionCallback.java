package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Receives each position the core accepts.
 */
public interface PositionCallback {

    void onPosition(Location location);
}
