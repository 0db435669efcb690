/*
 * Immutable holder of a single tag, set in the constructor and read back through getTag(); a null
 * tag is stored unchanged.
 */
package com.zenredor.eventbus;

/**
 * Posted by the endpoints when a call fails; the tag names the request that failed.
 */
public class ApiCallFailedEvent {

    private final String tag;

    public ApiCallFailedEvent(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
