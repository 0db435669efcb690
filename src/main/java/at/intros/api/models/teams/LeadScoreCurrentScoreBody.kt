/*
 * Body of TeamsService.updateLeadScore; rating goes out under the key "current_score".
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class LeadScoreCurrentScoreBody(
    @SerializedName("current_score")
    val rating: Float
)
