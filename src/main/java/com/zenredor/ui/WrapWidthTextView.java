/*
 * Measures normally, then re-measures multi-line text under a width that is not exact, capping it
 * at its longest line plus compound padding.
 */
package com.zenredor.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose width wraps its longest line. A plain TextView that breaks its text over
 * several lines keeps the whole width it was offered.
 */
public class WrapWidthTextView extends AppCompatTextView {

    public WrapWidthTextView(Context context) {
        super(context);
    }

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // A single line already fits its text, and an EXACTLY width must be kept, so only wrapped
        // text under AT_MOST or UNSPECIFIED is narrowed.
        if (layout == null || layout.getLineCount() < 2
                || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            return;
        }
        float longest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            longest = Math.max(longest, layout.getLineWidth(i));
        }
        int width = (int) Math.ceil(longest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        // Re-measures only when narrower. For example, lines of 180.3 and 150 px with 16 px
        // padding on each side give 181 + 32 = 213, which is used only if the first measured width
        // was larger.
        if (width < getMeasuredWidth()) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), heightMeasureSpec);
        }
    }
}
