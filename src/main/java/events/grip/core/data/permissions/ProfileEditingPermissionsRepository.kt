/*
 * Declares the server lookup of one thing's profile-editing permission in a container and a
 * language.
 */
package events.grip.core.data.permissions

import at.intros.api.models.ProfileEditingPermissionModel

interface ProfileEditingPermissionsRepository {
    /** Null when the call failed. */
    suspend fun getProfileEditingPermission(
        containerId: Long,
        thingId: Long,
        deviceLanguage: String
    ): ProfileEditingPermissionModel?
}
