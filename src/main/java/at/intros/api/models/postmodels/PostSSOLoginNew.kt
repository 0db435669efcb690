package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * SAML single sign-on: the assertion the identity provider returned.
 */
data class PostSSOLoginNew(
    @SerializedName("saml_response")
    val samlResponse: String
)
