/*
 * Declares container-scoped endpoints: user lists, matching answers and their removal, connection
 * status and contact details. It also covers search filter and facet values, banner ads, scans,
 * onboarding state and profile-editing permission. Many operations exist both as a Call method and
 * as a suspend method returning Response. Retrofit binds @Path values by placeholder name, not by
 * argument position. Several suspend twins list their parameters in a different order from their
 * Call versions, so switching styles means reordering arguments. Single objects come back in
 * BaseModel and lists in BaseArrayModel.
 */
package at.intros.api.service

import at.intros.api.models.Answer
import at.intros.api.models.AvailableFilter
import at.intros.api.models.AvailableFilterFacet
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.Connection
import at.intros.api.models.Container
import at.intros.api.models.FilterValue
import at.intros.api.models.HostedBuyerInfo
import at.intros.api.models.MeetingLimitInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.Scan
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import at.intros.api.models.agenda.EventProgramItemLocation
import at.intros.api.models.agenda.EventProgramItemTag
import at.intros.api.models.agenda.EventProgramItemTrack
import at.intros.api.models.postmodels.PostScanId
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

interface ContainerService {
    /**
     * The type string fills the segment after the literal user_id, so one method serves several
     * list kinds. getInterestedSearchList uses the same path with an extra search parameter.
     */
    @GET("container/{containerId}/thing/user_id/{type}")
    fun getInterestList(
        @Path("type") type: String?,
        @Path("containerId") containerId: Long,
        @Query("page") page: Int
    ): Call<BaseArrayModel<User>>


    @GET("container/{containerId}/thing/user_id/match")
    @Deprecated("use suspend fun")
    fun getMatches2Old(@Path("containerId") containerId: Long): Call<BaseArrayModel<User>>


    /**
     * Sends the same request as getMatches2Old but suspends and returns the Response.
     */
    @GET("container/{containerId}/thing/user_id/match")
    suspend fun getMatches2(@Path("containerId") containerId: Long): Response<BaseArrayModel<User>>

    /**
     * The language travels in the Accept-Language header. getAvailableTagFilters passes it as a
     * locale query parameter instead.
     */
    @GET("session/location/container/{containerId}")
    fun getAvailableLocationFilters(@Header("Accept-Language") lang: String, @Path("containerId") containerId: Long)
            : Call<BaseArrayModel<EventProgramItemLocation>>

    @GET("session/track/container/{containerId}")
    fun getAvailableTrackFilters(@Header("Accept-Language") lang: String, @Path("containerId") containerId: Long)
            : Call<BaseArrayModel<EventProgramItemTrack>>

    @GET("session/container/{containerId}/tag/filter")
    fun getAvailableTagFilters(@Path("containerId") containerId: Long, @Query("locale") locale: String?)
            : Call<BaseArrayModel<EventProgramItemTag>>

    /**
     * Takes containerId first, as getUserSuspend does. getUser takes thingId first, yet all three
     * build the same URL: getUser(7, 3) and getUserSuspend(3, 7) both request container/3/thing/7.
     */
    @GET("container/{containerId}/thing/{thingId}")
    @Deprecated("use suspend fun")
    fun getUserOld(@Path("containerId") containerId: Long, @Path("thingId") thingId: Long):
            Call<BaseModel<User>>

    @GET("container/{containerId}/thing/{thingId}")
    suspend fun getUser(@Path("thingId") thingId: Long, @Path("containerId") containerId: Long):
            Response<BaseModel<User>>

    @GET("container/{containerId}/thing/{thingId}")
    suspend fun getUserSuspend(@Path("containerId") containerId: Long, @Path("thingId") thingId: Long):
            Response<BaseModel<User>>

    @GET("container/{containerId}/thing/{thingId}/contact_details")
    @Headers("Content-type: application/json")
    @Deprecated("use suspend function")
    fun getContactInfoOld(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long
    ): Call<BaseModel<ThingContactInfo>>

    /**
     * The parameter order is swapped relative to getContactInfoOld. Because binding is by name,
     * the thing id must still be the first argument here.
     */
    @GET("container/{containerId}/thing/{thingId}/contact_details")
    @Headers("Content-type: application/json")
    suspend fun getContactInfo(
        @Path("thingId") thingId: Long,
        @Path("containerId") containerId: Long
    ): Response<BaseModel<ThingContactInfo>>

    /**
     * Uses the same container and thing ids as getUser but reads the "mode" sub-resource into
     * HostedBuyerInfo.
     */
    @GET("container/{containerId}/thing/{thingId}/mode")
    suspend fun getHostedBuyerState(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long
    ): Response<BaseModel<HostedBuyerInfo>>

    /**
     * The answer string becomes a path segment. Every request carries the fixed match-fix header
     * alongside the content type.
     */
    @POST("container/{containerId}/thing/user_id/match/{answer}/to_thing/{thingId}")
    @Headers("Content-type: application/json", "match-fix: 1")
    @Deprecated("use suspend fun")
    fun postAnswerOld(
        @Path("containerId") containerId: Long,
        @Path("answer") answer: String?,
        @Path("thingId") thingId: Long
    ): Call<BaseModel<Answer>>

