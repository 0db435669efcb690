package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

/**
 * Answer to a login: the token that authorises the user's later calls.
 */
data class BodyResponseNewLogin(
    @SerializedName("access_token")
    val accessToken: String? = null
)
