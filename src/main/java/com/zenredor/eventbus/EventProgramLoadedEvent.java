/*
 * Adds no state of its own and inherits the success flag set through the superclass constructor.
 */
package com.zenredor.eventbus;

public class EventProgramLoadedEvent extends BaseDataLoadingEvent {
    public EventProgramLoadedEvent(boolean isSuccess) {
        super(isSuccess);
    }
}
