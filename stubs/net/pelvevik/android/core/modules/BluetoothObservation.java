package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * One Bluetooth sighting a module collected.
 */
public class BluetoothObservation {
}
