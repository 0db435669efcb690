package com.zenredor.eventbus.filters;

/**
 * The list facets were loaded into App.data.
 */
public class AvailableFacetsLoadedEvent {
}
