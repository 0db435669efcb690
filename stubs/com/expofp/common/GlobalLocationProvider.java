/*
 * Keeps the last provider given to init; start does nothing until then.
 */
package com.expofp.common;

/**
 * Stand-in for the ExpoFP location SDK's app-wide location source (a device and location SDK that
 * no registry serves): it keeps the provider the app hands it and starts it.
 */
public final class GlobalLocationProvider {

    private static LocationProvider provider;

    private GlobalLocationProvider() {
    }

    public static void init(LocationProvider locationProvider) {
        provider = locationProvider;
    }

    public static void start() {
        if (provider != null) {
            provider.start();
        }
    }
}
