/*
 * Wraps one lambda as a CameraEventsListener and calls it each time the camera permission is
 * reported denied.
 */
package com.zenredor.ui.barcode

import com.microblink.view.CameraEventsListener

/**
 * Passes the scanner's camera events on to the fragment; a denied camera permission makes the
 * fragment ask for it.
 */
class BarcodeCameraEventListener(private val onPermissionDenied: () -> Unit) : CameraEventsListener {

    override fun onCameraPermissionDenied() {
        onPermissionDenied()
    }
}
