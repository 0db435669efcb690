/*
 * Fills an ImageView with a user's picture, loading the image reference through Glide when
 * present, and otherwise drawing white initials on a gray background from the name.
 */
package com.zenredor.commons

import android.widget.ImageView
import com.zenredor.R

fun ImageView.setUserProfileImage(userImage: String?, userName: String?, imageSizeRes: Int, isRound: Boolean = true) {
    // Clears any earlier bitmap first so a reused view does not keep showing the previous image.
    this.setImageBitmap(null)
    val imageSize = resources.getDimensionPixelSize(imageSizeRes)
    if (userImage.isNullOrEmpty()) {
        setImageBitmap(UserUtils.getProfileImage(userName ?: "", imageSize,
            resources.getColor(R.color.avatar_colour_gray, null), resources.getColor(R.color.white, null), isRound)
        )
    } else {
        GlideUtils.loadImage(this, userImage, if (isRound) ImageTransformType.CIRCLE else ImageTransformType.NONE, true)
    }
}
