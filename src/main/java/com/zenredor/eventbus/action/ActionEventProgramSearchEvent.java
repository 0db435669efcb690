/*
 * Carries the search text given at construction, unchanged and unvalidated, so null or empty
 * strings pass through.
 */
package com.zenredor.eventbus.action;

public class ActionEventProgramSearchEvent {
    private final String searchText;

    public ActionEventProgramSearchEvent(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }
}
