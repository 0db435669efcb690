package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One conversation of the chat list. lastMessageDate is in epoch seconds.
 */
data class ChatItem(
    @SerializedName("thing_id")
    val thingId: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("last_message")
    val lastMessage: String? = null,

    @SerializedName("last_message_date")
    val lastMessageDate: Long? = null,

    @SerializedName("is_read")
    val isRead: Int = 0,

    @SerializedName("unread_count")
    val unreadCount: Int = 0
) : Serializable {

    // Derived from unreadCount, so marking a chat read (copy with unreadCount = 0) clears it.
    val newMessagesCount: Int
        get() = unreadCount
}
