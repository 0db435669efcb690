package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * The team's contact record of a scanned thing, under which notes and the rating are kept.
 */
data class TeamContactID(
    @SerializedName("event_contact_id")
    val eventContactID: Long = 0
)
