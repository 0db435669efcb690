package at.intros.api.models.cpf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A selectable value of a custom profile field; key is what is stored for the user.
 */
data class CpfDataValue(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null
) : Serializable
