package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One kind of relation (e.g. "Representatives") and the things related that way.
 */
data class Relationship(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("relations")
    val relations: List<Relation> = emptyList()
) : Serializable
