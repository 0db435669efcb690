/*
 * Applies a color to scrollbar thumbs and drawables, defaulting to the app-wide color held by
 * Properties. setListGlobalTint passes that color to setListTint. Below Q, setListTint reaches the
 * thumb by reflection and colors a loaded drawable through setDrawableTint. setDrawableTint first
 * applies the global tint through setDrawableGlobalTint, then puts a SRC_ATOP color filter with
 * the requested color on top.
 */
package com.zenredor.commons.ext

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ScrollView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.zenredor.App
import com.zenredor.R
import com.zenredor.util.Properties

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The global color is read on each call, so a later change in Properties shows only after this is
 * called again.
 */
fun setListGlobalTint(list: ScrollView) {
    setListTint(list, Properties.getInstance().globalColor)
}

fun setListTint(list: ScrollView, color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // Before Q the scrollbar thumb can only be replaced through hidden View internals
        try {
            // Each lookup throws if the named field or method is absent on the running platform,
            // which sends control to the catch below.
            val mScrollCacheField: Field = View::class.java.getDeclaredField("mScrollCache");
            mScrollCacheField.isAccessible = true;
            val mScrollCache = mScrollCacheField.get(list);
            val scrollBarField: Field = mScrollCache::class.java.getDeclaredField("scrollBar");
            scrollBarField.isAccessible = true;
            val scrollBar = scrollBarField.get(mScrollCache);
            val setVerticalThumbDrawableMethod: Method =
                scrollBar::class.java.getDeclaredMethod(
                    "setVerticalThumbDrawable",
                    Drawable::class.java
                );
            setVerticalThumbDrawableMethod.isAccessible = true;
            val drawable =
                ResourcesCompat.getDrawable(
                    App.getInstance().resources, R.drawable.scroll_tintable, null
                );
            setDrawableTint(drawable, color);
            setVerticalThumbDrawableMethod.invoke(scrollBar, drawable);
        } catch (e: Exception) {
            // Failures are only logged: the method returns normally and the list keeps the thumb
            // it had.
            e.printStackTrace();
        }
    } else {
        // A plain ColorDrawable fills the whole thumb bounds with the color, without the shape of
        // scroll_tintable used below Q.
        list.verticalScrollbarThumbDrawable = ColorDrawable(color);
    }
}

fun setDrawableTint(drawable: Drawable?, color: Int) {
    // Passing false leaves the tint mode unchanged, and a null drawable makes every step here a
    // no-op.
    setDrawableGlobalTint(drawable, false)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
    }
}

fun setDrawableGlobalTint(drawable: Drawable?, isLighten: Boolean) {
    drawable?.setTint(Properties.getInstance().globalColor)
    if (isLighten) {
        drawable?.setTintMode(PorterDuff.Mode.LIGHTEN)
    }
}
