/*
 * One start method.
 */
package com.expofp.common;

/** Stand-in for the ExpoFP location SDK's source of positions that GlobalLocationProvider runs. */
public interface LocationProvider {

    void start();
}
