package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * How many more meetings the user may request while others are still pending.
 */
data class MeetingLimitInfo(
    @SerializedName("pending_meetings_left")
    val pendingMeetingsLeft: Int = 0,

    @SerializedName("pending_meetings_limit")
    val pendingMeetingsLimit: Int = 0
) {
    // True while the user may still request a meeting.
    fun hasGotPendingMeetings(): Boolean = pendingMeetingsLeft > 0
}
