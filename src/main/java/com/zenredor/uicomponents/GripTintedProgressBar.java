package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.zenredor.R;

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
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary));
        setIndeterminateTintList(tint);
        setProgressTintList(tint);
    }
}
