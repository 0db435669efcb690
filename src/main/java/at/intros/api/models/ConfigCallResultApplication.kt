package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * The application's settings groups, read key by key in Properties.createProperties. sso_settings
 * keeps raw values because its "sso_metadata" entry is a JSON string among plain ones.
 */
data class ConfigCallResultApplication(
    @SerializedName("sso_settings")
    val ssoSettings: Map<String, Any?> = emptyMap(),

    @SerializedName("login_settings")
    val loginSettings: Map<String, String> = emptyMap(),

    @SerializedName("style_settings")
    val styleSettings: Map<String, String> = emptyMap(),

    @SerializedName("general_settings")
    val generalSettings: Map<String, String> = emptyMap(),

    @SerializedName("locale_settings")
    val localeSettings: Map<String, String> = emptyMap(),

    @SerializedName("badge_scan_settings")
    val badgeScanSettings: Map<String, String>? = null
)
