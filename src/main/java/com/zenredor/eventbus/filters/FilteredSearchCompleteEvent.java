/*
 * Bundles a list of GenericModel results with a final first-page flag. The list is stored by
 * reference, not copied.
 */
package com.zenredor.eventbus.filters;

import at.intros.api.models.GenericModel;

import java.util.List;

public class FilteredSearchCompleteEvent {

    private List<GenericModel> things;
    private final boolean firstPage;

    public FilteredSearchCompleteEvent(final List<GenericModel> things, final boolean firstPage) {
        this.things = things;
        this.firstPage = firstPage;
    }

    public List<GenericModel> getThings() {
        return things;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Only the list can be replaced after construction, while the first-page flag stays as
     * constructed.
     */
    public void setThings(final List<GenericModel> things) {
        this.things = things;
    }
}
