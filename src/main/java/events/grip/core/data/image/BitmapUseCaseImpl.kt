/*
 * Decodes the whole image, scales it down in one filtered step, and encodes it as a JPEG at the
 * fixed quality of 90. An image already within maxSide keeps its size.
 */
package events.grip.core.data.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Holds the application context the images are made with (DataModule hands it in).
 */
class BitmapUseCaseImpl(private val context: Context) : BitmapUseCase {

    override fun profilePictureJpeg(uri: Uri, maxSide: Int): ByteArray? {
        // The result is null when the stream can't be opened or decodeStream can't read the data.
        // use closes the stream either way.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        // For example, 4000x3000 with maxSide 1000 gives a scale of 0.25, so the result is
        // 1000x750. 800x600 gives min(1, 1.25) = 1, so it stays the same size.
        val scale = minOf(1f, maxSide.toFloat() / maxOf(bitmap.width, bitmap.height))
        // The floor of 1 is there because createScaledBitmap rejects a zero width or height. For
        // example, 4000x10 with maxSide 100 would give a height of 0, which becomes 1. A maxSide
        // of 0 gives 1x1.
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
