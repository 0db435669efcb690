/*
 * Immutable strings for a two-button swipe dialog, plus a flag choosing the left card.
 */
package com.zenredor.ui.swipe

data class SwipeDialogTextHolder(val title: String,
                                 val message: String,
                                 val leftButtonText: String,
                                 val rightButtonText: String,
                                 val selectLeftCard: Boolean)
