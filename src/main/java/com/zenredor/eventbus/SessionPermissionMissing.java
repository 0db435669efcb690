/*
 * Wraps a single int position that is set once in the constructor and never changed.
 */
package com.zenredor.eventbus;

public class SessionPermissionMissing {
    private final int position;

    public SessionPermissionMissing(final int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
