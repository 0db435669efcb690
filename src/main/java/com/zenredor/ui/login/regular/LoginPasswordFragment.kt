/*
 * Asks for the password of the e-mail verified on the previous screen, finding its views by id
 * rather than through a binding class. An empty password shows the invalid-password text and sends
 * nothing. Otherwise the view model logs in inside launchStep, and this screen does not navigate
 * on the result. The forgot button asks for a reset link and moves to the e-mail link screen only
 * when that call returns true.
 */
package com.zenredor.ui.login.regular

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenredor.R
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import com.zenredor.ui.login.showError
import dagger.hilt.android.AndroidEntryPoint

/** The password of the e-mail the first step verified; or a link to set a new one. */
@AndroidEntryPoint
class LoginPasswordFragment : Hilt_LoginPasswordFragment(R.layout.login_password_fragment) {

    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireViewById throws if the id is missing from the layout, so a renamed view fails
        // when the view is created rather than on first use.
        val password = ViewCompat.requireViewById<EditText>(view, R.id.password_edit)
        val error = ViewCompat.requireViewById<TextView>(view, R.id.error_text)
        val login = ViewCompat.requireViewById<TextView>(view, R.id.login_button)
        val forgot = ViewCompat.requireViewById<TextView>(view, R.id.forgot_password_button)
        ViewCompat.requireViewById<ImageView>(view, R.id.banner).showBanner(viewModel.bannerUrl)
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            ViewCompat.requireViewById<TextView>(view, R.id.description_text).text = viewModel.fill(texts.newLoginPasswordGreeting)
            ViewCompat.requireViewById<TextView>(view, R.id.hint_text).text = texts.loginInstructions3
            login.text = texts.whiteLabelBadgeIdLandingScreenLoginButton
            forgot.text = texts.loginForgotPassword
        }

        login.setOnClickListener {
            val typed = password.text.toString()
            // Unlike account creation, no length rule applies: any non-empty password is sent.
            error.showError(if (typed.isEmpty()) viewModel.texts.loginPasswordInvalid else null)
            if (typed.isNotEmpty()) launchStep { viewModel.login(typed) }
        }
        forgot.setOnClickListener {
            // Navigation waits for the request; a false result leaves the user on this screen.
            launchStep { if (viewModel.sendPasswordResetLink()) findNavController().navigate(R.id.loginEmailLinkFragment) }
        }
    }
}
