/*
 * Carries one final int position, which is not validated, so any value, including a negative one,
 * passes through.
 */
package com.zenredor.eventbus;

public class SessionSearchItemLimitReachedEvent {
    private final int position;

    public SessionSearchItemLimitReachedEvent(final int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
