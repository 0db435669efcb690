/*
 * Immutable event with one flag fixed at construction; receivers read the answer only through
 * isInterested.
 */
package com.zenredor.eventbus.swipe;

/**
 * A swipe answer was saved; interested tells yes from no.
 */
public class SwipeSuccessfulEvent {

    private final boolean interested;

    public SwipeSuccessfulEvent(final boolean interested) {
        this.interested = interested;
    }

    public boolean isInterested() {
        return interested;
    }
}
