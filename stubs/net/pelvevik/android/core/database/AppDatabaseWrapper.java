package net.pelvevik.android.core.database;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Hands the core the DAOs of AppDatabase.
 */
public class AppDatabaseWrapper {

    private final AppDatabase database;

    public AppDatabaseWrapper(AppDatabase database) {
        this.database = database;
    }

    public SurfaceDao surfaceDao() {
        return database.surfaceDao();
    }

    public BeaconDao beaconDao() {
        return database.beaconDao();
    }

    public ZoneDao zoneDao() {
        return database.zoneDao();
    }

    public SettingsDao settingsDao() {
        return database.settingsDao();
    }
}
