package com.zenredor.eventbus;

/**
 * The current event (container) or its data, such as the global colour, changed.
 */
public class ContainerChangedEvent {
}
