/*
 * Serializable model holding only a name, null when the JSON omits it.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Position(
    @SerializedName("name")
    val name: String? = null
) : Serializable
