package com.zenredor.eventbus;

/**
 * The messages of the open chat were loaded into App.data.
 */
public class ChatMessagesLoadedEvent {
}
