package events.grip.core.data.user

/**
 * The signed-in user's own profile (server and stored copy); its members come with the profile
 * screens.
 */
interface UserRepository {
    /** Saves the phone number at the server, then in the stored and the session's user; true on success. */
    suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String): Boolean
}
