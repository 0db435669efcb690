/*
 * The transparent colour replaces the image button's default framed background. The icon tint is
 * the same global-colour state list that GripTextView uses. Both are set after super, so they win
 * over XML values.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.zenredor.util.Properties;

/**
 * An image button without a frame whose icon is tinted with the global colour.
 */
public class GripTintedImageButton extends AppCompatImageButton {

    public GripTintedImageButton(Context context) {
        this(context, null);
    }

    public GripTintedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        setImageTintList(CustomViewUtils.getGlobalColorTintList(Properties.getInstance().getGlobalColor()));
    }
}
