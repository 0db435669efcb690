package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * The answer to a meeting request: "accepted" or "declined".
 */
data class PostMeetingAccept(
    @SerializedName("status")
    val status: String
)
