/*
 * An empty view; load ignores its address and draws nothing.
 */
package com.expofp.fplan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ExpoFP floor-plan view (a renderer SDK that no registry serves): an empty view,
 * so that fragment_expofp inflates. It draws no plan.
 */
public class FplanView extends View {

    public FplanView(Context context) {
        super(context);
    }

    public FplanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the plan's address; the stand-in loads and draws nothing. */
    public void load(String url) {
    }
}
