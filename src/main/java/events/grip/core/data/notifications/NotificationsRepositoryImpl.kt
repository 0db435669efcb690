/*
 * Fetches a container's notifications from the REST API, maps each one to a NotificationEntity and
 * gives the list to the DAO; reads come straight from the DAO. The network and database work runs
 * on ioCoroutineContext, which is Dispatchers.IO unless another context is passed in.
 */
package events.grip.core.data.notifications

import androidx.lifecycle.LiveData
import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.NotificationsArrayModel
import at.intros.api.models.postmodels.PostNotificationAction
import com.zenredor.database.GripDatabase
import com.zenredor.database.entity.notification.NotificationEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : NotificationsRepository {

    override fun getNotifications(): LiveData<List<NotificationEntity>> = db.notificationsDao.getAll()

    override suspend fun refreshNotifications(containerId: Long) = withContext(ioCoroutineContext) {
        val response = restApi.getNotifications(containerId)
        if (response is NetworkResponse.Success) {
            // A Success with no data or no notifications list maps to an empty list, so the stored
            // rows are replaced by none; only a response that is not a Success leaves them in
            // place.
            db.notificationsDao.updateNotifications(response.data?.notifications.orEmpty().map { it.toEntity() })
        }
    }

    override suspend fun postNotificationAction(notificationId: Long, action: String): Boolean =
        withContext(ioCoroutineContext) {
            // Only the kind of outcome is kept; the answer's data and any error message are
            // dropped.
            restApi.postNotificationAction(notificationId, PostNotificationAction(action)) is NetworkResponse.Success
        }

    /**
     * The arguments are positional, so their order must match NotificationEntity's constructor
     * exactly, and a field added on either side must be placed to match.
     */
    private fun NotificationsArrayModel.Notification.toEntity() = NotificationEntity(
        id, action, actionParameters, actionFlag, applicationId, message, broadcastId, url,
        dateCreated, thingId, reason, containerId, readFlag, pushed, uuid, pictureUrl
    )
}
