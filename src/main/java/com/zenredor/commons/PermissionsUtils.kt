/*
 * Builds the runtime permission array for the floor plan, sized to the device's Android version.
 */
package com.zenredor.commons

import android.Manifest
import android.os.Build

/**
 * The floor plan locates the user by GPS and by indoor positioning (Bluetooth beacons), so it needs
 * the location permissions and, from Android 12 on, the Bluetooth scan permission.
 */
fun getFloorPlanPermissions(): Array<String> {
    val permissions = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // BLUETOOTH_SCAN exists only from API 31 (S). Below that it is left out, so older devices get
    // only the two location permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
    }
    return permissions.toTypedArray()
}
