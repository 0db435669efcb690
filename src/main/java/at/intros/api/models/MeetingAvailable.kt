/*
 * Holds two Gson-mapped flags, meeting availability and whether the pending limit was hit.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class MeetingAvailable(
    @SerializedName("meeting_available")
    val meetingAvailable: Boolean = false,

    @SerializedName("pending_limit_hit")
    val pendingLimitHit: Boolean = false
)
