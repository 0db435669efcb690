package com.zenredor.eventbus.action;

/**
 * Payload-free request to open or apply the list filter.
 */
public class ActionDoListFilterEvent {
    public ActionDoListFilterEvent() {
    }
}
