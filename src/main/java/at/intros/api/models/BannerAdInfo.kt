package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A banner ad: url is the image, link the target, whose kind linkType names (thing, session or
 * web page).
 */
data class BannerAdInfo(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("link_type")
    val linkType: String? = null,

    @SerializedName("content_type")
    val contentType: String? = null,

    @SerializedName("display_location")
    val displayLocation: AdLocation? = null
) : Serializable
