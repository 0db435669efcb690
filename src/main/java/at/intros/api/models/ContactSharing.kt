/*
 * Serves as both request and response value in the contact-sharing models.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Who may see a user's contact details. The JSON values are the server's option keys.
 */
enum class ContactSharing {
    @SerializedName("private")
    PRIVATE,

    @SerializedName("public")
    PUBLIC,

    /**
     * The wire value "connection" differs from the constant's name.
     */
    @SerializedName("connection")
    CONNECTIONS_ONLY,

    @SerializedName("disabled")
    DISABLED
}
