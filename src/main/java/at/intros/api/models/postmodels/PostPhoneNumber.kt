/*
 * Request body for the phone-number updates; Gson writes phoneNumber under "phone_number".
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostPhoneNumber(
    @SerializedName("phone_number")
    val phoneNumber: String?
)
