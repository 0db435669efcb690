/*
 * Both constructors end in the two-argument super call. After it, the layout's XML background is
 * replaced by a gradient drawable in the global colour, which is read from Properties once, at
 * creation.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;


import com.zenredor.util.Properties;

/**
 * A details container framed in the global colour, its bottom corners rounded.
 */
public class GripCustomLinearLayout extends LinearLayout {

    public GripCustomLinearLayout(Context context) {
        this(context, null);
    }

    public GripCustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(CustomViewUtils.createGradientDrawable(context, Properties.getInstance().getGlobalColor(), false, false, true));
    }
}
