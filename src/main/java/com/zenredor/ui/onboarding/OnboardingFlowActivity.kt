package com.zenredor.ui.onboarding

import android.os.Bundle
import com.zenredor.databinding.ActivityOnboardingFlowBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the onboarding screens in its nav_host_fragment.
 */
@AndroidEntryPoint
class OnboardingFlowActivity : Hilt_OnboardingFlowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOnboardingFlowBinding.inflate(layoutInflater).root)
    }
}
