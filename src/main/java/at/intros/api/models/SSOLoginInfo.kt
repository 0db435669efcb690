package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Where the single sign-on flow starts, and with which protocol.
 */
data class SSOLoginInfo(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("protocol")
    val protocol: String? = null
)
