package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The thing that sponsors a session.
 */
data class SessionSponsor(
    @SerializedName("thing_id")
    val thingId: Long = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null
) : Serializable
