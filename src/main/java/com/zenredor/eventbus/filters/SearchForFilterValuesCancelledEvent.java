/*
 * A marker type with no fields, identified only by its class.
 */
package com.zenredor.eventbus.filters;

public class SearchForFilterValuesCancelledEvent {
    public SearchForFilterValuesCancelledEvent() {
    }
}
