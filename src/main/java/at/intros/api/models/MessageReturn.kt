package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * The plain acknowledgement that write calls answer with.
 */
data class MessageReturn(
    @SerializedName("message")
    val message: String? = null
)
