/*
 * value holds the exact server string, including the space in "awaiting response", for comparison
 * with API fields.
 */
package at.intros.api.models

/**
 * Meeting states as the server spells them.
 */
enum class MeetingStatus(val value: String) {
    MEETING_PENDING("pending"),
    MEETING_ACCEPTED("accepted"),
    MEETING_DECLINED("declined"),
    AWAITING_RESPONSE("awaiting response"),
    MEETING_ENDED("ended")
}
