/*
 * Wraps a ContainerConfigResponse given at construction. The reference is final and the getter
 * returns it as is, so every reader shares the same object.
 */
package com.zenredor.eventbus.onboarding;

import at.intros.api.models.contactsharing.ContainerConfigResponse;

public class ContactSharingSettingsReceivedEvent {

    private final ContainerConfigResponse contactSharingInfo;

    public ContactSharingSettingsReceivedEvent(final ContainerConfigResponse info) {
        this.contactSharingInfo = info;
    }

    public ContainerConfigResponse getContactSharingInfo() {
        return contactSharingInfo;
    }
}
