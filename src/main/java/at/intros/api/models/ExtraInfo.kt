package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A thing's social and web links, shown as the profile's link section.
 */
data class ExtraInfo(
    @SerializedName("website")
    val website: String? = null,

    @SerializedName("linkedin")
    val linkedin: String? = null,

    @SerializedName("twitter")
    val twitter: String? = null,

    @SerializedName("facebook")
    val facebook: String? = null
) : Serializable {

    // An empty string counts as missing, as in the profile's link section.
    fun hasOneAtLeast(): Boolean =
        listOf(website, linkedin, twitter, facebook).any { !it.isNullOrEmpty() }
}
