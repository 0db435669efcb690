package com.zenredor.ui.onboarding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFlowActivity : Hilt_OnboardingFlowActivity()
