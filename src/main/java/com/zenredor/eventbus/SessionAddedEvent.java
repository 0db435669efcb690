/*
 * Immutable holder of one session id, fixed by the constructor; the id is kept as a String, not a
 * number.
 */
package com.zenredor.eventbus;

/**
 * Carries only the id of the session added to the schedule, not the session itself.
 */
public class SessionAddedEvent {

    private final String sessionId;

    public SessionAddedEvent(final String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
