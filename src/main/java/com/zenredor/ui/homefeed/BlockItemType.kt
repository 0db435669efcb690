/*
 * Turns a home feed item's type strings into a BlockItemType and a MeetingStatus by matching the
 * enum values without regard to case. Anything unknown gives null. HomeFeedFragment uses getType
 * to decide what an item click opens.
 */
package com.zenredor.ui.homefeed

import at.intros.api.models.MeetingStatus
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity

/**
 * What a home feed item stands for, as the server names it in the item's content type (a
 * schedule block mixes sessions and meetings, so the block's own type does not tell).
 */
enum class BlockItemType(val value: String) {
    THING("thing"),
    SESSION("session"),
    MEETING("meeting");

    companion object {
        /**
         * Null for a kind the feed does not draw; the item type is read when the content type is
         * missing.
         */
        @JvmStatic
        fun getType(item: UserFeedBlockItemEntity): BlockItemType? {
            val type = item.contentType ?: item.type
            // For example, "Session" matches SESSION, and a null type matches nothing.
            return values().find { it.value.equals(type, true) }
        }
    }
}

/**
 * The meeting state of a meeting item; the server sends it as meeting_status, older feeds only as
 * status. Null when it is none of the known states.
 */
fun UserFeedBlockItemEntity.getMeetingStatus(): MeetingStatus? {
    // meetingStatus wins when both fields are set.
    val status = meetingStatus ?: this.status
    return MeetingStatus.values().find { it.value.equals(status, true) }
}
