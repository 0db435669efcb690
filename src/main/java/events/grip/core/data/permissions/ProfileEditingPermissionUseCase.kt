/*
 * Declares the profile-editing permission lookup; it takes no arguments because the user, the
 * container and the language come from the session and the device.
 */
package events.grip.core.data.permissions

import at.intros.api.models.ProfileEditingPermissionModel

interface ProfileEditingPermissionUseCase {
    /**
     * Whether the session's user may edit their profile in the session's container, asked in the
     * device language. Null without a user or container, or when the call failed.
     */
    suspend fun getProfileEditingPermission(): ProfileEditingPermissionModel?
}
