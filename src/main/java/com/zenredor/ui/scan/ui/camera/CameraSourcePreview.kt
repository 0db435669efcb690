package com.zenredor.ui.scan.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame of the camera preview in barcode_capture. Scanning runs through the badge scanner's own
 * camera view (BarcodeScanPDF417Fragment), so nothing starts a camera in this frame.
 */
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
