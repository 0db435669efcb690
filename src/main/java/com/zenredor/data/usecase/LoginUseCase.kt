/*
 * Declares the contract for signing in with email and password, with a badge or through SSO. It
 * also covers loading config and user data, recovering credentials and creating an account.
 * Network calls are suspend functions that return NetworkResponse wrappers rather than throwing.
 */
package com.zenredor.data.usecase

import at.intros.api.NetworkResponse
import at.intros.api.models.MessageReturn
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseNewLogin

import events.grip.core.status.LoadConfigStatus
import events.grip.core.status.LoadUserDataStatus

interface LoginUseCase {

    /* Login */

    fun isLoggedIn(): Boolean
    suspend fun loadConfig(): LoadConfigStatus
    suspend fun loadUserData(): LoadUserDataStatus
    /**
     * Nullable, so callers must handle the case where no banner exists.
     */
    fun getLoginBannerUrl(): String?
    suspend fun login(email: String, password: String): NetworkResponse<BodyResponseNewLogin>
    suspend fun verifyEmail(email: String): NetworkResponse<User>
    /**
     * The star projection means callers can check only success or failure, not read a typed body.
     */
    suspend fun verifyBadge(badgeId: String): NetworkResponse<*>
    suspend fun sendPasswordResetLink(email: String): NetworkResponse<*>
    suspend fun sendBadgeReminderLink(email: String): NetworkResponse<MessageReturn>

    /* SSO Login */

    suspend fun getSsoLoginInfo(): NetworkResponse<SSOLoginInfo>
    suspend fun loginSapSsoProprietary(email: String, uid: String): NetworkResponse<User>
    suspend fun loginSsoSaml(authorizationToken: String): NetworkResponse<User>
    suspend fun loginSsoProprietary(authorizationToken: String): NetworkResponse<User>
    /**
     * An overload of the token-based variant, chosen by its argument list.
     */
    suspend fun loginSsoProprietary(username: String, password: String): NetworkResponse<User>

    /* Create account */

    suspend fun createAccount(email: String, password: String, badgeId: String): NetworkResponse<BodyResponseCreateAccount>
}
