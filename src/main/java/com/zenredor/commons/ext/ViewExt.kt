/*
 * Java-callable batch helpers that apply the app's global color by calling the matching UIUtils
 * method on each argument in order. Each returns null when called with no arguments and Unit
 * otherwise.
 */
package com.zenredor.commons.ext

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.zenredor.util.UIUtils

object ViewExt {

    /**
     * vararg is used to allow for passing in an array as a function arg
     */
    @JvmStatic
    fun setDrawableGlobalTints(vararg viewList: View): Unit? {
        if (viewList.isEmpty()) return null
        // An exception from UIUtils ends the loop and leaves later views untouched.
        for (view: View in viewList) {
            UIUtils.setDrawableGlobalTint(view)
        }
        return Unit
    }

    @JvmStatic
    fun setImageGlobalTints(vararg imageViews: ImageView): Unit? {
        if (imageViews.isEmpty()) return null
        for (image: ImageView in imageViews) {
            UIUtils.setImageGlobalTint(image)
        }
        return Unit
    }

    @JvmStatic
    fun setTextViewsGlobalTextColors(vararg textViews: TextView): Unit? {
        if (textViews.isEmpty()) return null
        for (textView: TextView in textViews) {
            UIUtils.setTextViewGlobalTextColor(textView)
        }
        return Unit
    }

    @JvmStatic
    fun setButtonTextColorsGlobalColor(vararg buttons: Button): Unit? {
        if (buttons.isEmpty()) return null
        for (button: Button in buttons) {
            UIUtils.setButtonTextColorGlobalColor(button)
        }
        return Unit
    }
}
