package com.zenredor.ui.onboarding.contactSharing

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.util.Properties
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.onboarding.OnboardingUseCase
import events.grip.core.data.user.UserUseCase
import javax.inject.Inject

@HiltViewModel
class OnboardingContactSharingViewModel @Inject constructor(
    private val onboardingUseCase: OnboardingUseCase,
    private val userUseCase: UserUseCase,
    private val dictionary: Dictionary,
    private val properties: Properties
) : ViewModel()
