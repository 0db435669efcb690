/*
 * Loads an image from a drawable resource, a URL string or a Uri into an ImageView through Glide,
 * with an optional placeholder and a shape chosen by ImageTransformType. The public loadImage
 * overloads lead into two private populateRequest bodies, one for strings and one for resource
 * ids. Short overloads in between add the default dark-circle placeholder. Before building a
 * request, both bodies check that the view's context can still host Glide, and an empty string is
 * sent to load the dark circle itself.
 */
package com.zenredor.commons.ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenredor.App
import com.zenredor.R
import com.zenredor.commons.ImageTransformType

fun loadImage(
    view: ImageView,
    imageResId: Int,
    transformType: ImageTransformType,
    showPlaceholder: Boolean
) {
    // Goes through the four-argument Int overload, which adds the dark circle as the placeholder.
    populateRequest(imageResId, view, transformType, showPlaceholder)
}

fun loadImage(
    view: ImageView,
    imageUrl: String,
    transformType: ImageTransformType,
    showPlaceholder: Boolean
) {
    // Passes a null placeholder, which the string body replaces with the dark circle, so the
    // result matches the Uri path.
    populateRequest(imageUrl, view, transformType, showPlaceholder, null)
}

fun loadImage(
    view: ImageView,
    imageUri: Uri,
    transformType: ImageTransformType,
    showPlaceholder: Boolean
) {
    // A Uri is loaded by its string form and so follows the same path as a URL.
    populateRequest(imageUri.toString(), view, transformType, showPlaceholder)
}

private fun populateRequest(
    imageUrl: String,
    view: ImageView,
    transformType: ImageTransformType,
    showPlaceholder: Boolean
) = populateRequest(
    imageUrl,
    view,
    transformType,
    showPlaceholder,
    R.drawable.shape_dark_circle
)

private fun populateRequest(
    resID: Int,
    view: ImageView,
    transformType: ImageTransformType,
    showPlaceholder: Boolean
) = populateRequest(resID, view, transformType, showPlaceholder, R.drawable.shape_dark_circle)

private fun populateRequest(
    imageUrl: String,
    view: ImageView,
    transformType: ImageTransformType,
    showPlaceholder: Boolean,
    placeholderResourceID: Int?
) {
    val placeholderImageID = placeholderResourceID ?: R.drawable.shape_dark_circle
    // An empty string loads the dark circle itself as the image and keeps the caller's transform
    // and placeholder flag. The placeholder chosen above is not used on this path.
    if (TextUtils.isEmpty(imageUrl)) {
        populateRequest(
            R.drawable.shape_dark_circle,
            view,
            transformType,
            showPlaceholder,
            R.drawable.shape_dark_circle
        )
        return
    }

    // With a null context, or an Activity that is finishing or destroyed, no request is made and
    // the view keeps what it showed.
    if (!isValidContextForGlide(view.context)) {
        return
    }

    var builder = Glide.with(view.context)
        .load(imageUrl)
    if (showPlaceholder) {
        builder = builder.placeholder(placeholderImageID)
    }
    // Rounded corners use twice the dimension as the radius, so an 8px dimension gives 16px
    // corners. Any type not listed falls to centerInside.
    builder.apply(
        when (transformType) {
            ImageTransformType.CIRCLE -> {
                RequestOptions()
                    .circleCrop()
            }
            ImageTransformType.ROUND_CORNERS -> {
                RequestOptions()
                    .transform(
                        RoundedCorners(
                            App.getInstance().resources
                                .getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2
                        )
                    )
            }
            ImageTransformType.ROUND_CORNERS_BIG -> {
                RequestOptions()
                    .transform(
                        RoundedCorners(
                            App.getInstance().resources
                                .getDimensionPixelSize(R.dimen.card_image_big_corner_radius) * 2
                        )
                    )
            }
            else ->
                RequestOptions().centerInside()
        }
    )
        .into(view)
}

/**
 * Mirrors the string body for resource ids, but takes a non-null placeholder and has no
 * empty-input check.
 */
private fun populateRequest(
    resID: Int,
    view: ImageView,
    transformType: ImageTransformType,
    showPlaceholder: Boolean,
    placeholderResourceID: Int
) {
    if (!isValidContextForGlide(view.context)) {
        return
    }
    var builder = Glide.with(view.context)
        .load(resID)
    if (showPlaceholder) {
        builder = builder.placeholder(placeholderResourceID)
    }
    builder.apply(
        when (transformType) {
            ImageTransformType.CIRCLE -> {
                RequestOptions()
                    .circleCrop()
            }
            ImageTransformType.ROUND_CORNERS -> {
                RequestOptions()
                    .transform(
                        RoundedCorners(
                            App.getInstance().resources
                                .getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2
                        )
                    )
            }
            ImageTransformType.ROUND_CORNERS_BIG -> {
                RequestOptions()
                    .transform(
                        RoundedCorners(
                            App.getInstance().resources
                                .getDimensionPixelSize(R.dimen.card_image_big_corner_radius) * 2
                        )
                    )
            }
            else ->
                RequestOptions().centerInside()
        }
    )
        .into(view)
}

/**
 * Non-Activity contexts, such as the application context, always pass. Only null, or an Activity
 * that is finishing or destroyed, fails.
 */
fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    if (context is Activity) {
        if (context.isDestroyed || context.isFinishing) {
            return false
        }
    }
    return true
}
