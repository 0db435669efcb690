package com.zenredor.eventbus;

/**
 * The event has no program; the counterpart of EventProgramAvailableEvent.
 */
public class NoEventProgramEvent {
}
