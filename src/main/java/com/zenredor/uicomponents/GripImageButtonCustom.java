/*
 * Background and tint are set after super applies the layout attributes, so they override any XML
 * values. The background is built as for GripButton. The tint list holds a single colour, so the
 * icon stays white in every state.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.zenredor.util.Properties;

/**
 * An image button on a rounded global-colour background, its icon in white.
 */
public class GripImageButtonCustom extends AppCompatImageButton {

    public GripImageButtonCustom(Context context) {
        this(context, null);
    }

    public GripImageButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(CustomViewUtils.createBackground(context, Properties.getInstance().getGlobalColor(), true, true, false));
        setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }
}
