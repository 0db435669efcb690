/*
 * Sits between the notifications screen and NotificationsUseCase. notifications is the use case's
 * LiveData, passed on as is, and refresh asks the use case to fetch again. onOpened and
 * onDismissed both go through post, which sends the entity's id with "read" or "delete". Every
 * call runs in viewModelScope, so work still pending when the view model is cleared is cancelled.
 */
package com.zenredor.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenredor.commons.Dictionary
import com.zenredor.database.entity.notification.NotificationEntity
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.notifications.NotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsUseCase: NotificationsUseCase,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation
    /**
     * Fetched once, when the view model is created; every observer sees the same LiveData.
     */
    val notifications: LiveData<List<NotificationEntity>> = notificationsUseCase.getNotifications()

    /** Fetches the list again; onDone runs when the answer (or the failure) is in. */
    fun refresh(onDone: () -> Unit = {}) {
        viewModelScope.launch {
            notificationsUseCase.refreshNotifications()
            onDone()
        }
    }

    /** The user opened the notification: the server marks it read. */
    fun onOpened(notification: NotificationEntity) = post(notification, ACTION_READ)

    /** The user swiped the notification away: the server drops it. */
    fun onDismissed(notification: NotificationEntity) = post(notification, ACTION_DELETE)

    private fun post(notification: NotificationEntity, action: String) {
        // Fire and forget: nothing here waits for the result, and the screen only changes through
        // the notifications LiveData.
        viewModelScope.launch { notificationsUseCase.postNotificationAction(notification.id, action) }
    }

    private companion object {
        const val ACTION_READ = "read"
        const val ACTION_DELETE = "delete"
    }
}
