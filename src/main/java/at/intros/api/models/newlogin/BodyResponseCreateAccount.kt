package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

/**
 * Answer to an account creation: the new user's token.
 */
data class BodyResponseCreateAccount(
    @SerializedName("access_token")
    val accessToken: String? = null
)
