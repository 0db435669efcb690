package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * A meeting request; receivers holds every participant, the requestor included.
 */
data class PostMeeting(
    @SerializedName("container_id")
    val containerId: Long?,

    @SerializedName("location_id")
    val locationId: Long?,

    @SerializedName("requestor_id")
    val requestorId: Long,

    @SerializedName("receivers")
    val receivers: List<Long>,

    @SerializedName("slot_id")
    val slotId: Long?,

    @SerializedName("message")
    val message: String
)
