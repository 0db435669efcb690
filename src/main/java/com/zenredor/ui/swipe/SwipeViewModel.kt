package com.zenredor.ui.swipe

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.swipe.SwipeUseCase
import events.grip.core.data.thing.ThingUseCase
import javax.inject.Inject

@HiltViewModel
class SwipeViewModel @Inject constructor(
    private val useCase: SwipeUseCase,
    private val thingUseCase: ThingUseCase,
    private val dictionary: Dictionary
) : ViewModel()
