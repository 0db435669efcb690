package at.intros.api.models.agenda

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A stage or room of the agenda.
 */
data class EventProgramItemLocation(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = null
) : Serializable
