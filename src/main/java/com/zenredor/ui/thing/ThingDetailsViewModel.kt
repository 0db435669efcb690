package com.zenredor.ui.thing

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.meeting.MeetingUseCase
import events.grip.core.data.thing.ThingUseCase
import javax.inject.Inject

@HiltViewModel
class ThingDetailsViewModel @Inject constructor(
    private val thingUseCase: ThingUseCase,
    private val meetingUseCase: MeetingUseCase,
    private val dictionary: Dictionary
) : ViewModel()
