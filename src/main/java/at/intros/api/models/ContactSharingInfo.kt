/*
 * Response model with one contact-sharing setting, null when the JSON omits it.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactSharingInfo(
    @SerializedName("contact_sharing")
    val contactSharing: ContactSharing? = null
) : Serializable