    /**
     * Differs from postAnswerOld only in the literal match_manual segment.
     */
    @POST("container/{containerId}/thing/user_id/match_manual/{answer}/to_thing/{thingId}")
    @Headers("Content-type: application/json", "match-fix: 1")
    @Deprecated("use suspend fun")
    fun postAnswerManualOld(
        @Path("containerId") containerId: Long,
        @Path("answer") answer: String?,
        @Path("thingId") thingId: Long
    ): Call<BaseModel<Answer>>

    /**
     * Expects thingId first and answer last, unlike postAnswerManualOld, while postAnswer keeps
     * the old order.
     */
    @POST("container/{containerId}/thing/user_id/match_manual/{answer}/to_thing/{thingId}")
    @Headers("Content-type: application/json", "match-fix: 1")
    suspend fun postAnswerManual(
        @Path("thingId") thingId: Long,
        @Path("containerId") containerId: Long,
        @Path("answer") answer: String?
    ): Response<BaseModel<Answer>>

    @POST("container/{containerId}/thing/user_id/match/{answer}/to_thing/{thingId}")
    @Headers("Content-type: application/json", "match-fix: 1")
    suspend fun postAnswer(
        @Path("containerId") containerId: Long,
        @Path("answer") answer: String?,
        @Path("thingId") thingId: Long
    ): Response<BaseModel<Answer>>

    /**
     * The literal "yes" segment selects which match record is deleted. removeSkippedSwipeOld
     * differs only by "no".
     */
    @DELETE("container/{containerId}/thing/{my_thing_id}/match/yes/to_thing/{other_thing_id}")
    @Deprecated("use suspend fun")
    fun removeSwipeOld(
        @Path("containerId") containerId: Long,
        @Path("my_thing_id") myThingId: Long,
        @Path("other_thing_id") otherThingId: Long
    ): Call<BaseModel<MessageReturn>>

    /**
     * The argument order is my id, other id, container. For example removeSwipe(1, 2, 5) deletes
     * container/5/thing/1/match/yes/to_thing/2.
     */
    @DELETE("container/{containerId}/thing/{my_thing_id}/match/yes/to_thing/{other_thing_id}")
    suspend fun removeSwipe(
        @Path("my_thing_id") myThingId: Long,
        @Path("other_thing_id") otherThingId: Long,
        @Path("containerId") containerId: Long
    ): Response<BaseModel<MessageReturn>>

    @DELETE("container/{containerId}/thing/{my_thing_id}/match/no/to_thing/{other_thing_id}")
    @Deprecated("use suspend fun")
    fun removeSkippedSwipeOld(
        @Path("containerId") containerId: Long,
        @Path("my_thing_id") myThingId: Long,
        @Path("other_thing_id") otherThingId: Long
    ): Call<BaseModel<MessageReturn>>

    @DELETE("container/{containerId}/thing/{my_thing_id}/match/no/to_thing/{other_thing_id}")
    suspend fun removeSkippedSwipe(
        @Path("my_thing_id") myThingId: Long,
        @Path("other_thing_id") otherThingId: Long,
        @Path("containerId") containerId: Long
    ): Response<BaseModel<MessageReturn>>

    /**
     * Same path as getInterestList plus a search query, which is omitted when null.
     */
    @GET("container/{containerId}/thing/user_id/{type}")
    fun getInterestedSearchList(
        @Path("type") type: String?,
        @Path("containerId") containerId: Long,
        @Query("search") search: String?,
        @Query("page") page: Int
    ): Call<BaseArrayModel<User>>

    @GET("container/{containerId}/thing/{thingId}/match/{toThingId}/status")
    @Deprecated("use suspend fun")
    fun getConnectionToUserOld(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Path("toThingId") toThingId: Long
    ): Call<BaseModel<Connection>>

    /**
     * Takes thingId, toThingId and then containerId, the reverse placement of containerId compared
     * with getConnectionToUserOld.
     */
    @GET("container/{containerId}/thing/{thingId}/match/{toThingId}/status")
    suspend fun getConnectionToUser(
        @Path("thingId") thingId: Long,
        @Path("toThingId") toThingId: Long,
        @Path("containerId") containerId: Long
    ): Response<BaseModel<Connection>>

    /**
     * Unlike the Long ids elsewhere, thingId is a nullable String here and is placed into the path
     * as given.
     */
    @GET("container/{containerId}/thing/{thingId}/meeting/pending_limit")
    @Headers("Content-type: application/json")
    @Deprecated("use suspend function")
    fun getPendingMeetingCountOld(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: String?
    ): Call<BaseModel<MeetingLimitInfo>>

    @GET("container/{containerId}/thing/{thingId}/meeting/pending_limit")
    @Headers("Content-type: application/json")
    suspend fun getPendingMeetingCount(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: String?
    ): Response<BaseModel<MeetingLimitInfo>>

