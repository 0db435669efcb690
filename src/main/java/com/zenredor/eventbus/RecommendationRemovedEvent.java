/*
 * Holds one User reference that is fixed at construction and returned unchanged by the getter,
 * with null not rejected.
 */
package com.zenredor.eventbus;

import at.intros.api.models.User;

public class RecommendationRemovedEvent {

    private final User removedThing;

    public RecommendationRemovedEvent(final User removedThing) {
        this.removedThing = removedThing;
    }

    public User getRemovedThing() {
        return removedThing;
    }
}
