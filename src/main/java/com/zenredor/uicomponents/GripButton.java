/*
 * Every constructor chains into the three-argument one. The background and the white text are
 * therefore set the same way whether the button comes from XML or from code. The global colour is
 * read from Properties once, when the button is built.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zenredor.util.Properties;

/**
 * A button filled with the global colour, darker while pressed and faded while disabled, its text
 * white.
 */
public class GripButton extends AppCompatButton {

    public GripButton(Context context) {
        this(context, null);
    }

    public GripButton(Context context, AttributeSet attrs) {
        // With the AppCompat button style as the default, a button declared without a style gets
        // the theme's usual button defaults.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public GripButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(CustomViewUtils.createBackground(context, Properties.getInstance().getGlobalColor(), true, true, false));
        setTextColor(Color.WHITE);
    }
}