    /**
     * All type ids travel in one type_id parameter as a single comma-separated string, not as
     * repeated parameters.
     */
    @GET("container/{containerId}/search/filter/value")
    fun getAvailableFilters(@Path("containerId") containerId: Long, @Query("type_id") commaSeparatedTypeIds: String?):
            Call<BaseArrayModel<AvailableFilter>>

    @GET("container/{containerId}/search/filter/value")
    fun getAvailableFiltersWithSearchText(
        @Path("containerId") containerId: Long,
        @Query("type_id") commaSeparatedTypeIds: String?,
        @Query("search") searchText: String?
    ): Call<BaseArrayModel<AvailableFilter>>

    /**
     * The only_level_one_values flag from the path string is always sent. Values below that level
     * come from getAvailableFacetsValues for a single facet id.
     */
    @GET("container/{containerId}/search/facet/value?only_level_one_values=true")
    fun getAvailableFacets(
        @Path("containerId") containerId: Long,
        @Query("type_id") commaSeparatedTypeIds: String?
    ):
            Call<BaseArrayModel<AvailableFilterFacet>>

    @GET("container/{containerId}/search/facet/{facetId}/value")
    fun getAvailableFacetsValues(@Path("containerId") containerId: Long, @Path("facetId") facetId: String?):
            Call<BaseArrayModel<FilterValue>>

    @GET("container/{containerId}/ad")
    @Headers("Content-type: application/json")
    fun getContainerAds(@Path("containerId") containerId: Long):
            Call<BaseArrayModel<BannerAdInfo>>

    /**
     * Four path values identify the ad, user and content type. The optional source query is
     * omitted when null.
     */
    @POST("container/{containerId}/ad/{adId}/thing/{thingId}/{contentType}/click")
    @Headers("Content-type: application/json")
    fun postBannerAdClick(
        @Path("containerId") containerId: Long,
        @Path("adId") adId: Long,
        @Path("thingId") thingId: Long,
        @Path("contentType") contentType: String?,
        @Query("source") source: String?
    ): Call<BaseModel<MessageReturn>>

    /**
     * POST without a body; only the container id in the path scopes the reset.
     */
    @Headers("Content-Type: application/json")
    @POST("container/{containerId}/thing/user_id/match_reset")
    fun postResetMatchesOld(@Path("containerId") containerId: Long): Call<BaseModel<MessageReturn>>

    @Headers("Content-Type: application/json")
    @POST("container/{containerId}/thing/user_id/match_reset")
    suspend fun postResetMatches(@Path("containerId") containerId: Long): Response<BaseModel<MessageReturn>>

    /**
     * Both ids are Strings here, and the reply is a list of Scan results rather than a single
     * object.
     */
    @Headers("Content-Type: application/json")
    @POST("container/{containerId}/thing/{thing_id}/mutual/scan")
    @Deprecated("use suspend function")
    fun postScanIdsOld(
        @Path("containerId") containerId: String,
        @Path("thing_id") thingId: String,
        @Body postScanId: PostScanId
    ): Call<BaseArrayModel<Scan>>

    @Headers("Content-Type: application/json")
    @POST("container/{containerId}/thing/{thing_id}/mutual/scan")
    @Deprecated("use suspend function")
    suspend fun postScanIds(
        @Path("containerId") containerId: String,
        @Path("thing_id") thingId: String,
        @Body postScanId: PostScanId
    ): Response<BaseArrayModel<Scan>>

    /**
     * The reply body is decoded as Any, so callers get no typed fields from it.
     */
    @PUT("container/{containerId}/thing/{thingId}/onboarding")
    @Headers("Content-type: application/json")
    suspend fun putOnboardingSeen(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingID: Long,
        @Body info: OnboardingSeenInfo
    ): Response<BaseModel<Any>>

    /**
     * Uses the same container search path as ApiService.doFiltersAndSearchUrl but decodes the
     * results as User.
     */
    @GET("container/{containerId}/search")
    @Headers("Content-type: application/json")
    @Deprecated("use suspend fun")
    fun doGlobalSearchOld(
        @Path("containerId") containerId: Long,
        @Query("search") searchText: String?,
        @Query("page") page: Int
    )
            : Call<BaseArrayModel<User>>

    @GET("container/{containerId}/search")
    @Headers("Content-type: application/json")
    suspend fun doGlobalSearch(
        @Path("containerId") containerId: Long,
        @Query("search") searchText: String?,
        @Query("page") page: Int
    )
            : Response<BaseArrayModel<User>>

    @GET("container/{containerId}")
    suspend fun getContainerJoined(@Path("containerId") containerId: Long):
            Response<BaseModel<Container>>

    /**
     * The language goes in the Accept-Language header and is required, unlike the nullable
     * language arguments elsewhere.
     */
    @GET("container/{containerId}/thing/{thingId}/permission/edit/detail")
    @Headers("Content-type: application/json")
    suspend fun getProfileEditingPermission(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingID: Long,
        @Header("Accept-Language") language: String
    ): Response<BaseModel<ProfileEditingPermissionModel>>
}
