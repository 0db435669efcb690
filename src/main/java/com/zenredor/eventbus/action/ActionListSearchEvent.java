/*
 * Immutable holder of one search string, set by the constructor; getSearchText() returns exactly
 * what was passed in.
 */
package com.zenredor.eventbus.action;

/**
 * Carries the list search text as given; it may be empty or null.
 */
public class ActionListSearchEvent {

    private final String searchText;

    public ActionListSearchEvent(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }
}
