/*
 * Sets up the login navigation and reacts to LoginViewModel's two outputs. The step fragments
 * reach the same instance through activityViewModels(), so the message and onboardingSeen observed
 * here are the ones their calls set.
 */
package com.zenredor.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.databinding.LoginActivityBinding
import com.zenredor.ui.launcher.LoginInfoProvider.FirstStep
import com.zenredor.ui.onboarding.OnboardingFlowActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the login steps in its nav_host_fragment, starting at the one the event's config asks
 * for, and shows the server's refusals in its message view. Once signed in it hands over as the
 * launcher does: to the onboarding while it must run, else to the main screen.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reuses a NavHostFragment already in the container; otherwise adds one with commitNow so
        // its navController can be read on the next lines.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.xml.login_navigation)
        // The when is an argument expression, so it must cover every FirstStep; a new constant
        // does not compile until it gets a destination here.
        graph.setStartDestination(
            when (viewModel.firstStep) {
                FirstStep.EMAIL -> R.id.loginEmailFragment
                FirstStep.SSO -> R.id.loginSsoFragment
                FirstStep.SSO_PASSWORD -> R.id.loginSsoPassFragment
            }
        )
        navController.setGraph(graph, null)

        viewModel.message.observe(this) { message ->
            binding.textMessage.text = message
            // Null and empty both hide the view, so request() clearing the message at the start of
            // each call hides any earlier refusal.
            binding.messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.onboardingSeen.observe(this) { seen ->
            val next = if (seen) MainFragmentActivity::class.java else OnboardingFlowActivity::class.java
            startActivity(Intent(this, next))
            // Finishing takes the login off the back stack, so Back on the next screen does not
            // return here.
            finish()
        }
    }
}
