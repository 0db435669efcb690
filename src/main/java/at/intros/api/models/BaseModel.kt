package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every single-object response: the payload sits under "data" and is unwrapped by
 * executeBase.
 */
data class BaseModel<T>(
    @SerializedName("data")
    val data: T? = null
)
