/*
 * Immutable pair of a tag and an int position, both fixed by the constructor and stored as given,
 * with no range check on position.
 */
package com.zenredor.eventbus;

/**
 * A failed add or remove of a search result row; position is the row to redraw.
 */
public class ApiSearchItemCallFailedEvent {

    private final String tag;
    private final int position;

    public ApiSearchItemCallFailedEvent(final String tag, final int position) {
        this.tag = tag;
        this.position = position;
    }

    public String getTag() {
        return tag;
    }

    public int getPosition() {
        return position;
    }
}
