/*
 * Immutable holder of a boxed Long user id, so null is possible and unboxing it would throw.
 */
package com.zenredor.eventbus;

/**
 * A meeting with the given user was created or changed.
 */
public class MeetingChangedOrCreatedEvent {

    private final Long userId;

    public MeetingChangedOrCreatedEvent(final Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }
}
