package events.grip.core.data.user

import com.zenredor.database.entity.thing.ThingEntity

/**
 * The profile screens' operations on the signed-in user; its members come with those screens.
 */
interface UserUseCase {
    /** The signed-in user as last loaded. */
    fun getCurrentUser(): ThingEntity?

    /** Saves the user's phone number in the current event; true when the server took it. */
    suspend fun updatePhoneNumber(phoneNumber: String): Boolean
}
