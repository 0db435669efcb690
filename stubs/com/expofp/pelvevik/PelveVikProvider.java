/*
 * Ignores both constructor arguments; start does nothing.
 */
package com.expofp.pelvevik;

import android.app.Application;

import com.expofp.common.LocationProvider;

/**
 * Stand-in for the ExpoFP indoor-positioning provider (a device and location SDK that no registry
 * serves): there are no beacons or positioning service here, so starting it finds no position.
 */
public class PelveVikProvider implements LocationProvider {

    public PelveVikProvider(Application application, Settings settings) {
    }

    @Override
    public void start() {
    }
}
