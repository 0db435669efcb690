package com.zenredor.ui.homefeed

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.ApplicationSession
import events.grip.core.data.homefeed.HomeFeedUseCase
import javax.inject.Inject

@HiltViewModel
class HomeFeedViewModel @Inject constructor(
    private val homeFeedUseCase: HomeFeedUseCase,
    private val applicationSession: ApplicationSession,
    private val dictionary: Dictionary
) : ViewModel()
