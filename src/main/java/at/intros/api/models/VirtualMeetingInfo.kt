package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Where the virtual room of a meeting can be joined.
 */
data class VirtualMeetingInfo(
    @SerializedName("url")
    val url: String? = null
)
