package com.zenredor.ui.scan

/**
 * Receives the taps and swipes made on a notification item.
 */
interface OnGestureListener {
    /**
     * Invoked when the screen is swiped
     */
    fun onGestureSwiped(tag: String?)

    /**
     * Invoked when the screen is tapped
     */
    fun onGesturePressed(id: Int)
}
