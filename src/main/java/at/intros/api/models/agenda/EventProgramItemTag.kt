/*
 * A single agenda tag, an empty string when the JSON lacks it.
 */
package at.intros.api.models.agenda

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventProgramItemTag(
    @SerializedName("tag")
    val tag: String = ""
) : Serializable
