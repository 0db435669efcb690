package net.pelvevik.android.core.database;

import java.util.List;

import net.pelvevik.android.core.modules.Beacon;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The stored beacons, per app key.
 */
public interface BeaconDao {

    void deleteAll();

    void insertAll(List<Beacon> beacons);

    int count(String appKey);

    List<Beacon> getAll(String appKey);
}
