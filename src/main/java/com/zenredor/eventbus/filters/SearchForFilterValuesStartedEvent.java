/*
 * Carries the ListFilterBlockView passed to the constructor and holds a direct reference to that
 * view, not a copy.
 */
package com.zenredor.eventbus.filters;

import com.zenredor.ui.ListFilterBlockView;

public class SearchForFilterValuesStartedEvent {

    private final ListFilterBlockView view;

    public SearchForFilterValuesStartedEvent(final ListFilterBlockView v) {
        this.view = v;
    }

    public ListFilterBlockView getView() {
        return view;
    }
}
