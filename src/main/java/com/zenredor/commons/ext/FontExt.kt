/*
 * Stateless helper object that applies one typeface to any number of text views.
 */
package com.zenredor.commons.ext

import android.graphics.Typeface
import android.widget.TextView

object FontExt {

    /**
     * Views that a screen has not bound (yet) are passed as null and skipped, and so is a null
     * typeface, which would otherwise reset the views to the default font.
     */
    @JvmStatic
    fun setFont(typeface: Typeface?, vararg views: TextView?) {
        if (typeface == null) return
        for (view in views) {
            view?.typeface = typeface
        }
    }
}
