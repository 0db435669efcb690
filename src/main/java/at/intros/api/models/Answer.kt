package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer to a swipe; isMatch is 1 when both sides said yes.
 */
data class Answer(
    @SerializedName("is_match")
    val isMatch: Int? = null
)
