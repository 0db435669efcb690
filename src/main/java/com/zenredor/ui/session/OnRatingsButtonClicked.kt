/*
 * Callback, usable as a Kotlin lambda, that receives the chosen rating.
 */
package com.zenredor.ui.session

/**
 * Rating chosen for a meeting or session: 0 didn't happen, 1 bad, 2 good.
 */
fun interface OnRatingsButtonClicked {
    fun ratingsButtonClicked(rating: Int)
}
