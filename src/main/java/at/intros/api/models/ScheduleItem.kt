/*
 * ScheduleItem holds one calendar entry that Gson builds from the JSON keys in the @SerializedName
 * annotations. Computed properties turn raw integer flags into booleans, type strings into
 * predicates and dates into epoch seconds. It implements Parcelable by hand: writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order as
 * constructor arguments. Any field added, removed or reordered in one must be mirrored in the
 * other, or every later read is misaligned.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * The three private Int flags mean true only when they hold 1; null or any other value reads as
 * false through the is* getters below.
 */
data class ScheduleItem(
        @SerializedName("is_recommended") private val recommendedFlag: Int? = null,
        @SerializedName("is_attending") private val attendingFlag: Int? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("meeting_type") val meetingType: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("session_type") val sessionType: String? = null,
        @SerializedName("location") val location: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("feedback") val feedback: Int? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("is_requestor") private val requestorFlag: Int? = null,
        @SerializedName("location_type") val locationType: String? = null,
        @SerializedName("requestor_id") val requestorId: String? = null,
        @SerializedName("recipient_id") val recipientId: String? = null,
        @SerializedName("date_start") val dateStart: Date? = null,
        @SerializedName("date_end") val dateEnd: Date? = null,
        @SerializedName("timezone") val timezone: String? = null,
        @SerializedName("attendees") val attendees: List<Attendee>? = emptyList(),
        @SerializedName("need_reschedule") val isNeedReschedule: Boolean = false,
        @SerializedName("organizer_email") val organizerEmail: String? = null) : Serializable, Parcelable {

    // Epoch milliseconds are divided by 1000 and truncated, so 1500 ms gives 1, and a missing date
    // gives 0.
    val dateStartSec: Long
        get() = (if (dateStart == null) 0L else dateStart.time) / 1000

    val dateEndSec: Long
        get() = (if (dateEnd == null) 0L else dateEnd.time) / 1000

    val isRequestor: Boolean
        get() = requestorFlag != null && requestorFlag == 1

    val isAttending: Boolean
        get() = attendingFlag != null && attendingFlag == 1

    val isRecommended: Boolean
        get() = recommendedFlag != null && recommendedFlag == 1

    // This and isTeamMeeting ignore case, whereas isRegularMeeting and isSession compare exactly,
    // so a type of "Meeting" passes here but fails there.
    val isMeeting: Boolean
        get() = TYPE_MEETING.equals(type, ignoreCase = true)

    val isTeamMeeting: Boolean
        get() = TYPE_TEAM_MEETING.equals(type, ignoreCase = true)

    val isWorkshop: Boolean
        get() = MEETING_TYPE_WORKSHOP == meetingType

    val isRegularMeeting: Boolean
        get() = TYPE_MEETING == type && MEETING_TYPE_REGULAR == meetingType

    val isSession: Boolean
        get() = TYPE_SESSION == type

    // Returns true at the first attendee who has seen the item and whose thingId does not match
    // currentUserId, ignoring case. An attendee with a null thingId counts as another user. A null
    // or empty list, or a list where only the current user has seen it, gives false.
    fun isSeen(currentUserId: String?): Boolean {
        if (attendees == null) {
            return false
        }
        for (attendee in attendees) {
            val isCurrentUser = attendee.thingId != null && attendee.thingId.equals(currentUserId, ignoreCase = true)
            if (!isCurrentUser && attendee.seen) {    // seen by any attendee other than the current user
                return true
            }
        }
        return false
    }

    // Items whose type is not "meeting" (team meetings included) return the item-level feedback,
    // or -1 when it is missing. For meetings, it returns the feedback of the first attendee whose
    // thingId matches, ignoring case. It returns -1 when the list is null, when no attendee
    // matches, or when that attendee has no feedback.
    fun getFeedback(thingId: String?): Int {
        if (!isMeeting) {
            return feedback ?: -1
        }

        if (attendees == null) {
            return -1
        }
        for (attendee in attendees) {
            val isCurrentUser = attendee.thingId != null && attendee.thingId.equals(thingId, ignoreCase = true)
            if (isCurrentUser) {
                return if (attendee.feedback != null) attendee.feedback else -1
            }
        }
        return -1
    }

    // Gives the recipient when requestorFlag is 1, and the requestor otherwise.
    val otherPartyId: String?
        get() = if (isRequestor) recipientId else requestorId

    // Compares the current clock time with dateEnd and is true only when now is strictly later.
    fun hasEnded(): Boolean {
        return Date().after(dateEnd)
    }

    val isWaveSession: Boolean
        get() = SESSION_TYPE_WAVE == sessionType

    // Elvis binds tighter than >, so this reads as (attendees?.size ?: 0) > 2: a null list counts
    // as zero, and at least three attendees are needed.
    val isMultiUserMeeting: Boolean
        get() = attendees?.size ?: 0 > 2

    val isSent: Boolean
        get() = true

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a marker, 0 or 1, followed by the value only when the marker
    // is 1. Strings and Dates go straight through writeString and writeSerializable, which record
    // null themselves.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recommendedFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendedFlag)
        }

        if (attendingFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendingFlag)
        }

        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(meetingType)
        parcel.writeString(title)
        parcel.writeString(sessionType)
        parcel.writeString(location)
        parcel.writeString(color)

        if (feedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedback)
        }

        parcel.writeString(status)

        if (requestorFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requestorFlag)
        }

        parcel.writeString(locationType)
        parcel.writeString(requestorId)
        parcel.writeString(recipientId)
        parcel.writeSerializable(dateStart)
        parcel.writeSerializable(dateEnd)
        parcel.writeString(timezone)

        // A null list writes only the 0 marker. An empty list writes 1 and then a count of 0.
        // Otherwise each attendee follows its count in its own parcel form.
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendees.size)
            attendees.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (isNeedReschedule) 1 else 0)
        parcel.writeString(organizerEmail)
    }

    class Creator : Parcelable.Creator<ScheduleItem> {
        override fun createFromParcel(parcel: Parcel): ScheduleItem {
            // The arguments are read by position, exactly in writeToParcel order. In each
            // conditional, the first readInt is the marker, and the value is read only when the
            // marker is nonzero, keeping the parcel cursor aligned with what was written.
            return ScheduleItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Attendee>().apply {
                        // The count is read once, right after the marker, when the range is built;
                        // then one Attendee is decoded per iteration.
                        for (i in 0 until parcel.readInt()) {
                            add(Attendee.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ScheduleItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleItem> = Creator()

        const val TYPE_BLOCKED = "blocked"
        const val TYPE_TEAM_BLOCKED = "team_blocked"
        const val TYPE_MEETING = "meeting"
        const val TYPE_TEAM_MEETING = "team_meeting"
        const val TYPE_SESSION = "session"

        const val MEETING_TYPE_WORKSHOP = "workshop"
        const val MEETING_TYPE_REGULAR = "regular"

        /**
         * isWaveSession compares sessionType against this value exactly, with case counting.
         */
        const val SESSION_TYPE_WAVE = "speed"
    }
}
