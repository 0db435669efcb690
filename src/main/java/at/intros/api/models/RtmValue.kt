package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * A value of the JSON map held as a string in User.rtm.
 */
data class RtmValue(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("sentence")
    val sentence: String? = null
)
