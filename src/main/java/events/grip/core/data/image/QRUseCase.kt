package events.grip.core.data.image

import android.graphics.Bitmap

/**
 * QR codes the profile and ticket screens show.
 */
interface QRUseCase {
    /** The text as a black-on-white QR code, at least size pixels square. */
    fun generateQrCode(text: String, size: Int): Bitmap
}
