/*
 * Request body carrying several metadata values under the key "values".
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BodyUserMetadataValues(
    @SerializedName("values")
    val values: List<String>?
)
