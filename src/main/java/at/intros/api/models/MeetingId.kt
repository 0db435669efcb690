/*
 * Response holding a meeting's id, null when the JSON omits it.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class MeetingId(
    @SerializedName("meeting_id")
    val meetingId: Long? = null
)
