/*
 * Parses color strings with the global color as the fallback, and builds snackbar text in which
 * the word settings, in any case, gets a clickable span.
 */
package com.zenredor.commons.ext

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

import com.zenredor.util.Properties

/**
 * Any Throwable, such as one from a null or malformed string, yields the global color.
 */
fun String?.toColorOrDefault(): Int = try {
    Color.parseColor(this)
} catch (e: Throwable) {
    Properties.getInstance().globalColor
}

fun String.createSettingsSnackBarText(clickableSpan: ClickableSpan): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    // Splitting on single spaces keeps empty words for repeated spaces, and a word with
    // punctuation such as settings, is not matched. Every word, the last included, gets a trailing
    // space.
    split(" ").forEach {
        if (it.equals("settings", ignoreCase = true)) {
            spannableStringBuilder.append(it)
                .setSpan(
                    clickableSpan,
                    spannableStringBuilder.length - it.length,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        } else {
            spannableStringBuilder.append(it)
        }

        spannableStringBuilder.append(" ")
    }
    return spannableStringBuilder
}
