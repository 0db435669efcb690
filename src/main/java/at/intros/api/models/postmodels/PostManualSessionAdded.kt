package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * Where a session was added to the schedule from: "manual" from the event program, else null.
 */
data class PostManualSessionAdded(
    @SerializedName("source")
    val source: String?
)
