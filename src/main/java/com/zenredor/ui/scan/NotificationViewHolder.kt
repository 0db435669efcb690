/*
 * Fills one notification row's icon, header and body from a type code and a translation set, and
 * can route touches on the row to a listener. The views are filled at construction, but setGesture
 * must be called separately before taps or flings reach the listener through
 * NotificationGestureListener. A null translation set leaves both text views with null text, and
 * any type outside 1 to 3 is shown as the profile notification.
 */
package com.zenredor.ui.scan

import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.databinding.ItemNotificationBinding
import com.zenredor.util.model.Translation

class NotificationViewHolder(private val binding: ItemNotificationBinding, text: String?, type: Int,
                             translations: Translation?, private val onGestureListener: OnGestureListener?) {

    companion object {
        const val NOTIFICATION_TYPE_PROFILE = 0
        const val NOTIFICATION_TYPE_SCAN_ERROR = 1
        const val NOTIFICATION_TYPE_NO_INTERNET = 2
        const val NOTIFICATION_TYPE_BADGE_NOT_RECOGNIZED = 3
        /**
         * Placeholder inside the scanYouScanned translation that is replaced by the text passed to
         * the constructor.
         */
        private const val USER_NAME_HOLDER = "[user_name]"
    }

    /**
     * Stays null until setGesture runs, so the touch listener reaches it through a safe call.
     */
    private var gestureDetectorCompat: GestureDetectorCompat? = null

    init {
        when (type) {
            NOTIFICATION_TYPE_SCAN_ERROR -> {
                GlideUtils.loadImage(binding.itemNotificationIv, R.drawable.ic_error, ImageTransformType.NONE, false)
                binding.itemNotificationTv.text = translations?.scanErrorHeader
                binding.itemNotificationPressTv.text = translations?.scanErrorText
            }
            NOTIFICATION_TYPE_NO_INTERNET -> {
                GlideUtils.loadImage(binding.itemNotificationIv, R.drawable.ic_notification_success, ImageTransformType.NONE, false)
                binding.itemNotificationTv.text = translations?.mobileBadgeScanToastHeader
                binding.itemNotificationPressTv.text = translations?.mobileBadgeScanToastBody
            }
            NOTIFICATION_TYPE_BADGE_NOT_RECOGNIZED -> {
                GlideUtils.loadImage(binding.itemNotificationIv, R.drawable.ic_error, ImageTransformType.NONE, false)
                binding.itemNotificationTv.text = translations?.scanBadgeNotRecognized
                // This type reuses the scan-error body text but has its own header.
                binding.itemNotificationPressTv.text = translations?.scanErrorText
            }
            // NOTIFICATION_TYPE_PROFILE and any other type
            else -> {
                GlideUtils.loadImage(binding.itemNotificationIv, R.drawable.ic_handshake, ImageTransformType.NONE, false)
                // Every occurrence of the placeholder is replaced, and a null text becomes empty:
                // "You scanned [user_name]" with text null gives "You scanned ".
                binding.itemNotificationTv.text = translations?.scanYouScanned?.replace(USER_NAME_HOLDER, text ?: "")
                binding.itemNotificationPressTv.text = translations?.mobileBadgeScanToastBodySuccess
            }
        }
    }

    /**
     * Each call builds a new detector and replaces the frame's touch listener, so calling it twice
     * leaves only one active listener.
     */
    fun setGesture() {
        gestureDetectorCompat = GestureDetectorCompat(binding.itemNotificationFl.context, NotificationGestureListener(onGestureListener))
        binding.itemNotificationFl.setOnTouchListener(View.OnTouchListener { _, motionEvent ->
            if (motionEvent != null) {
                gestureDetectorCompat?.onTouchEvent(motionEvent)
            }
            // Returning true consumes every event, so the detector receives the whole gesture even
            // though its handlers return false. The frame's own click handling never sees these
            // touches.
            return@OnTouchListener true
        })
    }

}
