package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of a generic thing list (attendees, exhibitors, products, search results, sponsors).
 * Entries of promotionLocation that hold a "label" mark the row as featured.
 */
data class GenericModel(
    @SerializedName("id")
    @get:JvmName("getmUserId")
    val mUserId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("promotion_location")
    val promotionLocation: List<Map<String, String>> = emptyList()
) : Serializable
