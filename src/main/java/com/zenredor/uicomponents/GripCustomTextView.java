/*
 * The colour is set after super has applied the XML attributes, so it overrides any textColor
 * given in the layout. It is read from Properties only once, at construction.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenredor.util.Properties;

/**
 * A text in the global colour.
 */
public class GripCustomTextView extends AppCompatTextView {

    public GripCustomTextView(Context context) {
        this(context, null);
    }

    public GripCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Properties.getInstance().getGlobalColor());
    }
}
