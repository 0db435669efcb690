/*
 * A marker type with no fields, identified only by its class.
 */
package com.zenredor.eventbus;

public class EventProgramAvailableEvent {
    public EventProgramAvailableEvent() {
    }
}
