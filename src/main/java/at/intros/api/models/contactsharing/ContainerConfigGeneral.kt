package at.intros.api.models.contactsharing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * General container settings: the contact-sharing options ("private", "public", "connection")
 * the user may choose from.
 */
data class ContainerConfigGeneral(
    @SerializedName("contact_sharing_options")
    val contactSharingOptions: List<String> = emptyList()
) : Serializable
