/*
 * Request body with the text of one chat message, never null.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostChatMessage(
    @SerializedName("message")
    val message: String
)
