package net.pelvevik.android.core.database;

import java.util.List;

import net.pelvevik.android.core.modules.GeoZone;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The stored geo-zones, per app key.
 */
public interface ZoneDao {

    void insertAll(List<GeoZone> zones);

    List<GeoZone> getAll(String appKey);
}
