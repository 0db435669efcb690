/*
 * Immutable holder of one int position, fixed by the constructor and stored as given without a
 * range check.
 */
package com.zenredor.eventbus;

/**
 * The schedule is full; position is the program row whose add was refused.
 */
public class SessionLimitReachedEvent {

    private final int position;

    public SessionLimitReachedEvent(final int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
