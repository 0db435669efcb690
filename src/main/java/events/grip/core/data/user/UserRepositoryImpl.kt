/*
 * Sends the signed-in user's profile changes to the REST API and, only after a Success, saves the
 * result through store, which writes the row to the thing table and sets it as the session's
 * current user. The phone and picture changes copy the session's current user, so with no user in
 * the session the server is updated but nothing is stored locally.
 */
package events.grip.core.data.user

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.postmodels.PostMe
import com.zenredor.database.GripDatabase
import com.zenredor.database.entity.thing.ThingEntity
import events.grip.core.ApplicationSession
import events.grip.core.mappers.toThingEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val applicationSession: ApplicationSession
) : UserRepository {

    override suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String): Boolean {
        if (restApi.updatePhoneNumber(containerId, phoneNumber) !is NetworkResponse.Success) return false
        // The stored copy is the session user with only the phone number changed, so its other
        // fields stay as they were in the session.
        applicationSession.currentUser?.let { store(it.copy(phoneNumber = phoneNumber)) }
        return true
    }
    override suspend fun updateProfile(containerId: Long, postMe: PostMe): Boolean {
        // The user from the answer replaces the stored one as a whole, not just the patched
        // fields.
        val user = (restApi.patchMe(containerId, postMe) as? NetworkResponse.Success)?.data ?: return false
        // the stored user is the row with the access token, which the answer does not carry
        store(user.toThingEntity().copy(accessToken = applicationSession.currentUser?.accessToken))
        return true
    }

    override suspend fun uploadPicture(jpeg: ByteArray): String? {
        // The form field is "picture", with the file name picture.jpg and the type image/jpeg; the
        // bytes are sent as given.
        val part = MultipartBody.Part.createFormData("picture", "picture.jpg", jpeg.toRequestBody("image/jpeg".toMediaType()))
        // An answer without a pictureUrl counts as failure and returns null, and nothing is
        // stored.
        val url = (restApi.userPostImage(part) as? NetworkResponse.Success)?.data?.pictureUrl ?: return null
        applicationSession.currentUser?.let { store(it.copy(pictureUrl = url)) }
        return url
    }

    /**
     * Nothing is stored; each call asks the server again.
     */
    override suspend fun getScanId(containerId: Long): String? =
        (restApi.getQRCodeScanId(containerId) as? NetworkResponse.Success)?.data?.scanId

    private suspend fun store(user: ThingEntity) {
        // The database is written before the session, so once store returns both hold the same
        // user.
        db.thingDao.insert(user)
        applicationSession.currentUser = user
    }
}
