package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Whether the user is blocked from editing the profile; kept as JSON in the shared preferences.
 */
data class ProfileEditingPermissionModel(
    @SerializedName("blocked")
    val blocked: Boolean = false
)
