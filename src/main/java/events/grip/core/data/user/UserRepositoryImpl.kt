package events.grip.core.data.user

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import com.zenredor.database.GripDatabase
import events.grip.core.ApplicationSession

class UserRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val applicationSession: ApplicationSession
) : UserRepository {

    override suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String): Boolean {
        if (restApi.updatePhoneNumber(containerId, phoneNumber) !is NetworkResponse.Success) return false
        applicationSession.currentUser?.copy(phoneNumber = phoneNumber)?.let {
            db.thingDao.insert(it)
            applicationSession.currentUser = it
        }
        return true
    }
}
