package com.zenredor.ui.onboarding.metadata

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.util.Properties
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.onboarding.OnboardingUseCase
import javax.inject.Inject

@HiltViewModel
class OnboardingMetadataViewModel @Inject constructor(
    private val onboardingUseCase: OnboardingUseCase,
    private val dictionary: Dictionary,
    private val properties: Properties
) : ViewModel()
