package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every list response: the items sit under "data" and are unwrapped by
 * executeBaseArray.
 */
data class BaseArrayModel<T>(
    @SerializedName("data")
    val data: List<T>? = null
)
