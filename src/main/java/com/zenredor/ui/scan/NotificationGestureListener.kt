/*
 * Turns raw gestures into the two OnGestureListener callbacks: each single tap reports pressed
 * with id 0, and each fling, whatever its direction or speed, reports swiped with a fixed tag.
 * Other gestures are ignored, every handler returns false, and a null listener makes all of them
 * no-ops.
 */
package com.zenredor.ui.scan

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Detects gestures on the notification item
 */
class NotificationGestureListener(private val onGestureListener: OnGestureListener?) : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onGestureListener?.onGesturePressed(0)
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        onGestureListener?.onGestureSwiped("a")
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

}
