package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * Proprietary single sign-on: either the identity provider's token, or its user name and
 * password.
 */
data class PostSSOLogin(
    @SerializedName("token")
    val token: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("password")
    val password: String? = null
)
