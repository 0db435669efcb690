package events.grip.core.data.image

import android.content.Context

/**
 * Holds the application context the images are made with (DataModule hands it in).
 */
class BitmapUseCaseImpl(private val context: Context) : BitmapUseCase
