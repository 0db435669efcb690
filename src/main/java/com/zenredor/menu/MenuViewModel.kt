/*
 * Gives the menu screen a notifications badge flag derived from the notifications use case, a
 * one-shot check for whether the home feed has entries, and a refresh trigger. The coroutines run
 * in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.zenredor.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zenredor.App
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.homefeed.HomeFeedUseCase
import events.grip.core.data.notifications.NotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val userFeedUseCase: HomeFeedUseCase,
    private val notificationsUseCase: NotificationsUseCase
) : ViewModel() {

    /**
     * The notifications badge: true while an unread notification came after the user last opened
     * the notifications tab (dates are epoch seconds).
     */
    val hasNewNotifications: LiveData<Boolean> = notificationsUseCase.getNotifications().map { list ->
        list.any { !it.readFlag && it.dateCreated * 1000 > App.data.lastNotificationsReadTime }
    }

    /**
     * The callback gets true when getHomeFeed returns a non-empty collection.
     */
    fun checkUserFeed(onFeedInfoLoaded: (hasFeed: Boolean) -> Unit) {
        viewModelScope.launch {
            val feedFlag = userFeedUseCase.getHomeFeed().isNotEmpty()
            // Switching to Main means the callback can touch views even if the use case moved work
            // off the main thread.
            withContext(Dispatchers.Main) {
                onFeedInfoLoaded(feedFlag)
            }
        }
    }

    fun refreshNotifications() {
        // Nothing is returned, and the badge only changes through new emissions of
        // getNotifications().
        viewModelScope.launch { notificationsUseCase.refreshNotifications() }
    }
}
