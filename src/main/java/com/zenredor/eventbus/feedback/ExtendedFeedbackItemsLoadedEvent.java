/*
 * Carries the loaded feedback items for a meeting rating; the constructor stores the list
 * reference as given, so the sender and every receiver share one list.
 */
package com.zenredor.eventbus.feedback;

import at.intros.api.models.ExtendedFeedbackItem;

import java.util.List;

/**
 * The feedback chips offered for a meeting rating.
 */
public class ExtendedFeedbackItemsLoadedEvent {

    private final List<ExtendedFeedbackItem> feedbackItems;

    public ExtendedFeedbackItemsLoadedEvent(final List<ExtendedFeedbackItem> feedbackItems) {
        this.feedbackItems = feedbackItems;
    }

    public List<ExtendedFeedbackItem> getFeedbackItems() {
        return feedbackItems;
    }
}
