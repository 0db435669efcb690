/*
 * Declares the notifications store: reads come from the database, a refresh fills it from the
 * server, and an action only reports whether the server accepted it.
 */
package events.grip.core.data.notifications

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.notification.NotificationEntity

/**
 * The user's notifications, fetched into the database and read back from there.
 */
interface NotificationsRepository {
    /**
     * Reads the stored rows only and makes no network call, so refreshNotifications must run
     * before new notifications show up.
     */
    fun getNotifications(): LiveData<List<NotificationEntity>>
    /** Replaces the stored notifications with the container's; a failed call keeps them. */
    suspend fun refreshNotifications(containerId: Long)
    /** True when the server took the action. */
    suspend fun postNotificationAction(notificationId: Long, action: String): Boolean
}
