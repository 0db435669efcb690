package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Its Room database; it is never built here, so it has no generated _Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract SurfaceDao surfaceDao();

    public abstract BeaconDao beaconDao();

    public abstract ZoneDao zoneDao();

    public abstract SettingsDao settingsDao();
}
