/*
 * Adds one abstract hook to BaseFragmentNew that each pager page must implement to react when it
 * becomes the visible page.
 */
package com.zenredor.ui.base;

import com.zenredor.ui.fragments.BaseFragmentNew;

/**
 * A page of the main menu's pager. The menu calls onPageSelected when the user switches to the
 * page, because pager pages are created (and resumed) before they are shown.
 */
public abstract class BasePagerFragment extends BaseFragmentNew {

    public abstract void onPageSelected();
}
