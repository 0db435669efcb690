/*
 * Tints the image with the global-colour state list from CustomViewUtils. The tint is set after
 * super, so it wins over an XML tint, and the colour is read from Properties once, when the view
 * is created.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenredor.util.Properties;

/**
 * An image tinted with the global colour.
 */
public class GripTintedImageView extends AppCompatImageView {

    public GripTintedImageView(Context context) {
        this(context, null);
    }

    public GripTintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageTintList(CustomViewUtils.getGlobalColorTintList(Properties.getInstance().getGlobalColor()));
    }
}
