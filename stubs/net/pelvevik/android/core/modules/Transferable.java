package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Marks the configuration the core hands on to its modules.
 */
public interface Transferable {
}
