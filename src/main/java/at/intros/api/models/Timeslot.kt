package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A free slot of a meeting day; times are "HH:mm" in the slot's timezone.
 */
data class Timeslot(
    @SerializedName("time_start")
    val timeStart: String? = null,

    @SerializedName("time_end")
    val timeEnd: String? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("locations")
    val locations: List<Location> = emptyList()
) : Serializable
