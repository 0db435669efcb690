/*
 * Drives the badge step. The claim button checks the typed badge id locally before
 * LoginViewModel.verifyBadge; a verified badge navigates to loginCreateAccountFragment, where
 * createAccount sends the stored id. The reminder button needs the e-mail stored by an earlier
 * step. Local checks show in errorText, while server refusals and the reminder's answer appear in
 * the activity's message view.
 */
package com.zenredor.ui.login.badge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenredor.R
import com.zenredor.databinding.LoginBadgeFragmentBinding
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.input
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import com.zenredor.ui.login.showError
import dagger.hilt.android.AndroidEntryPoint

/**
 * Claiming an account with the badge id of the registration: a badge not claimed yet goes on to
 * the account's e-mail and password. A forgotten badge id is mailed to the e-mail of the first step.
 */
@AndroidEntryPoint
class LoginBadgeFragment : Hilt_LoginBadgeFragment(R.layout.login_badge_fragment) {

    /**
     * Activity-scoped, so it is the same LoginViewModel the activity observes and earlier steps
     * filled.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoginBadgeFragmentBinding.bind(view)
        binding.banner.showBanner(viewModel.bannerUrl)
        // A badge is scanned by the signed-in app only; here its id is typed.
        binding.alreadyHaveBadgeHintText.visibility = View.GONE
        binding.scanBadgeButton.visibility = View.GONE
        // Observed with the view's lifecycle, so the texts refresh whenever the dictionary changes
        // while the view lives.
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            binding.toolbar.title = viewModel.badgeLoginTitle(texts)
            binding.descriptionText.text = viewModel.badgeLoginDescription(texts)
            binding.badgeEdit.hint = texts.loginBadgeRegistration
            binding.toolbarLoginButton.text = texts.loginClaimAccount
            binding.dontKnowBadgeHintText.text = texts.loginForgotBadgeId
            binding.requestReminderButton.text = texts.loginRequestBadgeReminder
            binding.alreadyClaimedHintText.text = texts.loginAccountAlready
            binding.goToLoginButton.text = texts.loginBadgeIdRetrieveSuccessButton
        }

        binding.toolbarBackButton.setOnClickListener { findNavController().navigateUp() }
        // Both buttons go up to the previous step of the graph.
        binding.goToLoginButton.setOnClickListener { findNavController().navigateUp() }
        binding.toolbarLoginButton.setOnClickListener {
            val badgeId = binding.badgeEdit.input
            // A blank or spaces-only entry shows loginBadgeError1 and makes no call; any other
            // entry clears the error and asks the server.
            binding.errorText.showError(if (badgeId.isEmpty()) viewModel.texts.loginBadgeError1 else null)
            if (badgeId.isNotEmpty()) launchStep {
                // On a refusal the screen stays and the server's text shows in the activity's
                // message view.
                if (viewModel.verifyBadge(badgeId)) findNavController().navigate(R.id.loginCreateAccountFragment)
            }
        }
        binding.requestReminderButton.setOnClickListener {
            // Without an e-mail from an earlier step there is no address to mail, so only the
            // general error shows and no call is made.
            binding.errorText.showError(if (viewModel.email.isEmpty()) viewModel.texts.loginErrorGeneral else null)
            if (viewModel.email.isNotEmpty()) launchStep { viewModel.sendBadgeReminder() }
        }
    }
}
