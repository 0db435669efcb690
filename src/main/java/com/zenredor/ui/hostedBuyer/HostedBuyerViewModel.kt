package com.zenredor.ui.hostedBuyer

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.ApplicationSession
import javax.inject.Inject

@HiltViewModel
class HostedBuyerViewModel @Inject constructor(
    private val dictionary: Dictionary,
    private val applicationSession: ApplicationSession
) : ViewModel()
