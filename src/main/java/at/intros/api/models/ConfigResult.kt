package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * The app configuration answered by the "config" call.
 */
data class ConfigResult(
    @SerializedName("application")
    val application: ConfigCallResultApplication? = null
)
