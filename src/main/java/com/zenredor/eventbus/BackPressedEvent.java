package com.zenredor.eventbus;

/**
 * The user went back to the screen that subscribes.
 */
public class BackPressedEvent {
}
