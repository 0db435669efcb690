package com.zenredor.ui.scan.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Transparent layer over the camera preview in barcode_capture, on which found codes would be
 * marked; it draws nothing of its own.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
