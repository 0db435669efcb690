package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A place where a slot is free; its ids are sent back when the meeting is requested.
 */
data class Location(
    @SerializedName("location_id")
    val locationId: Long? = null,

    @SerializedName("location_name")
    val locationName: String? = null,

    @SerializedName("slot_id")
    val slotId: Long? = null,

    @SerializedName("container_id")
    val containerId: Long? = null
) : Serializable
