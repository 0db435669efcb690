package com.zenredor.uicomponents;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zenredor.R;

/**
 * A details container framed in the global colour.
 */
public class GripCustomLinearLayout extends LinearLayout {

    public GripCustomLinearLayout(Context context) {
        this(context, null);
    }

    public GripCustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.round(getResources().getDimension(R.dimen.button_stroke_width)), color);
        setBackground(frame);
    }
}
