package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

/**
 * A new account for a badge holder; the badge id travels as qrCode.
 */
data class BodyCreateAccount(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("qr_code")
    val qrCode: String
)
