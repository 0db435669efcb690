package com.zenredor.ui.thing

import android.graphics.Bitmap
import at.intros.api.models.User
import com.zenredor.R
import com.zenredor.commons.Utils
import com.zenredor.uicomponents.UiUtils
import com.zenredor.util.BitmapController
import com.zenredor.util.Properties
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThingMainFragment : Hilt_ThingMainFragment() {
    override fun getLayoutResource(): Int = R.layout.thing_main_view
}

/**
 * Draws the initials on a square of 89 dp each side, filled with the global color at half alpha.
 */
private fun User.getProfilePictureBitmap(): Bitmap {
    val bitmapView =
        BitmapController.createBitmapWithText(
            initials,
            Utils.getColorWithAlpha(Properties.getInstance().globalColor, 0.5f),
            UiUtils.convertDpToPx(89),
            UiUtils.convertDpToPx(89),
            true)

    return bitmapView
}
