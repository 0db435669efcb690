package com.zenredor.eventbus.filters;

/**
 * The list filters were loaded into App.data.
 */
public class AvailableFiltersLoadedEvent {
}
