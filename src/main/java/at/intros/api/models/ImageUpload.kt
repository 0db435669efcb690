package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer to a profile picture upload: where the stored picture can be loaded from.
 */
data class ImageUpload(
    @SerializedName("picture_url")
    val pictureUrl: String? = null
)
