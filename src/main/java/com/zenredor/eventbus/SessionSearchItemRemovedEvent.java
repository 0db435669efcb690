/*
 * Pairs a session id with an int position, both final and set together in the constructor. Neither
 * value is validated, so nulls and negatives pass through.
 */
package com.zenredor.eventbus;

public class SessionSearchItemRemovedEvent {

    private final String sessionId;
    private final int position;

    public SessionSearchItemRemovedEvent(final String session, final int position) {
        this.sessionId = session;
        this.position = position;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getPosition() {
        return position;
    }
}
