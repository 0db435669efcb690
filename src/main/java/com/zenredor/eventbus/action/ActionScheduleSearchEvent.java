/*
 * Immutable holder of one schedule search string, set once by the constructor and returned
 * unchanged by getSearchText().
 */
package com.zenredor.eventbus.action;

/**
 * Carries the schedule search text as given; it may be empty or null.
 */
public class ActionScheduleSearchEvent {

    private final String searchText;

    public ActionScheduleSearchEvent(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }
}
