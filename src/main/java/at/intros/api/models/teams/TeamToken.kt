package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * The token for the lead-retrieval (teams) calls, sent there as "Bearer <token>".
 */
data class TeamToken(
    @SerializedName("token")
    val token: String? = null
)
