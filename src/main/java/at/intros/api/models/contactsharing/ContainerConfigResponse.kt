/*
 * Every level is nullable with a null default, so a reader goes from data through containerConfig
 * or application to the leaf with safe calls, and any missing object ends the chain at null.
 */
package at.intros.api.models.contactsharing

import com.google.gson.annotations.SerializedName

/**
 * Configuration of a container looked up by name: its general settings and user agreements, and
 * the application's style.
 */
data class ContainerConfigResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * Separates the container's own settings from the application-wide ones.
     */
    data class Data(
        @SerializedName("container_config")
        val containerConfig: ContainerConfig? = null,

        @SerializedName("application")
        val application: Application? = null
    )

    /**
     * userAgreements can be null itself and can also hold null entries, so skip those before
     * reading locationCode.
     */
    data class ContainerConfig(
        @SerializedName("general")
        val general: ContainerConfigGeneral? = null,

        @SerializedName("user_agreements")
        val userAgreements: List<UserAgreement?>? = null
    )

    /**
     * The privacy policy for one locale.
     */
    data class UserAgreement(
        @SerializedName("location_code")
        val locationCode: String? = null,

        @SerializedName("privacy_url")
        val privacyUrl: String? = null
    )

    data class Application(
        @SerializedName("style")
        val style: Style? = null
    )

    data class Style(
        @SerializedName("show_powered_by_grip")
        val showPoweredByGrip: Boolean? = null
    )
}
