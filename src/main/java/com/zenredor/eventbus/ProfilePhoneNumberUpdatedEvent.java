package com.zenredor.eventbus;

/**
 * The user's phone number was saved.
 */
public class ProfilePhoneNumberUpdatedEvent {
}
