package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenredor.R;

/**
 * A text in the global colour (the app's primary colour), as texts that act as buttons show it.
 */
public class GripTextView extends AppCompatTextView {

    public GripTextView(Context context) {
        this(context, null);
    }

    public GripTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
    }
}
