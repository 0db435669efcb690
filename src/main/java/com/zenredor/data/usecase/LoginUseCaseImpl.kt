/*
 * Implements the sign-in flows and the data load that follows login, over the REST client, the
 * repository, the session and the local database. The plain login calls return the server's answer
 * unchanged. The SSO calls also turn a success without a body into an error. loadUserData is the
 * one multi-step path: user, then container, then session, then the permission, feed and
 * hosted-buyer lookups.
 */
package com.zenredor.data.usecase

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.MessageReturn
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew

import com.zenredor.data.repository.Repository
import com.zenredor.database.GripDatabase
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.util.Properties

import events.grip.core.ApplicationSession
import events.grip.core.data.homefeed.HomeFeedRepository
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase
import events.grip.core.mappers.toContainerEntity
import events.grip.core.mappers.toThingEntity
import events.grip.core.status.LoadConfigStatus
import events.grip.core.status.LoadUserDataStatus

/**
 * Every login that answers with a token saves it through the repository, so the REST client
 * sends it from then on. loadUserData fills the session; when the server cannot be reached it
 * falls back to the user and container stored by the last load.
 */
class LoginUseCaseImpl(
    private val restApi: RestApi,
    private val homeFeedRepository: HomeFeedRepository,
    private val repository: Repository,
    private val properties: Properties,
    private val applicationSession: ApplicationSession,
    private val profileEditingUseCase: ProfileEditingPermissionUseCase,
    private val db: GripDatabase
) : LoginUseCase {

    companion object {
        // the status with which the server ends a user's session (see ErrorCodeInterceptor)
        private const val SESSION_EXPIRED = 412
        /**
         * Shared failure text for every step of loadUserData that ends without data, and for
         * withData.
         */
        private const val NO_DATA = "The server answered without data"
    }

    override fun isLoggedIn(): Boolean = restApi.isLoggedIn()

    /**
     * Success needs two things: an application object in a successful answer, and saveConfig
     * returning true. An error, a missing body or a failed save all give Failed.
     */
    override suspend fun loadConfig(): LoadConfigStatus {
        val response = restApi.getAppConfig()
        val application = (response as? NetworkResponse.Success)?.data?.application
        return if (application != null && repository.saveConfig(application)) {
            LoadConfigStatus.Success
        } else {
            LoadConfigStatus.Failed
        }
    }

    override suspend fun loadUserData(): LoadUserDataStatus {
        // Checked first, so no request is made without a token.
        if (!restApi.isLoggedIn()) return LoadUserDataStatus.NotLoggedIn

        // Read before the request because both branches below may need it: the token merge on
        // success and the fallback on error.
        val storedUser = db.thingDao.getUser()
        val user = when (val response = restApi.getMe()) {
            // The stored token is kept when the answer carries none, so the row stays the
            // signed-in user's.
            is NetworkResponse.Success -> response.data?.toThingEntity()
                ?.let { it.copy(accessToken = it.accessToken ?: storedUser?.accessToken) }
            is NetworkResponse.Error -> {
                // Only a Failure with status 412 ends the session: the repository logs the user
                // out and the caller gets NotLoggedIn. Any other error, such as no connection,
                // falls back to the stored row. Failed follows only when no row is stored.
                if (response is NetworkResponse.Error.Failure && response.statusCode == SESSION_EXPIRED) {
                    repository.logoutUser()
                    return LoadUserDataStatus.NotLoggedIn
                }
                storedUser
            }
        } ?: return LoadUserDataStatus.Failed(NO_DATA)

        // The user's own container wins. Otherwise the configured default is parsed: "123" gives
        // 123, while a missing or non-numeric value ends in Failed.
        val containerId = user.currentContainerId ?: properties.defaultContainerId?.toLongOrNull()
            ?: return LoadUserDataStatus.Failed(NO_DATA)
        // A missing container fails the load before anything about the user is written.
        val container = loadContainer(containerId) ?: return LoadUserDataStatus.Failed(NO_DATA)

        // From here the load commits. The user row is stored and both session fields are set
        // before the repository is told the container changed.
        db.thingDao.insert(user)
        applicationSession.currentUser = user
        applicationSession.currentContainer = container
        repository.containerChanged(container)

        // These lookups never fail the load: a null permission or a failed or empty answer just
        // skips the save.
        profileEditingUseCase.getProfileEditingPermission()?.let { repository.saveEditProfilePermission(it) }
        (restApi.getPermissions() as? NetworkResponse.Success)?.data?.chat?.let { repository.saveChatPermissions(it) }
        // A user without an id is passed as -1. The virtual meeting flag is true only when the
        // container says true, so null counts as false.
        homeFeedRepository.refreshHomeFeed(containerId, user.id ?: -1L, container.allowVirtualMeetingRoom == true)
        // A user who is no hosted buyer has no mode: the info is cleared then.
        repository.setHostedBuyerInfo((restApi.getHostedBuyerState(containerId, user.id ?: -1L) as? NetworkResponse.Success)?.data)

        // Success carries whether onboarding was seen; missing addition info or a null flag both
        // count as seen.
        return LoadUserDataStatus.Success(user.thingAdditionInfoEntity?.onboardingSeen ?: true)
    }

    /**
     * Fresh data is mapped and cached before it is returned. On an error the cached row for that
     * id is used. A success without a body gives null.
     */
    private suspend fun loadContainer(containerId: Long): ContainerEntity? =
        when (val response = restApi.getContainerJoined(containerId)) {
            is NetworkResponse.Success -> response.data?.toContainerEntity()?.also { db.containerDao.insert(it) }
            is NetworkResponse.Error -> db.containerDao.getCurrentContainer(containerId)
        }

    /**
     * An empty configured URL becomes null, so callers check only one case for no banner.
     */
    override fun getLoginBannerUrl(): String? = properties.bannerUrl?.ifEmpty { null }

    /**
     * The answer is returned as it came; a success also stores its token through saveToken.
     */
    override suspend fun login(email: String, password: String): NetworkResponse<BodyResponseNewLogin> =
        restApi.login(email, password).also { response ->
            if (response is NetworkResponse.Success) saveToken(response.data?.accessToken)
        }

    /**
     * The verify, reset and reminder calls pass straight through. They save nothing and return the
     * REST client's answer.
     */
    override suspend fun verifyEmail(email: String): NetworkResponse<User> = restApi.verifyEmail(email)

    override suspend fun verifyBadge(badgeId: String): NetworkResponse<*> = restApi.verifyBadge(badgeId)

    override suspend fun sendPasswordResetLink(email: String): NetworkResponse<*> =
        restApi.sendPasswordResetLink(email)

    override suspend fun sendBadgeReminderLink(email: String): NetworkResponse<MessageReturn> =
        restApi.resendEmailWithBadgeId(email)

    /**
     * withData turns a success without a body into a NetworkError.
     */
    override suspend fun getSsoLoginInfo(): NetworkResponse<SSOLoginInfo> = restApi.getSSOLoginInfo().withData()

    /**
     * The SAP identity service has signed the user in already; its user id stands in for the
     * password of the proprietary sign-on.
     */
    override suspend fun loginSapSsoProprietary(email: String, uid: String): NetworkResponse<User> =
        loginUser(restApi.loginSsoProprietary(PostSSOLogin(username = email, password = uid)))

    /**
     * The SAML response is sent as given; loginUser stores any token in the answer.
     */
    override suspend fun loginSsoSaml(authorizationToken: String): NetworkResponse<User> =
        loginUser(restApi.loginSsoSaml(PostSSOLoginNew(samlResponse = authorizationToken)))

    override suspend fun loginSsoProprietary(authorizationToken: String): NetworkResponse<User> =
        loginUser(restApi.loginSsoProprietary(PostSSOLogin(token = authorizationToken)))

    override suspend fun loginSsoProprietary(username: String, password: String): NetworkResponse<User> =
        loginUser(restApi.loginSsoProprietary(PostSSOLogin(username = username, password = password)))

    /**
     * Works like login: the answer is returned unchanged and any token in it is saved.
     */
    override suspend fun createAccount(
        email: String,
        password: String,
        badgeId: String
    ): NetworkResponse<BodyResponseCreateAccount> =
        restApi.createAccount(email, password, badgeId).also { response ->
            if (response is NetworkResponse.Success) saveToken(response.data?.accessToken)
        }

    /**
     * withData runs first, so on success the user is non-null and its token can be read directly.
     */
    private fun loginUser(response: NetworkResponse<User?>): NetworkResponse<User> =
        response.withData().also { if (it is NetworkResponse.Success) saveToken(it.data.accessToken) }

    private fun saveToken(accessToken: String?) {
        // A null or empty token leaves the previously saved one in place.
        if (!accessToken.isNullOrEmpty()) repository.saveAccessToken(accessToken)
    }

    /** A success without a body can't be handed on as the data the caller expects. */
    private fun <T : Any> NetworkResponse<T?>.withData(): NetworkResponse<T> = when (this) {
        is NetworkResponse.Success -> data?.let { NetworkResponse.Success(it) } ?: NetworkResponse.Error.NetworkError(NO_DATA)
        is NetworkResponse.Error -> this
    }
}
