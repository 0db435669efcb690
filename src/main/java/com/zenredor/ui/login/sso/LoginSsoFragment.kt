/*
 * Runs single sign-on inside an embedded WebView. The button asks the view model for the login
 * info, and if both the info and its URL are present, installs a client that watches the page's
 * navigations, then shows and loads the page. Each navigated URL goes to ssoToken. When that
 * yields a token, it signs in with the same info and the WebView does not load that URL; other
 * URLs load normally.
 */
package com.zenredor.ui.login.sso

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.zenredor.R
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.login.launchStep
import com.zenredor.ui.login.showBanner
import dagger.hilt.android.AndroidEntryPoint

/**
 * Single sign-on on the identity provider's page, which the server names; the page hands its token
 * back by opening the event's callback URL, and the token signs the user in.
 */
@AndroidEntryPoint
class LoginSsoFragment : Hilt_LoginSsoFragment(R.layout.login_sso_fragment) {

    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val button = ViewCompat.requireViewById<Button>(view, R.id.sso_button)
        val page = ViewCompat.requireViewById<WebView>(view, R.id.web_view)
        ViewCompat.requireViewById<ImageView>(view, R.id.banner).showBanner(viewModel.bannerUrl)
        viewModel.translation.observe(viewLifecycleOwner) { texts ->
            ViewCompat.requireViewById<TextView>(view, R.id.description_text).text = viewModel.fill(texts.whiteLabelLoginScreenDescription)
            button.text = viewModel.fill(texts.loginSSOButton)
        }

        button.setOnClickListener {
            launchStep {
                // A null info or URL ends the step quietly, leaving the page hidden.
                val info = viewModel.ssoLoginInfo() ?: return@launchStep
                val url = info.url ?: return@launchStep
                // Replaced on every press, so the callback captures the info from the latest
                // press.
                page.webViewClient = object : WebViewClient() {
                    // Only the String overload is overridden; WebViewClient's request-based
                    // overload calls it by default, so newer WebView versions reach it as well.
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val token = viewModel.ssoToken(url) ?: return false
                        // Starts the sign-in in its own launchStep and returns at once, without
                        // waiting for it.
                        launchStep { viewModel.loginSsoPage(info, token) }
                        return true
                    }
                }
                // The page is made visible only once a URL exists, so a failed lookup never shows
                // an empty page.
                page.visibility = View.VISIBLE
                page.loadUrl(url)
            }
        }
    }
}
