/*
 * Pairs the values a filter value search returned with the header of their filter; both are stored
 * as passed, never changed, and read back only through the two getters.
 */
package com.zenredor.eventbus.filters;

import at.intros.api.models.FilterValue;

import java.util.List;

/**
 * Values found by a filter value search; header names the filter they belong to.
 */
public class SearchFilterValueListReceived {

    private final List<FilterValue> filters;
    private final String header;

    public SearchFilterValueListReceived(final List<FilterValue> filters, final String header) {
        this.filters = filters;
        this.header = header;
    }

    public List<FilterValue> getFilters() {
        return filters;
    }

    public String getHeader() {
        return header;
    }
}
