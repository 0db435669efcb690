/*
 * The text colour is a state list that CustomViewUtils builds from the global colour. It is set
 * after super, so it replaces the layout's textColor, and the pressed and disabled shades then
 * follow from the view's state alone.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenredor.util.Properties;

/**
 * A text in the global colour, darker while pressed and faded while disabled, as texts that act as
 * buttons show it.
 */
public class GripTextView extends AppCompatTextView {

    public GripTextView(Context context) {
        this(context, null);
    }

    public GripTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(CustomViewUtils.getGlobalColorTintList(Properties.getInstance().getGlobalColor()));
    }
}
