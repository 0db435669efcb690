/*
 * Shows the single sign-on form and sends its credentials on. The banner and translated texts come
 * from the shared LoginViewModel. A tap on the login button checks the fields and hands them to
 * viewModel.loginSsoPassword through launchStep. The check runs only on a tap, so the error text
 * changes then and stays until the next tap.
 */
package com.zenredor.ui.login.ssopass

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.zenredor.R
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.input
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import com.zenredor.ui.login.showError
import dagger.hilt.android.AndroidEntryPoint

/** Single sign-on with the identity provider's user name and password, typed into the app. */
@AndroidEntryPoint
class LoginSsoPassFragment : Hilt_LoginSsoPassFragment(R.layout.login_sso_pass_fragment) {

    /**
     * Taken from the host activity, so this fragment shares one LoginViewModel with every fragment
     * of that activity that asks for it the same way.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val username = ViewCompat.requireViewById<EditText>(view, R.id.username_edit)
        val password = ViewCompat.requireViewById<EditText>(view, R.id.password_edit)
        val login = ViewCompat.requireViewById<TextView>(view, R.id.login_button)
        ViewCompat.requireViewById<ImageView>(view, R.id.banner).showBanner(viewModel.bannerUrl)
        // Runs again for each new Translation, so hints and labels follow it for as long as the
        // view lives.
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            ViewCompat.requireViewById<TextView>(view, R.id.description_text).text = viewModel.fill(texts.whiteLabelLoginScreenDescription)
            username.hint = texts.loginSSOEmail
            password.hint = texts.loginSSOPassword
            login.text = texts.loginSSOLoginHint
        }

        login.setOnClickListener {
            val name = username.input
            // The password is used exactly as typed, so a password of only spaces is not empty and
            // passes the check.
            val typed = password.text.toString()
            // The event may ask for an e-mail address as the user name.
            val refused = name.isEmpty() || typed.isEmpty() ||
                (viewModel.ssoNeedsEmail && !Patterns.EMAIL_ADDRESS.matcher(name).matches())
            // Passing null clears an earlier error, so a valid retry hides the message. Example:
            // with ssoNeedsEmail set, the user name "ann" fails the e-mail pattern, so the general
            // error shows and no login starts.
            ViewCompat.requireViewById<TextView>(view, R.id.error_text).showError(if (refused) viewModel.texts.loginErrorGeneral else null)
            if (!refused) launchStep { viewModel.loginSsoPassword(name, typed) }
        }
    }
}
