package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * A note on a lead; dateCreated is in epoch seconds.
 */
data class NoteData(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("date_created")
    val dateCreated: Long? = null
)
