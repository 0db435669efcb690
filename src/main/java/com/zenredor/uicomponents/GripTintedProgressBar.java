/*
 * All constructors end in the three-argument one, which defaults to the platform progressBarStyle,
 * so a bar declared without a style is still the standard spinner. A single-colour list tints both
 * the indeterminate drawable and the progress, so the bar looks the same whether it spins or shows
 * a value.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;


import com.zenredor.util.Properties;

/**
 * A progress indicator in the global colour.
 */
public class GripTintedProgressBar extends ProgressBar {

    public GripTintedProgressBar(Context context) {
        this(context, null);
    }

    public GripTintedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public GripTintedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList tint = ColorStateList.valueOf(Properties.getInstance().getGlobalColor());
        setIndeterminateTintList(tint);
        setProgressTintList(tint);
    }
}
