/*
 * Nothing here is cached: each getter and function reads Properties again on every call. From it
 * they decide the first sign-in step and which translation texts the badge step shows.
 */
package com.zenredor.ui.launcher

import com.zenredor.util.Properties
import com.zenredor.util.model.Translation

/**
 * The login-related part of the event's configuration, shared by the launcher and the login
 * screens through the singleton component.
 */
class LoginInfoProvider(private val properties: Properties) {

    enum class FirstStep { EMAIL, SSO, SSO_PASSWORD }

    /**
     * An event with single sign-on signs its users in through the identity provider only: on its
     * page, or, with the "password" protocol, with its user name and password typed into the app.
     */
    val firstStep: FirstStep
        get() = when {
            !properties.isSSOEnabled -> FirstStep.EMAIL
            // The protocol is compared without regard to case. For example, "Password" gives
            // SSO_PASSWORD, while a null protocol or any other value falls through to SSO.
            SSO_PROTOCOL_PASSWORD.equals(properties.ssoProtocol, ignoreCase = true) -> FirstStep.SSO_PASSWORD
            else -> FirstStep.SSO
        }

    /** The badge step's title and description: the texts under the keys the config names, if any. */
    fun badgeLoginTitle(translation: Translation): String? =
        textUnder(properties.translationKeyEmailLoginTitle, translation)

    /**
     * Unlike the title, the description always has a value: the default badge-ID instructions when
     * the config names no key that is present.
     */
    fun badgeLoginDescription(translation: Translation): String =
        textUnder(properties.translationKeyEmailLoginDescription, translation) ?: translation.loginBadgeIdInstructions

    /**
     * Null when the key is null or the translation lacks it, so a key that is configured but not
     * translated falls back instead of failing.
     */
    private fun textUnder(key: String?, translation: Translation): String? =
        key?.takeIf { translation.contains(it) }?.let { translation.getString(it) }

    companion object {
        const val SSO_PROTOCOL_PASSWORD = "password"
        const val SSO_PROTOCOL_SAML = "saml"
    }
}
