package net.pelvevik.android.core.database;

import java.util.List;

import net.pelvevik.android.core.modules.Surface;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The stored surfaces, per app key.
 */
public interface SurfaceDao {

    void insertAll(List<Surface> surfaces);

    List<Surface> getAll(String appKey);
}
