package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The surfaces (floors) handed to the modules.
 */
public class Surfaces implements Transferable {

    private final List<Surface> surfaces;

    public Surfaces(List<Surface> surfaces) {
        this.surfaces = surfaces;
    }

    public List<Surface> getSurfaceList() {
        return surfaces;
    }
}
