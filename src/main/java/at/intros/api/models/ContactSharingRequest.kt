package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the contact-sharing update; Gson leaves a null setting out of the request.
 */
data class ContactSharingRequest(
    @SerializedName("contact_sharing")
    val contactSharing: ContactSharing?
)
