package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * A new slot and place for an existing meeting; the fields match PostMeeting's.
 */
data class PostMeetingReschedule(
    @SerializedName("location_id")
    val locationId: Long?,

    @SerializedName("slot_id")
    val slotId: Long?,

    @SerializedName("message")
    val message: String,

    @SerializedName("requestor_id")
    val requestorId: Long,

    @SerializedName("receivers")
    val receivers: List<Long>,

    @SerializedName("container_id")
    val containerId: Long?
)
