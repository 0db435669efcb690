/*
 * One thing listed under a Relationship; toThingId reads 0 when the JSON omits it.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Relation(
    @SerializedName("to_thing_id")
    val toThingId: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("headline")
    val headline: String? = null
) : Serializable
