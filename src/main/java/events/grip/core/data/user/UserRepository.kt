package events.grip.core.data.user

import at.intros.api.models.postmodels.PostMe

/**
 * The signed-in user's own profile (server and stored copy); its members come with the profile
 * screens.
 */
interface UserRepository {
    /** Saves the phone number at the server, then in the stored and the session's user; true on success. */
    suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String): Boolean
    /** Saves the fields at the server, then the user it answers as the stored and the session's user; true on success. */
    suspend fun updateProfile(containerId: Long, postMe: PostMe): Boolean

    /** Uploads a JPEG as the user's picture and keeps its URL on the stored and the session's user; the URL, or null. */
    suspend fun uploadPicture(jpeg: ByteArray): String?

    /** The id the user's QR code holds in the event, or null when it can't be had. */
    suspend fun getScanId(containerId: Long): String?
}
