package com.zenredor.eventbus;

/**
 * The connection between the current user and another one changed (answered, removed).
 */
public class ConnectionToUserChangedEvent {
}
