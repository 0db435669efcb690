/*
 * A single constant.
 */
package com.expofp.pelvevik;

/** Stand-in for the ExpoFP positioning wrapper's choice of position sources. */
public enum Mode {
    IPS_AND_GPS
}
