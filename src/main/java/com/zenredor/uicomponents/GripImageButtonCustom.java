package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.zenredor.R;

/**
 * An image button on a global-colour background, its icon in white.
 */
public class GripImageButtonCustom extends AppCompatImageButton {

    public GripImageButtonCustom(Context context) {
        this(context, null);
    }

    public GripImageButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        setBackgroundTintList(ColorStateList.valueOf(color));
        setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }
}
