/*
 * Gson model of one home-feed item, wide enough to hold every item kind: each kind fills its own
 * fields and leaves the rest null. Every constructor parameter has a default, so the class also
 * has a no-argument constructor. Gson uses that constructor, so keys missing from the JSON keep
 * their null defaults. The SerializedName values, not the property names, fix the JSON keys, so
 * location_name reads "location_name" whatever the property is called. The class implements
 * Serializable so an item can be put into a Bundle or Intent.
 */
package at.intros.api.models.userfeed

import at.intros.api.models.Attendee
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a home feed block: a thing, session, meeting or link. Dates are epoch seconds;
 * thingDetails, when present, describes the thing the item stands for.
 */
data class UserfeedListItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("thing_details")
    val thingDetails: ThingDetails? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("type_id")
    val typeId: Int? = null,

    @SerializedName("content_type")
    val contentType: String? = null,

    @SerializedName("primary_action")
    val primaryAction: String? = null,

    @SerializedName("secondary_action")
    val secondaryAction: String? = null,

    @SerializedName("item_quick_action")
    val itemQuickAction: String? = null,

    @SerializedName("item_quick_action_icon")
    val itemQuickActionIcon: String? = null,

    @SerializedName("promoted")
    val promoted: Int? = null,

    @SerializedName("promotion_level")
    val promotionLevel: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("meeting_status")
    val meetingStatus: String? = null,

    @SerializedName("thing_id")
    val thingId: Long? = null,

    @SerializedName("requestor_id")
    val requestorId: String? = null,

    @SerializedName("requestor")
    val requestor: String? = null,

    @SerializedName("recipient_id")
    val recipientId: String? = null,

    @SerializedName("recipient")
    val recipient: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("location_name")
    val location_name: String? = null,

    @SerializedName("date_start")
    val dateStart: Long? = null,

    @SerializedName("date_end")
    val dateEnd: Long? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("attendees")
    val attendees: List<Attendee>? = null,

    @SerializedName("color")
    val color: String? = null
) : Serializable {

    // The nested thing summary must be Serializable too. Java serialization of a UserfeedListItem
    // writes its thingDetails field and fails on a value that is not serializable.
    data class ThingDetails(
        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("headline")
        val headline: String? = null,

        @SerializedName("picture_url")
        val pictureUrl: String? = null
    ) : Serializable
}
