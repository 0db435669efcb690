/*
 * Request body carrying one value for a user metadata field.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BodyUserMetadataSingleValue(
    @SerializedName("value")
    val value: String?
)
