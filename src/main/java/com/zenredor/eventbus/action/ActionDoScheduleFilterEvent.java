/*
 * A marker type with no fields, identified only by its class.
 */
package com.zenredor.eventbus.action;

public class ActionDoScheduleFilterEvent {
    public ActionDoScheduleFilterEvent() {
    }
}
