package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * One message of a conversation; thingId is the sender. A message created locally before the
 * server answers has id 0.
 */
data class ChatMessage(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("thing_id")
    val thingId: Long = 0,

    @SerializedName("message")
    val message: String? = null
)
