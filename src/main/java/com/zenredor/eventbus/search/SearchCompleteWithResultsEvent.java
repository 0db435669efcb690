package com.zenredor.eventbus.search;

/**
 * A search found results.
 */
public class SearchCompleteWithResultsEvent {
}
