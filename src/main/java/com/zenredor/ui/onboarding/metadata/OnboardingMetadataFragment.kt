package com.zenredor.ui.onboarding.metadata

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingMetadataFragment : Hilt_OnboardingMetadataFragment(R.layout.fragment_onboarding_metadata)
