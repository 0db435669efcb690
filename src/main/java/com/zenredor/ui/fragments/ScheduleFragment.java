package com.zenredor.ui.fragments;

import com.zenredor.R;
import com.zenredor.ui.base.BasePagerFragment;

/**
 * The schedule tab (event program and my schedule), also opened from the home feed with a title.
 * The event program screens reach the current one through getInstance() for the filter state.
 */
public class ScheduleFragment extends BasePagerFragment {

    public static final String ARGS_CONTENT_CONTEXT = "ARGS_CONTENT_CONTEXT";

    private static ScheduleFragment instance;

    private boolean applyFilters;

    public ScheduleFragment() {
        instance = this;
    }

    public static ScheduleFragment getInstance() {
        return instance;
    }

    public boolean shouldApplyFilters() {
        return applyFilters;
    }

    public void clearFilters() {
        applyFilters = false;
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule;
    }
}
