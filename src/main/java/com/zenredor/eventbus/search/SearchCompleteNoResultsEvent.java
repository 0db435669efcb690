/*
 * Marks an empty search result and carries a host enum value, so a receiver can tell which of the
 * two screens, EventProgramFragment or MeetingListFragment, ran the search.
 */
package com.zenredor.eventbus.search;

/**
 * A search found nothing; the host is the screen that searched.
 */
public class SearchCompleteNoResultsEvent {

    public enum SEARCH_COMPLETE_NO_RESULTS_HOST {
        EventProgramFragment,
        MeetingListFragment
    }

    private final SEARCH_COMPLETE_NO_RESULTS_HOST searchCompleteNoResultsHost;

    public SearchCompleteNoResultsEvent(final SEARCH_COMPLETE_NO_RESULTS_HOST host) {
        this.searchCompleteNoResultsHost = host;
    }

    public SEARCH_COMPLETE_NO_RESULTS_HOST getSearchCompleteNoResultsHost() {
        return searchCompleteNoResultsHost;
    }
}
