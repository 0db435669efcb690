/*
 * Passes each profile operation on to UserRepository. The user comes straight from the session.
 * Updates and the scan id lookup add the session's current container id, while the picture upload
 * carries no container.
 */
package events.grip.core.data.user

import android.content.Context
import at.intros.api.models.postmodels.PostMe
import com.zenredor.database.entity.thing.ThingEntity
import events.grip.core.ApplicationSession

class UserUseCaseImpl(
    private val context: Context,
    private val userRepository: UserRepository,
    private val applicationSession: ApplicationSession
) : UserUseCase {

    override fun getCurrentUser(): ThingEntity? = applicationSession.currentUser

    /**
     * The container id is read on every call, so after the session switches event the next update
     * goes to the new container.
     */
    override suspend fun updatePhoneNumber(phoneNumber: String): Boolean =
        userRepository.updatePhoneNumber(applicationSession.currentContainerID, phoneNumber)
    override suspend fun updateProfile(postMe: PostMe): Boolean =
        userRepository.updateProfile(applicationSession.currentContainerID, postMe)

    override suspend fun uploadPicture(jpeg: ByteArray): String? = userRepository.uploadPicture(jpeg)

    override suspend fun getScanId(): String? = userRepository.getScanId(applicationSession.currentContainerID)
}
