/*
 * Carries one ConnectivityEventType in a public final field; nothing stops a null type, on which a
 * switch would throw.
 */
package com.zenredor.eventbus;

/**
 * The network came back or went away.
 */
public class ConnectivityEvent {

    public enum ConnectivityEventType {
        CONNECTION_RESTORED,
        CONNECTION_LOST
    }

    public final ConnectivityEventType type;

    public ConnectivityEvent(final ConnectivityEventType type) {
        this.type = type;
    }
}
