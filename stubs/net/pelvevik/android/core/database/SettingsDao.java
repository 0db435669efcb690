package net.pelvevik.android.core.database;

import net.pelvevik.android.core.modules.Settings;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The stored settings, per app key.
 */
public interface SettingsDao {

    void insert(Settings settings);

    Settings get(String appKey);
}
