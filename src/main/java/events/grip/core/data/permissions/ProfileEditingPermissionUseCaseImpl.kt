/*
 * Reads the container id and then the user id from the session, returning null at the first one
 * missing. It then asks the repository in the device language.
 */
package events.grip.core.data.permissions

import at.intros.api.models.ProfileEditingPermissionModel
import com.zenredor.commons.ext.getDeviceLang
import events.grip.core.ApplicationSession

class ProfileEditingPermissionUseCaseImpl(
    private val repository: ProfileEditingPermissionsRepository,
    private val applicationSession: ApplicationSession
) : ProfileEditingPermissionUseCase {

    override suspend fun getProfileEditingPermission(): ProfileEditingPermissionModel? {
        val containerId = applicationSession.currentContainer?.id ?: return null
        val userId = applicationSession.currentUser?.id ?: return null
        // The session user's id is passed as the repository's thingId.
        return repository.getProfileEditingPermission(containerId, userId, getDeviceLang())
    }
}
