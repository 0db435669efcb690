package com.zenredor.ui.onboarding.contactSharing

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingContactSharingFragment : Hilt_OnboardingContactSharingFragment()
