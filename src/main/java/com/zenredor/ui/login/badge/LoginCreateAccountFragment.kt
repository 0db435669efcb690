/*
 * Shows a form for the e-mail and password of a new account, with the e-mail prefilled from the
 * LoginViewModel that the activity shares with the other login screens. Its labels are refreshed
 * from the view model's translation texts whenever they change. Pressing the create button checks
 * both fields, and shows or clears one error per field. Only when both fields pass does it run the
 * creation inside launchStep. A true answer reveals the success panel and asks the view model to
 * load the user.
 */
package com.zenredor.ui.login.badge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenredor.R
import com.zenredor.databinding.LoginCreateAccountFragmentBinding
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.input
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import com.zenredor.ui.login.showError
import dagger.hilt.android.AndroidEntryPoint

/** The e-mail and password of the account that the verified badge claims; made, it is signed in. */
@AndroidEntryPoint
class LoginCreateAccountFragment : Hilt_LoginCreateAccountFragment(R.layout.login_create_account_fragment) {

    /**
     * Scoped to the activity, so the e-mail typed on the e-mail step arrives here through
     * viewModel.email.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoginCreateAccountFragmentBinding.bind(view)
        binding.banner.showBanner(viewModel.bannerUrl)
        binding.emailEdit.setText(viewModel.email)
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            binding.hintText.text = texts.loginCreateAccountBelow
            binding.emailDescriptionText.text = texts.whiteLabelLoginBadgeAndEmailEmail
            binding.passwordDescriptionText.text = texts.newLoginCreateAccountPasswordHint
            binding.createAccountButton.text = texts.loginCreateAccount
        }

        binding.toolbarBackButton.setOnClickListener { findNavController().navigateUp() }
        binding.createAccountButton.setOnClickListener {
            val email = binding.emailEdit.input
            val password = binding.passwordEdit.text.toString()
            // Both checks run before anything is sent, so an empty e-mail and a short password can
            // show their errors together.
            binding.errorText.showError(if (email.isEmpty()) viewModel.texts.loginErrorGeneral else null)
            // The translated text asks for this many characters.
            val shortPassword = password.length < MIN_PASSWORD_LENGTH
            // For example, with a 5-character password 5 < 6 holds, the password error shows and
            // no request starts; at 6 characters it passes.
            binding.errorTextPassword.showError(if (shortPassword) viewModel.texts.passwordLength else null)
            if (email.isNotEmpty() && !shortPassword) launchStep {
                if (viewModel.createAccount(email, password)) {
                    // Only a true result from createAccount shows the panel and loads the user;
                    // false leaves the form as it is.
                    binding.loginSuccessContainer.root.visibility = View.VISIBLE
                    viewModel.loadUser()
                }
            }
        }
    }

    private companion object {
        /**
         * Compared with String.length, so it counts UTF-16 chars rather than visible characters.
         */
        const val MIN_PASSWORD_LENGTH = 6
    }
}
