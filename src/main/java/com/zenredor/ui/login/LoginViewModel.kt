/*
 * Every server call runs through request(), which clears message, stores the refusal text on an
 * Error and returns null, so each public method turns a non-null result into its answer. Fields
 * set by one step feed later ones: email from verifyEmail or createAccount is used by login, the
 * reset link, the reminder and fill, and badgeId from verifyBadge is sent by createAccount. The
 * login calls end in loadUser, which sets either onboardingSeen or message. The LiveData values
 * are set directly, so these suspend functions must run on the main thread, as launchStep's scope
 * does.
 */
package com.zenredor.ui.login

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import at.intros.api.NetworkResponse
import at.intros.api.models.MessageReturn
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.User
import com.zenredor.commons.Dictionary
import com.zenredor.data.usecase.LoginUseCase
import com.zenredor.ui.launcher.LoginInfoProvider
import com.zenredor.util.Properties
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.status.LoadUserDataStatus
import javax.inject.Inject

/**
 * Shared by the login steps of one LoginActivity: it keeps what earlier steps learnt (the e-mail,
 * the verified user, the badge id), makes the calls, puts the server's refusals into [message]
 * and, once a call has signed the user in, loads the user's data and tells [onboardingSeen].
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginInfoProvider: LoginInfoProvider,
    private val loginUseCase: LoginUseCase,
    private val properties: Properties,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation
    /** The texts for a click's messages, once a screen observes [translation]. */
    val texts: Translation get() = translation.value ?: Translation()
    val bannerUrl: String? get() = loginUseCase.getLoginBannerUrl()
    val firstStep: LoginInfoProvider.FirstStep get() = loginInfoProvider.firstStep

    private val _message = MutableLiveData<String?>()
    /** The server's answer to the last call when it refused it; null hides the message view. */
    val message: LiveData<String?> = _message

    private val _onboardingSeen = MutableLiveData<Boolean>()
    /** Set once signed in and loaded: true goes on to the main screen, false to the onboarding. */
    val onboardingSeen: LiveData<Boolean> = _onboardingSeen

    /**
     * Public so steps can test it, as the badge reminder does before calling.
     */
    var email = ""
    /**
     * Set only by verifyEmail from the response data; null after the server sent a link, and
     * fill's [name] then becomes empty.
     */
    private var user: User? = null
    /**
     * Set before verifyBadge's call, so createAccount sends the last badge id typed even if that
     * check was refused.
     */
    private var badgeId = ""
    /** Whether the last link sent was a password reset, else the sign-in link of verifyEmail. */
    private var resetLinkSent = false

    enum class EmailStep { PASSWORD, EMAIL_LINK }

    /**
     * A known e-mail with a password answers the user, who then types the password; one without
     * a password gets a sign-in link from the server, which answers no user then.
     */
    suspend fun verifyEmail(email: String): EmailStep? {
        // Stored before the call, so resendLink and the later steps use this address even when the
        // call is refused.
        this.email = email
        // Cleared so that resendLink repeats this call rather than the reset link.
        resetLinkSent = false
        val response = request { loginUseCase.verifyEmail(email) } ?: return null
        // A success whose data is null yields EMAIL_LINK and one carrying a User yields PASSWORD;
        // a refused call has already returned null, leaving user as it was.
        user = response.data as User?
        return if (user == null) EmailStep.EMAIL_LINK else EmailStep.PASSWORD
    }

    suspend fun login(password: String) {
        // Only a successful sign-in loads the user; on a refusal the message already holds the
        // server's text.
        if (request { loginUseCase.login(email, password) } != null) loadUser()
    }

    suspend fun sendPasswordResetLink(): Boolean {
        // Set before the call, so a later resendLink repeats the reset even when this one was
        // refused.
        resetLinkSent = true
        return request { loginUseCase.sendPasswordResetLink(email) } != null
    }

    suspend fun resendLink() {
        // After sendPasswordResetLink this sends the reset again; otherwise it verifies the stored
        // e-mail again, which re-reads user and keeps the flag cleared.
        if (resetLinkSent) sendPasswordResetLink() else verifyEmail(email)
    }

    suspend fun verifyBadge(badgeId: String): Boolean {
        this.badgeId = badgeId
        return request { loginUseCase.verifyBadge(badgeId) } != null
    }

    /** Sends the badge id to the e-mail typed on the e-mail step; the server's answer says so. */
    suspend fun sendBadgeReminder() {
        // On success the MessageReturn text is shown; a success without a body or message leaves
        // the message null, since request() cleared it, and the view stays hidden.
        request { loginUseCase.sendBadgeReminderLink(email) }?.let { _message.value = (it.data as MessageReturn?)?.message }
    }

    /** True once the account is made and the user signed in; the user's data loads after it. */
    suspend fun createAccount(email: String, password: String): Boolean {
        // Unlike login, no loadUser call follows here; only the Boolean is returned.
        this.email = email
        // badgeId is the one stored by verifyBadge.
        return request { loginUseCase.createAccount(email, password, badgeId) } != null
    }

    /**
     * Null both when the call is refused and when a success carries no data.
     */
    suspend fun ssoLoginInfo(): SSOLoginInfo? = request { loginUseCase.getSsoLoginInfo() }?.data

    /**
     * The identity provider's page ends by opening the event's callback URL with its token: that
     * token, or null for any other of its pages, which the web view shows as they are.
     */
    fun ssoToken(url: String): String? {
        val callback = properties.ssoCallbackUrl
        // With no configured callback, or a URL outside it, the answer is null.
        if (callback.isNullOrEmpty() || !url.startsWith(callback)) return null
        // A callback URL without the token parameter gives an empty string rather than null, so it
        // still counts as the end of the login page.
        return Uri.parse(url).getQueryParameter(SSO_TOKEN).orEmpty()
    }

    suspend fun loginSsoPage(info: SSOLoginInfo, token: String) {
        val signedIn = request {
            // Compared without regard to case; any other protocol value, null included, takes the
            // proprietary call.
            if (LoginInfoProvider.SSO_PROTOCOL_SAML.equals(info.protocol, ignoreCase = true)) {
                loginUseCase.loginSsoSaml(token)
            } else {
                loginUseCase.loginSsoProprietary(token)
            }
        }
        if (signedIn != null) loadUser()
    }

    suspend fun loginSsoPassword(username: String, password: String) {
        // Same proprietary call as loginSsoPage, but with the typed credentials instead of a
        // token; a success loads the user.
        if (request { loginUseCase.loginSsoProprietary(username, password) } != null) loadUser()
    }

    /** The e-mail the identity provider's user name must be, when the event asks for one. */
    val ssoNeedsEmail: Boolean get() = properties.SSO_METADATA.validEmailRequired

    /** Fills the placeholders the login texts carry. */
    fun fill(text: String): String = text
        .replace("[app_name]", properties.appName.orEmpty())
        .replace("[event_name]", properties.appName.orEmpty())
        .replace("[idp_name]", properties.ssoIdpName.orEmpty())
        .replace("[name]", user?.firstName ?: user?.name.orEmpty())
        .replace("[email]", email)

    fun badgeLoginTitle(translation: Translation) = loginInfoProvider.badgeLoginTitle(translation)

    fun badgeLoginDescription(translation: Translation) = loginInfoProvider.badgeLoginDescription(translation)

    /** As the launcher does once the user is signed in. */
    suspend fun loadUser() {
        // Not wrapped in request(), so message is not cleared here; it changes only on Failed or
        // NotLoggedIn.
        when (val status = loginUseCase.loadUserData()) {
            is LoadUserDataStatus.Success -> _onboardingSeen.value = status.onboardingSeen
            is LoadUserDataStatus.Failed -> _message.value = status.message
            // NotLoggedIn brings no server text, so the general login error comes from texts.
            LoadUserDataStatus.NotLoggedIn -> _message.value = texts.loginErrorGeneral
        }
    }

    private suspend fun <T> request(call: suspend () -> NetworkResponse<T>): NetworkResponse.Success<T>? {
        // Cleared before every call so the message view hides while the call runs and no earlier
        // refusal outlives a success.
        _message.value = null
        return when (val response = call()) {
            is NetworkResponse.Success -> response
            is NetworkResponse.Error -> {
                // Callers see only null; the reason reaches the screen through message.
                _message.value = response.message
                null
            }
        }
    }

    private companion object {
        /**
         * Name of the callback URL's query parameter read by ssoToken.
         */
        const val SSO_TOKEN = "token"
    }
}
