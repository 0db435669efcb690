/*
 * Hands the ContactSharing object the server saved to the event's receivers; the constructor
 * stores the reference it gets, and the getter returns it unchanged.
 */
package com.zenredor.eventbus.onboarding;

import at.intros.api.models.ContactSharing;

/**
 * The contact sharing choice the server saved.
 */
public class ContactSharingInfoSavedEvent {

    private final ContactSharing contactSharing;

    public ContactSharingInfoSavedEvent(final ContactSharing contactSharing) {
        this.contactSharing = contactSharing;
    }

    public ContactSharing getContactSharing() {
        return contactSharing;
    }
}
