package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * A rating of a meeting or session, with the ids of the reasons ticked (none for sessions).
 */
data class BodyFeedback(
    @SerializedName("rating")
    val rating: Int,

    @SerializedName("extended_feedback_ids")
    val extendedFeedbackIds: List<Int>?
)
