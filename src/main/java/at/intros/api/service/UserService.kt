/*
 * Declares the login paths (credentials, proprietary SSO, SAML, email and badge checks), account
 * creation, and the user's notification, scan-id, contact-sharing and permission calls. The
 * suspend calls return Retrofit's Response, so HTTP failures arrive as non-successful responses
 * rather than exceptions. Each deprecated Call method hits the same URL as its suspend twin and
 * runs only when executed or enqueued. Most answers sit in BaseModel's "data"; getPermissions is
 * the exception.
 */
package at.intros.api.service

import at.intros.api.models.BaseModel
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.ContactSharingRequest
import at.intros.api.models.MessageReturn
import at.intros.api.models.NotificationsArrayModel
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyBadge
import at.intros.api.models.newlogin.BodyCreateAccount
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.models.userfeed.ApplicationPermissions
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface for login, account and the user's settings and notifications.
 */
interface UserService {

    /**
     * The credentials travel in the Authorization header ("<app authorization>, Basic ..."),
     * which the auth interceptor leaves as it is.
     */
    @POST("login")
    suspend fun login(@Header("Authorization") authorization: String): Response<BaseModel<BodyResponseNewLogin>>

    /**
     * Sends the PostSSOLogin fields as JSON, with unused ones left at their null defaults. The
     * reply is the user.
     */
    @POST("login/sso")
    @Headers("Content-type: application/json")
    suspend fun loginSsoProprietary(@Body body: PostSSOLogin): Response<BaseModel<User>>

    /**
     * Posts the SAML assertion as JSON. Like the proprietary path, it answers with the user.
     */
    @POST("login/sso/saml")
    @Headers("Content-type: application/json")
    suspend fun loginSsoSaml(@Body body: PostSSOLoginNew): Response<BaseModel<User>>

    /**
     * Fetches SSOLoginInfo, with no body or path values.
     */
    @GET("login/sso")
    suspend fun getSSOLoginInfo(): Response<BaseModel<SSOLoginInfo>>

    /**
     * Posts the BodyEmail and answers with a User in "data".
     */
    @POST("login/email")
    @Headers("Content-type: application/json")
    suspend fun verifyEmail(@Body body: BodyEmail): Response<BaseModel<User>>

    /**
     * Requests a reset link for the address in BodyEmail; only a message comes back.
     */
    @POST("login/password_reset")
    @Headers("Content-type: application/json")
    suspend fun sendPasswordResetLink(@Body body: BodyEmail): Response<BaseModel<MessageReturn>>

    /**
     * Posts the BodyBadge; the answer is only a message.
     */
    @POST("login/badge")
    @Headers("Content-type: application/json")
    suspend fun verifyBadge(@Body body: BodyBadge): Response<BaseModel<MessageReturn>>

    /**
     * Posts BodyCreateAccount as JSON; the reply data is BodyResponseCreateAccount.
     */
    @POST("account")
    @Headers("Content-type: application/json")
    suspend fun createAccount(@Body body: BodyCreateAccount): Response<BaseModel<BodyResponseCreateAccount>>

    /**
     * Lists the current user's notifications within one container.
     */
    @GET("notification/container/{containerId}/thing/user_id")
    suspend fun getNotifications(@Path("containerId") containerId: Long): Response<BaseModel<NotificationsArrayModel>>

    /**
     * Retrofit throws IllegalArgumentException for a null path value or a null body, so both
     * nullable parameters must hold values when this is called.
     */
    @POST("notification/{notificationId}/action")
    @Headers("Content-type: application/json")
    suspend fun postNotificationAction(
        @Path("notificationId") notificationId: Long?,
        @Body info: PostNotificationAction?
    ): Response<BaseModel<Any>>

    /**
     * Call-based twin of getQRCodeScanId, for the same URL.
     */
    @GET("container/{containerId}/thing/user_id/scan_id")
    @Deprecated("use suspend fun")
    fun getQRCodeScanIdOld(@Path("containerId") containerId: Long): Call<BaseModel<BodyResponseQRCodeScanId>>

    /**
     * Fetches the user's scan id for one container.
     */
    @GET("container/{containerId}/thing/user_id/scan_id")
    suspend fun getQRCodeScanId(@Path("containerId") containerId: Long): Response<BaseModel<BodyResponseQRCodeScanId>>

    /**
     * Reads the user's contact-sharing setting in one container.
     */
    @GET("container/{containerId}/thing/user_id/contact_sharing")
    suspend fun getContactSharingInfo(@Path("containerId") containerId: Long): Response<BaseModel<ContactSharingInfo>>

    /**
     * Call-based twin of setContactSharingInfoNew; the answer's data is a string.
     */
    @PUT("container/{containerId}/thing/user_id/contact_sharing")
    @Headers("Content-type: application/json")
    @Deprecated("use suspend fun")
    fun setContactSharingInfo(
        @Path("containerId") containerId: Long,
        @Body body: ContactSharingRequest
    ): Call<BaseModel<String>>

    /**
     * PUTs the ContactSharingRequest as JSON; "data" in the reply is a plain string.
     */
    @PUT("container/{containerId}/thing/user_id/contact_sharing")
    @Headers("Content-type: application/json")
    suspend fun setContactSharingInfoNew(
        @Path("containerId") containerId: Long,
        @Body body: ContactSharingRequest
    ): Response<BaseModel<String>>

    /**
     * Answers with the bare permissions, not wrapped in "data".
     */
    @GET("thing/user_id/permission")
    suspend fun getPermissions(): Response<ApplicationPermissions>
}
