package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * A lead-retrieval team of the user, and the event it collects leads at.
 */
data class TeamDetails(
    @SerializedName("team_id")
    val teamID: Long = 0,

    @SerializedName("event_id")
    val eventID: Long = 0,

    @SerializedName("name")
    val name: String? = null
)
