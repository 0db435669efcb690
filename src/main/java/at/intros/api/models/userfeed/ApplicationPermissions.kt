package at.intros.api.models.userfeed

import com.google.gson.annotations.SerializedName

/**
 * The user's permissions per container; chat maps a container id to whether chatting is allowed.
 */
data class ApplicationPermissions(
    @SerializedName("chat")
    val chat: Map<Long, Boolean>? = null
)
