/*
 * Declares Retrofit endpoints for app configuration, session scheduling and feedback, metadata,
 * session details, the home feed and container search. Retrofit builds the implementation, and
 * each method turns its arguments into the path, query, headers or body of one HTTP request. The
 * reply is decoded into the wrapper model named in the return type. Suspend methods hand back a
 * Response, which callers must check for success. Call-returning methods do nothing until the
 * caller executes or enqueues the Call, and a Call runs only once. Several endpoints appear twice,
 * once per calling style, with the same method and path.
 */
package at.intros.api.service

import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.BodyFeedback
import at.intros.api.models.ConfigResult
import at.intros.api.models.EventProgramItem
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.GenericModel
import at.intros.api.models.MessageReturn
import at.intros.api.models.ScheduleItem
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import at.intros.api.models.postmodels.PostManualSessionAdded
import at.intros.api.models.userfeed.UserfeedItem
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    /**
     * The string is sent unchanged as the Authorization header, so the caller must supply the
     * complete header value. It shares the config path with getContainerConfig but sends no
     * container_name and decodes into a different model.
     */
    @GET("config")
    suspend fun configCall(@Header("Authorization") appAuthorization: String): Response<BaseModel<ConfigResult>>

    /**
     * The DELETE here and the PUT in addToSchedule use the same path, so removing and adding
     * differ only in the HTTP method. Both "attendee" segments are literal text, not placeholders.
     */
    @DELETE("session/{sessionId}/attendee/attendee/{thingId}")
    @Headers("Content-type: application/json")
    suspend fun removeFromSchedule(
        @Path("sessionId") sessionId: String?, @Path("thingId") thingId: String?
    ): Response<BaseModel<MessageReturn>>

    /**
     * Builds exactly the same request as removeFromSchedule but returns an unstarted Call instead
     * of suspending.
     */
    @Deprecated("Use use suspend function removeFromSchedule()")
    @DELETE("session/{sessionId}/attendee/attendee/{thingId}")
    @Headers("Content-type: application/json")
    fun deleteRemoveSessionOld(
        @Path("sessionId") sessionId: String?,
        @Path("thingId") thingId: String?
    ): Call<BaseModel<MessageReturn>>


    /**
     * The optional PostManualSessionAdded is serialized into the request body by whichever
     * converter the Retrofit instance was built with.
     */
    @Headers("Content-type: application/json")
    @PUT("session/{sessionId}/attendee/attendee/{thingId}")
    suspend fun addToSchedule(
        @Path("sessionId") sessionId: String?, @Path("thingId") thingId: String?, @Body
        postManualSessionAdded: PostManualSessionAdded?
    ): Response<BaseModel<MessageReturn>>

    //replaced by suspending function addToSchedule
    @Headers("Content-type: application/json")
    @PUT("session/{sessionId}/attendee/attendee/{thingId}")
    @Deprecated("Use use suspend function addToSchedule()")
    fun putJoinSessionOld(
        @Path("sessionId") sessionId: String?, @Path("thingId") thingId: String?, @Body
        postManualSessionAdded: PostManualSessionAdded?
    ): Call<BaseModel<MessageReturn>>


    /**
     * Unlike sendSessionRating, the session id here is nullable, while the thing id is a Long in
     * both variants.
     */
    @Headers("Content-type: application/json")
    @POST("session/{session_id}/thing/{thing_id}/feedback")
    @Deprecated("Use use suspend function")
    fun sendSessionRatingOld(
        @Path("session_id") sessionId: String?,
        @Path("thing_id") thingId: Long,
        @Body bodyFeedback: BodyFeedback
    ): Call<BaseModel<MessageReturn>>

    @Headers("Content-type: application/json")
    @POST("session/{session_id}/thing/{thing_id}/feedback")
    suspend fun sendSessionRating(
        @Path("session_id") sessionId: String,
        @Path("thing_id") thingId: Long,
        @Body bodyFeedback: BodyFeedback
    ): Response<BaseModel<MessageReturn>>

    /**
     * POST with no body. Only the session id in the path identifies what is skipped.
     */
    @Headers("Content-type: application/json")
    @POST("session/{sessionId}/recommendation/skip")
    fun skipRecommendedSession(@Path("sessionId") sessionId: String): Call<BaseModel<MessageReturn>>


    /**
     * "user_id" is a literal path segment, not a placeholder, so no argument fills it. Retrofit
     * leaves a null container_id or tz out of the URL.
     */
    @GET("schedule/thing/user_id")
    @Headers("Content-type: application/json")
    fun getSchedule(
        @Query("container_id") containerId: String?,
        @Query("tz") timezone: String?
    ): Call<BaseArrayModel<ScheduleItem>>

    /**
     * Both ids are Long path values. The reply is a list of CpfData entries for that container and
     * user type.
     */
    @GET("metadata/container/{containerId}/type/{userTypeId}")
    @Headers("Content-type: application/json")
    suspend fun getOnboardingMetadata(
        @Path("containerId") containerId: Long,
        @Path("userTypeId") userTypeId: Long
    ): Response<BaseArrayModel<CpfData>>

    /**
     * The query parameter written into the path string is sent on every call. The language goes
     * into the Accept-language header, not the query.
     */
    @GET("metadata/{metadataId}/container/{containerId}/values?return_value_key=1")
    @Headers("Content-type: application/json")
    suspend fun getMetadataValuesNew(
        @Header("Accept-language") language: String?,
        @Path("metadataId") metadataId: Long,
        @Path("containerId") containerId: Long
    ): Response<BaseArrayModel<CpfDataValue>>


    /**
     * The locale is an optional query parameter; when it is null the URL carries only the session
     * id.
     */
    @GET("session/{sessionId}")
    @Headers("Content-type: application/json")
    suspend fun getSessionDetails(
        @Path("sessionId") sessionId: String?,
        @Query("locale") locale: String?
    ): Response<BaseModel<EventProgramItem>>

    @GET("session/{sessionId}/sponsor")
    @Headers("Content-type: application/json")
    suspend fun getSessionSponsor(
        @Path("sessionId") sessionId: String?
    ): Response<BaseArrayModel<GenericModel>>


    /**
     * Builds the same GET config request as getContainerConfig but returns a Call to execute or
     * enqueue.
     */
    @Deprecated("use suspend function")
    @GET("config")
    @Headers("Content-type: application/json")
    fun getContainerConfigCall(@Query("container_name") containerName: String?): Call<ContainerConfigResponse>

    @GET("config")
    @Headers("Content-type: application/json")
    suspend fun getContainerConfig(@Query("container_name") containerName: String?): Response<ContainerConfigResponse>

    /**
     * Only the container id varies; the segments after it are fixed text.
     */
    @GET("userfeed/container/{containerId}/thing/user_id")
    suspend fun getHomeFeed(@Path("containerId") containerId: Long): Response<BaseArrayModel<UserfeedItem>>


    /**
     * The fixed show_attendee_type parameter from the path string is always sent, with locale
     * appended when it is not null.
     */
    @GET("session/container/{containerId}?show_attendee_type=1")
    @Headers("Content-type: application/json")
    @Deprecated("Use one with tags")
    fun getEventProgram(
        @Path("containerId") containerId: Long, @Query("locale") locale:
        String?
    )
            : Call<BaseArrayModel<EventProgramItem>>

    @GET
    fun getGenericUrl(@Url url: String?): Call<BaseArrayModel<GenericModel>>

    @GET
    fun getGenericUrl(@Url url: String?, @Query("page") page: Int): Call<BaseArrayModel<GenericModel>>

    /**
     * Each element of the collection becomes its own object_type_id parameter, so an empty
     * collection adds none. For example ["a","b"] yields object_type_id=a&object_type_id=b.
     */
    @GET("extended_feedback/meeting/container/{containerId}")
    fun getExtendedFeedbackItems(
        @Path("containerId") containerId: Long,
        @Query("subject_type_id") myTypeId: String?,
        @Query("object_type_id") otherPartyTypeId: Collection<String>
    ): Call<BaseArrayModel<ExtendedFeedbackItem>>


    /**
     * Searches a container using filters and facets
     */
    @GET("container/{containerId}/search")
    @Headers("Content-type: application/json")
    fun doFiltersAndSearchUrl(
        @Path("containerId") containerId: Long,
        @Query("search") search: String?,
        @Query("filters") filters: List<String>?,
        @Query("filters") facets: List<String>?,
        @Query("page") page: Int?,
        @Query("sort") sort: String?,
        @Query("group_id_order") groupIdOrder: String?,
        @QueryMap additional: Map<String, String>
    ): Call<BaseArrayModel<GenericModel>>
}
