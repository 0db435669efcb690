/*
 * MenuPagerAdapterNew folds these ordinals into page item ids, so reordering the constants changes
 * them.
 */
package com.zenredor.menu;

/**
 * The page sets of the main menu: swipe-based, home-feed-based, and the hosted buyer set shown
 * before and after the buyer programme's open phase.
 */
public enum MenuAdapterType {
    REGULAR,
    HOME_FEED,
    HOSTED_BUYER
}
