package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A group a thing belongs to; access is "hybrid", "virtual" or "in_person".
 */
data class ThingGroup(
    @SerializedName("is_speed_networking_group")
    val isSpeedNetworkingGroup: Int? = null,

    @SerializedName("access")
    val access: String? = null
) : Serializable
