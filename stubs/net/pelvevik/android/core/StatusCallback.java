package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Told whether PelveVik.start succeeded.
 */
public interface StatusCallback {

    void onStartUpSuccess();

    void onStartUpFailure(String message);
}
