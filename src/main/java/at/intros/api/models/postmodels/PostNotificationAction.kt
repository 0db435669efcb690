package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * What the user did with a notification (e.g. "read", "accept", "decline").
 */
data class PostNotificationAction(
    @SerializedName("action")
    val action: String?
)
