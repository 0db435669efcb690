/*
 * Declares the meeting endpoints: creating a meeting, rescheduling it with PATCH, and accepting or
 * declining it for one participant. It also covers loading available dates, listing meetings with
 * a user, rating a meeting and fetching virtual meeting details. Every method except
 * getMeetingWithUser returns a Call that the caller must execute or enqueue.
 */
package at.intros.api.service

import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.BodyFeedback
import at.intros.api.models.Meeting
import at.intros.api.models.MeetingDate
import at.intros.api.models.MeetingId
import at.intros.api.models.MessageReturn
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingAccept
import at.intros.api.models.postmodels.PostMeetingReschedule
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MeetingService {
    @PATCH("meeting/{meetingId}")
    @Headers("Content-type: application/json")
    fun patchMeeting(
        @Path("meetingId") meetingId: String,
        @Body postMeetingReschedule: PostMeetingReschedule
    ):
            Call<BaseModel<MessageReturn>>


    /**
     * Returns the created meeting's id wrapped in BaseModel. The rescheduling and status calls
     * take a meeting id as a String path value.
     */
    @POST("meeting")
    @Headers("Content-type: application/json")
    fun postMeeting(@Body postMeeting: PostMeeting): Call<BaseModel<MeetingId>>

    /**
     * Both the status and the choice travel in the optional PostMeetingAccept body; the path only
     * identifies the meeting and participant.
     */
    @PATCH("meeting/{meetingId}/thing/{thingId}/status")
    @Headers("Content-type: application/json")
    fun acceptOrDeclineMeeting(
        @Path("meetingId") meetingId: String,
        @Path("thingId") thingId: String?,
        @Body postMeetingAccept: PostMeetingAccept?
    ):
            Call<BaseModel<MessageReturn>>

    /**
     * Meeting ids and the container filter are single strings. The containerId argument maps to
     * the allowed_containers parameter, and null values are left out of the URL.
     */
    @GET("meeting/dates/thing/user_id/to_thing/{thingId}")
    fun getMeetingDates(
        @Path("thingId") thingId: Long, @Query("meeting_ids") meetingIds: String?,
        @Query("tz") timezone: String?, @Query("allowed_containers") containerId: String?
    ):
            Call<BaseArrayModel<MeetingDate>>

    /**
     * The thing id is sent as the "search" query value, not as a path segment, next to
     * container_id.
     */
    @GET("meeting/thing/user_id")
    @Deprecated("use suspend fun")
    fun getMeetingWithUserOld(@Query("search") thingId: Long, @Query("container_id") containerId: Long):
            Call<BaseArrayModel<Meeting>>

    @GET("meeting/thing/user_id")
    suspend fun getMeetingWithUser(@Query("search") thingId: Long, @Query("container_id") containerId: Long):
            Response<BaseArrayModel<Meeting>>

    @Headers("Content-type: application/json")
    @POST("meeting/{meeting_id}/thing/{thing_id}/feedback")
    fun sendMeetingRating(
        @Path("meeting_id") meetingId: String?, @Path("thing_id") thingId: Long,
        @Body bodyFeedback: BodyFeedback
    ):
            Call<BaseModel<MessageReturn>>


    /**
     * Issued as a POST with no body despite the get prefix. Only the meeting id in the path is
     * sent.
     */
    @POST("meeting/{meetingId}/virtual")
    fun getVirtualMeetingInfo(@Path("meetingId") meetingId: String?): Call<BaseModel<VirtualMeetingInfo>>

}
