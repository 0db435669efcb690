/*
 * Declares the calls on the signed-in user's own thing and its container-scoped data. The suspend
 * functions return Retrofit's Response: HTTP errors come back as a non-successful Response, and
 * only network or parsing failures throw. The functions returning Call do nothing until the caller
 * runs execute or enqueue. Bodies are JSON, as their Content-type headers state; the picture
 * upload is the exception and goes as multipart. Retrofit binds each @Path by name, so argument
 * order need not follow the URL: getCpfDataValues takes metadataId first, while the per-thing
 * metadata calls take it last.
 */
package at.intros.api.service

import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.BodyUserMetadataSingleValue
import at.intros.api.models.BodyUserMetadataValues
import at.intros.api.models.Container
import at.intros.api.models.ImageUpload
import at.intros.api.models.MessageReturn
import at.intros.api.models.User
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.postmodels.PostMe
import at.intros.api.models.postmodels.PostPhoneNumber
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the signed-in user's own thing: profile, picture, connections, custom
 * profile fields and account. "user_id" in a path is the literal that stands for the current user.
 */
interface ThingService {

    /**
     * The containers the user has joined.
     */
    @GET("thing/user_id/container")
    suspend fun getContainers(): Response<BaseArrayModel<Container>>

    /**
     * Multipart POST of the single picture part; the reply's data is parsed as ImageUpload.
     */
    @Multipart
    @POST("thing/user_id/picture")
    suspend fun userPostImage(@Part picture: MultipartBody.Part?): Response<BaseModel<ImageUpload>>

    /**
     * Fetches the current user, wrapped in "data".
     */
    @GET("thing/user_id")
    suspend fun getMe(): Response<BaseModel<User>>

    /**
     * Updates the user's profile within one container from the PostMe body and answers with the
     * user.
     */
    @PATCH("container/{containerId}/thing/user_id")
    @Headers("Content-type: application/json")
    suspend fun patchMe(
        @Path("containerId") containerId: Long,
        @Body postMe: PostMe?
    ): Response<BaseModel<User>>

    /**
     * The other thing goes as a query, so a null toThingId drops every connection of thingId.
     */
    @DELETE("thing/{thingId}/connection")
    @Deprecated("use suspend fun")
    fun deleteConnectionOld(
        @Path("thingId") thingId: Long,
        @Query("to_thing_id") toThingId: Long?
    ): Call<BaseModel<MessageReturn>>

    /**
     * Same request as deleteConnectionOld, but suspending. Retrofit drops a null query value, so a
     * null toThingId sends no to_thing_id.
     */
    @DELETE("thing/{thingId}/connection")
    suspend fun deleteConnection(
        @Path("thingId") thingId: Long,
        @Query("to_thing_id") toThingId: Long?
    ): Response<BaseModel<MessageReturn>>

    /**
     * This POST sends no body; it deletes the current user's account.
     */
    @POST("thing/user_id/delete")
    fun postDeleteUser(): Call<BaseModel<MessageReturn>>

    /**
     * Posts the BodyEmail as JSON to the badge-resend endpoint; only a message comes back.
     */
    @POST("thing/badge/resend")
    @Headers("Content-type: application/json")
    suspend fun resendEmailWithBadgeId(@Body body: BodyEmail): Response<BaseModel<MessageReturn>>

    /**
     * The user's values of one custom profile field; the set calls replace them all.
     */
    @PUT("metadata/{metadataId}/container/{containerId}/thing/{thingId}/values")
    @Headers("Content-type: application/json")
    suspend fun setUserMetadataValuesNew(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Path("metadataId") metadataId: Long,
        @Body body: BodyUserMetadataValues
    ): Response<BaseModel<MessageReturn>>

    /**
     * Uses the singular "value" path with a single-value body, where setUserMetadataValuesNew
     * sends the list form.
     */
    @PUT("metadata/{metadataId}/container/{containerId}/thing/{thingId}/value")
    @Headers("Content-type: application/json")
    suspend fun setUserMetadataSingleValueNew(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Path("metadataId") metadataId: Long,
        @Body body: BodyUserMetadataSingleValue
    ): Response<BaseModel<MessageReturn>>

    /**
     * Reads the field's values as a plain list of strings under "data".
     */
    @GET("metadata/{metadataId}/container/{containerId}/thing/{thingId}/values")
    suspend fun getUserMetadataValuesNew(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Path("metadataId") metadataId: Long
    ): Response<BaseArrayModel<String>>

    /**
     * Removes the user's values of this field; the answer carries only a message.
     */
    @DELETE("metadata/{metadataId}/container/{containerId}/thing/{thingId}/values")
    suspend fun deleteUserMetadataValuesNew(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Path("metadataId") metadataId: Long
    ): Response<BaseModel<MessageReturn>>

    /**
     * A null queryParameters omits the query and returns every value.
     */
    @GET("metadata/{metadataId}/container/{containerId}/data")
    suspend fun getCpfDataValues(
        @Path("metadataId") metadataId: Long,
        @Path("containerId") containerId: Long,
        @Query("query") queryParameters: String?
    ): Response<BaseArrayModel<CpfData>>

    /**
     * Call-based PATCH of the phone number. Its answer wraps the user in "data", unlike
     * updatePhoneNumberNew.
     */
    @PATCH("container/{containerId}/thing/user_id/phone_number")
    @Headers("Content-type: application/json")
    fun updatePhoneNumber(
        @Path("containerId") containerId: Long,
        @Body body: PostPhoneNumber
    ): Call<BaseModel<User>>

    /**
     * Unlike updatePhoneNumber, this endpoint answers with the bare user, not wrapped in "data".
     */
    @PUT("container/{containerId}/thing/user_id/phone_number")
    @Headers("Content-type: application/json")
    suspend fun updatePhoneNumberNew(
        @Path("containerId") containerId: Long,
        @Body body: PostPhoneNumber
    ): Response<User>

    /**
     * This POST sends no body; the server links the push subscription to the user of the token.
     */
    @POST("thing/user_id/onesignal")
    suspend fun postOneSignalExternalUserId(): Response<BaseModel<Any>>
}
