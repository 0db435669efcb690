/*
 * Small View and TextView extensions that forward to InputMethodManager, FontExt and UIUtils, so
 * Kotlin callers can use them as members.
 */
package com.zenredor.ui.commons.ext

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zenredor.commons.ext.FontExt
import com.zenredor.util.UIUtils

/**
 * Focuses the view and opens the soft keyboard on it, e.g. after a search box was cleared.
 */
fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may decline
    // to show the keyboard.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Kotlin form of FontExt.setFont: `App.latoBold.applyOn(title, subtitle)`.
 */
fun Typeface?.applyOn(vararg views: TextView?) = FontExt.setFont(this, *views)

fun TextView.setCompoundDrawablesGlobalColor() = UIUtils.setCompoundDrawablesGlobalTint(this)
