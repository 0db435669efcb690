/*
 * Takes the container id from the session and forwards to the repository; after an action the
 * server accepts, it refreshes the list so the stored rows follow the server's state.
 */
package events.grip.core.data.notifications

import events.grip.core.ApplicationSession

class NotificationsUseCaseImpl(
    private val repository: NotificationsRepository,
    private val applicationSession: ApplicationSession
) : NotificationsUseCase {

    override fun getNotifications() = repository.getNotifications()

    override suspend fun refreshNotifications() {
        // Without a container there is nothing to ask for.
        val containerId = applicationSession.currentContainer?.id ?: return
        repository.refreshNotifications(containerId)
    }

    override suspend fun postNotificationAction(notificationId: Long, action: String) {
        // A refused action leaves the stored list as it was; an accepted one still refreshes
        // nothing when the session has no container.
        if (repository.postNotificationAction(notificationId, action)) refreshNotifications()
    }
}
