package com.zenredor.ui.switchevent

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.container.ContainerUseCase
import events.grip.core.data.onboarding.OnboardingUseCase
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase
import javax.inject.Inject

@HiltViewModel
class SwitchEventViewModel @Inject constructor(
    private val containerUseCase: ContainerUseCase,
    private val profileEditingPermissionUseCase: ProfileEditingPermissionUseCase,
    private val onboardingUseCase: OnboardingUseCase,
    private val repository: Repository,
    private val dictionary: Dictionary
) : ViewModel()
