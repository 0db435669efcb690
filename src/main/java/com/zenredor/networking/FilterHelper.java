/*
 * Turns the filter and facet values selected in App.data into request strings. Each selected value
 * becomes one "key:value" entry in a new list. Nothing is cached, so every call reflects the
 * current selection.
 */
package com.zenredor.networking;

import at.intros.api.models.AvailableFilter;
import at.intros.api.models.FilterValue;

import com.zenredor.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the list filter and facet values selected in App.data into the "key:value" entries of the
 * search call's filters parameter, the form the filter value search uses too.
 */
class FilterHelper {

    /**
     * Also used between the facet name and the facet path.
     */
    private static final String SEPARATOR = ":";

    private FilterHelper() {
    }

    /**
     * Without isFiltersActive the selected filters are not sent, so the list comes unfiltered.
     */
    static List<String> createFilters(boolean isFiltersActive) {
        // Always a new list, empty when filters are inactive or nothing is selected. For example,
        // key "city" with values "Vienna" and "Graz" gives "city:Vienna" and "city:Graz".
        List<String> filters = new ArrayList<>();
        if (!isFiltersActive) {
            return filters;
        }
        for (AvailableFilter filter : App.data.getSelectedListFilters()) {
            for (FilterValue value : App.data.getSelectedListFilterValues(filter)) {
                filters.add(filter.getKey() + SEPARATOR + value.getValue());
            }
        }
        return filters;
    }

    /**
     * A value of a tree facet is sent with its whole path ("Top>>Middle>>Leaf"), which
     * ListFilterBlockView sets on selection.
     */
    static List<String> createFacets() {
        List<String> facets = new ArrayList<>();
        for (String facet : App.data.getSelectedListFacets()) {
            for (FilterValue value : App.data.getSelectedListFacetValues(facet)) {
                // Values without a full path, as in a flat facet, are sent by their plain value,
                // e.g. "industry:Tech".
                String path = value.getFullFacetPath() != null ? value.getFullFacetPath() : value.getValue();
                facets.add(facet + SEPARATOR + path);
            }
        }
        return facets;
    }
}
