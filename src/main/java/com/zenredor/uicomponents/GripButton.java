package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.zenredor.R;

/**
 * A button filled with the global colour (the app's primary colour), its text white.
 */
public class GripButton extends AppCompatButton {

    public GripButton(Context context) {
        this(context, null);
    }

    public GripButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public GripButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        setBackgroundTintList(ColorStateList.valueOf(color));
        setTextColor(Color.WHITE);
    }
}
