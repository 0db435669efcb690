/*
 * Request body carrying a badge id, which Kotlin keeps non-null.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyBadge(
    @SerializedName("badge_id")
    val badgeId: String
)
