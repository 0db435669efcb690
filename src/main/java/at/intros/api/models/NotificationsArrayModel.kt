/*
 * Gson response model for the notification list, with each array element parsed into the nested
 * Notification class. Every field has a default, so an absent field leaves id and dateCreated at
 * 0, readFlag and actionFlag false, and the others null.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * The user's notifications in a container. Dates are epoch seconds.
 */
data class NotificationsArrayModel(
    @SerializedName("notifications")
    val notifications: List<Notification>? = null
) {
    /**
     * thingId and containerId arrive here as strings, unlike the numeric ids of other models, so
     * compare them as text.
     */
    data class Notification(
        @SerializedName("id")
        val id: Long = 0,

        @SerializedName("action")
        val action: String? = null,

        @SerializedName("action_parameters")
        val actionParameters: Map<String, String>? = null,

        @SerializedName("action_flag")
        val actionFlag: Boolean = false,

        @SerializedName("application_id")
        val applicationId: Int? = null,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("broadcast_id")
        val broadcastId: String? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("date_created")
        val dateCreated: Long = 0,

        @SerializedName("thing_id")
        val thingId: String? = null,

        @SerializedName("reason")
        val reason: String? = null,

        @SerializedName("container_id")
        val containerId: String? = null,

        @SerializedName("read_flag")
        val readFlag: Boolean = false,

        @SerializedName("pushed")
        val pushed: Boolean? = null,

        @SerializedName("uuid")
        val uuid: String? = null,

        @SerializedName("picture_url")
        val pictureUrl: String? = null
    )
}
