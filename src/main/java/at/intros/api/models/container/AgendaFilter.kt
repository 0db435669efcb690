package at.intros.api.models.container

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Preset agenda filter of a feed block or an agenda tile: dates, track and stage ids, tags.
 */
data class AgendaFilter(
    @SerializedName("date")
    val date: List<String>? = null,

    @SerializedName("track")
    val track: List<Int>? = null,

    @SerializedName("stage")
    val stage: List<Int>? = null,

    @SerializedName("tag")
    val tag: List<String>? = null
) : Serializable
