package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The current user's connection to another thing.
 */
data class Connection(
    @SerializedName("status")
    val status: ConnectionStatus? = null
) : Serializable
