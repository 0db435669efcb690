package events.grip.core.data.image

import android.net.Uri

/**
 * Images the profile screen makes.
 */
interface BitmapUseCase {
    /** The picture at the URI as a JPEG at most maxSide pixels on its longer side; null when it can't be read. */
    fun profilePictureJpeg(uri: Uri, maxSide: Int): ByteArray?
}
