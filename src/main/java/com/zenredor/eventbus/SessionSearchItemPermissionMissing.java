/*
 * Carries one final int position, which is not validated, so any value, including a negative one,
 * passes through.
 */
package com.zenredor.eventbus;

public class SessionSearchItemPermissionMissing {
    private final int position;

    public SessionSearchItemPermissionMissing(final int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
