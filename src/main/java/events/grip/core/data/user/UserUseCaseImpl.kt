package events.grip.core.data.user

import android.content.Context
import com.zenredor.database.entity.thing.ThingEntity
import events.grip.core.ApplicationSession

class UserUseCaseImpl(
    private val context: Context,
    private val userRepository: UserRepository,
    private val applicationSession: ApplicationSession
) : UserUseCase {

    override fun getCurrentUser(): ThingEntity? = applicationSession.currentUser

    override suspend fun updatePhoneNumber(phoneNumber: String): Boolean =
        userRepository.updatePhoneNumber(applicationSession.currentContainerID, phoneNumber)
}
