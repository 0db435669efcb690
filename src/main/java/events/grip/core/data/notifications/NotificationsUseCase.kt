/*
 * Declares the notification operations for the session's container, so callers pass no container
 * id.
 */
package events.grip.core.data.notifications

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.notification.NotificationEntity

/**
 * The notifications of the session's container: the stored list, refreshed from the server, and
 * what the user does with one ("read" when opened, "delete" when swiped away).
 */
interface NotificationsUseCase {
    fun getNotifications(): LiveData<List<NotificationEntity>>
    /**
     * Fetches the current container's notifications into the store.
     */
    suspend fun refreshNotifications()
    /** Sends the action, then refreshes the list when the server took it. */
    suspend fun postNotificationAction(notificationId: Long, action: String)
}
