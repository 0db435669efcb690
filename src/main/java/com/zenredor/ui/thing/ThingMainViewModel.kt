package com.zenredor.ui.thing

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.thing.ThingUseCase
import javax.inject.Inject

@HiltViewModel
class ThingMainViewModel @Inject constructor(
    private val thingUseCase: ThingUseCase,
    private val dictionary: Dictionary
) : ViewModel()
