/*
 * Immutable holder of one string, fixed by the constructor; null is stored unchanged like any
 * other value.
 */
package com.zenredor.eventbus;

/**
 * Carries the chat search text as typed; it may be empty.
 */
public class ChatSearchEvent {

    private final String text;

    public ChatSearchEvent(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
