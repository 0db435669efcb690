package at.intros.api.models

import at.intros.api.models.container.Extension
import com.google.gson.annotations.SerializedName

/**
 * An event (container) the user can join. Dates are epoch seconds as strings; format is
 * "hybrid", "in_person" or "virtual".
 */
data class Container(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("short_name")
    val shortName: String? = null,

    @SerializedName("access_rights")
    val accessRights: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("date_format")
    val dateFormat: String? = null,

    @SerializedName("time_format")
    val timeFormat: String? = null,

    @SerializedName("date_start")
    val dateStart: String? = null,

    @SerializedName("date_end")
    val dateEnd: String? = null,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("default_access")
    val defaultAccess: String? = null,

    @SerializedName("external_venue_id")
    val externalVenueId: String? = null,

    @SerializedName("has_sessions")
    val hasSessions: Boolean? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("sponsor_logo")
    val sponsorLogo: String? = null,

    @SerializedName("allow_virtual_meeting_room")
    val allowVirtualMeetingRoom: Boolean? = null,

    @SerializedName("extensions")
    val extensions: List<Extension>? = null
)
