/*
 * While scroll is false, both touch hooks return false without calling ScrollView's handling. The
 * view then neither intercepts a drag from its children nor scrolls, and the unhandled gesture
 * goes back up to the parent.
 */
package com.zenredor.uicomponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The scrolling content of a swipe card. Scrolling can be switched off, so that a drag moves the
 * card instead of its content.
 */
public class SwipeScrollView extends ScrollView {

    /**
     * Starts true, so the view acts as a plain ScrollView until setScroll(false) is called.
     */
    private boolean scroll = true;

    public SwipeScrollView(Context context) {
        super(context);
    }

    public SwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // scroll is checked first, so while it is off ScrollView never sees the events.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
