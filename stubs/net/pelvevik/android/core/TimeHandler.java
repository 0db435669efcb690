package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The clock the core compares timestamps with.
 */
public class TimeHandler {

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
