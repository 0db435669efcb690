/*
 * Request body carrying one email address, which may be null.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyEmail(
    @SerializedName("email")
    val email: String?
)
