package com.zenredor.eventbus.swipe;

/**
 * A swipe answer was taken back.
 */
public class SwipeRemovedEvent {
}
