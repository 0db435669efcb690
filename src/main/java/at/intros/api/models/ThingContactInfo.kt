package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A thing's contact details, as far as its contact-sharing setting lets the current user see them.
 */
data class ThingContactInfo(
    @SerializedName("thing_id")
    val thingId: Int = 0,

    @SerializedName("contact_sharing")
    val contactSharing: ContactSharing? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("email")
    val email: String? = null
) : Serializable
