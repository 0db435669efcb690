package events.grip.core.data.user

import at.intros.api.models.postmodels.PostMe
import com.zenredor.database.entity.thing.ThingEntity

/**
 * The profile screens' operations on the signed-in user; its members come with those screens.
 */
interface UserUseCase {
    /** The signed-in user as last loaded. */
    fun getCurrentUser(): ThingEntity?

    /** Saves the user's phone number in the current event; true when the server took it. */
    suspend fun updatePhoneNumber(phoneNumber: String): Boolean
    /** Saves the profile's fields in the current event; true when the server took them. */
    suspend fun updateProfile(postMe: PostMe): Boolean

    /** Makes the JPEG the user's picture; its URL, or null when the upload failed. */
    suspend fun uploadPicture(jpeg: ByteArray): String?

    /** The id the user's QR code holds in the current event, or null when it can't be had. */
    suspend fun getScanId(): String?
}
