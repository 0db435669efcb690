package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * A reason that can be ticked when rating a meeting; feedbackScore is the rating it belongs to.
 */
data class ExtendedFeedbackItem(
    @SerializedName("extended_feedback_id")
    val extendedFeedbackId: Int = 0,

    @SerializedName("feedback_score")
    val feedbackScore: Int = 0,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("is_active")
    val isActive: Boolean = false
)
