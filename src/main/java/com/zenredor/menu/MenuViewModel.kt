package com.zenredor.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.homefeed.HomeFeedUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val userFeedUseCase: HomeFeedUseCase
) : ViewModel() {
    fun checkUserFeed(onFeedInfoLoaded: (pageIndex: Boolean) -> Unit) {
        viewModelScope.launch {
            // True when the home feed has at least one entry; an empty feed gives false.
            val feedFlag = userFeedUseCase.getHomeFeed().isNotEmpty()
            // The callback is switched to the main thread so it may touch views.
            withContext(Dispatchers.Main) {
                onFeedInfoLoaded(feedFlag)
            }
        }
    }
}
