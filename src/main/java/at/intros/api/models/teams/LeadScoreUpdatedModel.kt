/*
 * Reply data of updateLeadScore; a missing "current_score" leaves currentScore null.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class LeadScoreUpdatedModel(
    @SerializedName("current_score")
    val currentScore: Float? = null
)
