/*
 * First screen of the e-mail login. It prefills the e-mail from the shared LoginViewModel, labels
 * itself from the translation texts, and hides the back button. The login button requires a
 * non-empty e-mail, then asks the view model to verify it and navigates by the answer: PASSWORD
 * leads to the password screen, EMAIL_LINK to the link screen, and null leads nowhere. The claim
 * button copies the typed e-mail into the view model, where the create-account screen prefills it,
 * and then goes to the badge screen.
 */
package com.zenredor.ui.login.regular

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenredor.R
import com.zenredor.databinding.LoginEmailFragmentBinding
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.LoginViewModel.EmailStep
import com.zenredor.ui.login.contactSupport
import com.zenredor.ui.login.input
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import com.zenredor.ui.login.showError
import dagger.hilt.android.AndroidEntryPoint

/** The first step of the e-mail login: the server knows the e-mail, then asks a password or mails a link. */
@AndroidEntryPoint
class LoginEmailFragment : Hilt_LoginEmailFragment(R.layout.login_email_fragment) {

    /**
     * Shared with the activity, so the email stored here survives the move to the other login
     * screens.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoginEmailFragmentBinding.bind(view)
        binding.banner.showBanner(viewModel.bannerUrl)
        // No back button on this first step.
        binding.toolbarBackButton.visibility = View.GONE
        binding.emailEdit.setText(viewModel.email)
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            binding.descriptionText.text = viewModel.fill(texts.whiteLabelLoginScreenDescription)
            binding.hintText.text = viewModel.fill(texts.loginInstructions2)
            binding.emailEdit.hint = texts.whiteLabelLoginBadgeAndEmailEmail
            binding.toolbarLoginButton.text = texts.whiteLabelBadgeIdLandingScreenLoginButton
            binding.claimAccountButton.text = texts.loginClaimWithBadgeId
            binding.havingTroubleText.text = texts.loginHavingTrouble
            binding.contactSupportButton.text = texts.loginContactSupport
        }

        binding.toolbarLoginButton.setOnClickListener {
            val email = binding.emailEdit.input
            // An empty e-mail shows the general error and stops; a filled one clears it and starts
            // verification.
            binding.errorText.showError(if (email.isEmpty()) viewModel.texts.loginErrorGeneral else null)
            if (email.isNotEmpty()) launchStep {
                when (viewModel.verifyEmail(email)) {
                    EmailStep.PASSWORD -> findNavController().navigate(R.id.loginPasswordFragment)
                    EmailStep.EMAIL_LINK -> findNavController().navigate(R.id.loginEmailLinkFragment)
                    // A null step leaves the user on this screen with no navigation.
                    null -> Unit
                }
            }
        }
        binding.claimAccountButton.setOnClickListener {
            // Stored without the empty check the login button makes, so an empty e-mail is carried
            // over as well.
            viewModel.email = binding.emailEdit.input
            findNavController().navigate(R.id.loginBadgeFragment)
        }
        binding.contactSupportButton.setOnClickListener { contactSupport(viewModel.texts) }
    }
}
