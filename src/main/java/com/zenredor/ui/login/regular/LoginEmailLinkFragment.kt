/*
 * Tells the user that a sign-in link was mailed, labelling itself from the translation texts and
 * running fill over the description only. It is reached from the e-mail step on an EMAIL_LINK
 * answer and from the password screen after a reset link is sent. The same resend button serves
 * both paths. The login button asks the view model to resend inside launchStep and stays on this
 * screen whatever comes back.
 */
package com.zenredor.ui.login.regular

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenredor.R
import com.zenredor.databinding.LoginEmailLinkFragmentBinding
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.contactSupport
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import dagger.hilt.android.AndroidEntryPoint

/** Tells that a link is on its way to the e-mail, and sends it again on request. */
@AndroidEntryPoint
class LoginEmailLinkFragment : Hilt_LoginEmailLinkFragment(R.layout.login_email_link_fragment) {

    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoginEmailLinkFragmentBinding.bind(view)
        binding.banner.showBanner(viewModel.bannerUrl)
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            binding.hintText.text = texts.newLoginUserEmailLinkTitle
            binding.descriptionText.text = viewModel.fill(texts.newLoginUserEmailLinkDescription)
            binding.loginButton.text = texts.loginEmailMagicLink
            binding.havingTroubleText.text = texts.loginHavingTrouble
            binding.contactSupportButton.text = texts.loginContactSupport
        }
        // Every press starts another resend; nothing here waits for or checks the result.
        binding.loginButton.setOnClickListener { launchStep { viewModel.resendLink() } }
        binding.contactSupportButton.setOnClickListener { contactSupport(viewModel.texts) }
    }
}
