/*
 * Exposes the home feed as LiveData: the use case's stored feed, mapped into an optional banner
 * followed by ordered blocks, the background colour fetched once, and the dictionary's
 * translation. refresh() only asks the use case to fetch, and the screen follows through the
 * stored feed's LiveData.
 */
package com.zenredor.ui.homefeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.ApplicationSession
import events.grip.core.data.homefeed.HomeFeedUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeFeedViewModel @Inject constructor(
    private val homeFeedUseCase: HomeFeedUseCase,
    private val applicationSession: ApplicationSession,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    /**
     * What the feed shows, as HomeFeedAdapter takes it: the event's picture as the banner (when it
     * has one), then the stored blocks in the server's row order.
     */
    val feed: LiveData<List<Any>> =
        (homeFeedUseCase.getCurrentHomeFeedLiveData() ?: MutableLiveData(emptyList())).map { blocks ->
            listOfNotNull(applicationSession.currentContainer?.pictureUrl?.ifEmpty { null }) +
                blocks.sortedBy { it.userFeedBlock.rowOrder }
        }

    /** The event's colour, behind the blocks. */
    val backgroundColor: LiveData<String?> = liveData { emit(homeFeedUseCase.getHomeFeedBackgroundColor()) }

    /** Fetches the feed again; the stored one, and so the screen, follows. */
    fun refresh() {
        viewModelScope.launch {
            // False when there is no current container.
            homeFeedUseCase.refreshHomeFeed(applicationSession.currentContainer?.allowVirtualMeetingRoom == true)
        }
    }
}
