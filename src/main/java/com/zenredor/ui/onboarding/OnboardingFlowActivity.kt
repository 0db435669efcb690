/*
 * Puts the onboarding flow on screen. It inflates the activity layout and, on a fresh start only,
 * adds a NavHostFragment for onboarding_navigation to nav_host_fragment, committed at once so the
 * host exists when onCreate returns.
 */
package com.zenredor.ui.onboarding

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zenredor.R
import com.zenredor.databinding.ActivityOnboardingFlowBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the onboarding screens in its nav_host_fragment: the graph onboarding_navigation, custom
 * profile fields first, then contact sharing, whose end opens the main screen.
 */
@AndroidEntryPoint
class OnboardingFlowActivity : Hilt_OnboardingFlowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOnboardingFlowBinding.inflate(layoutInflater).root)
        // After recreation the fragment manager restores the host and its back stack, so adding a
        // new one here would send the user back to the first step.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.onboarding_navigation)
            // as the primary navigation fragment it takes the back button through the graph
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
