/*
 * Carries one session id string fixed at construction, and null is passed through unchecked.
 */
package com.zenredor.eventbus;

public class SessionRemovedEvent {
    private final String sessionId;

    public SessionRemovedEvent(final String session) {
        this.sessionId = session;
    }

    public String getSessionId() {
        return sessionId;
    }
}
