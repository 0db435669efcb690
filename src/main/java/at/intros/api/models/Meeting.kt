/*
 * Models a meeting that Gson fills from snake_case JSON keys, with timing, status, a lock flag and
 * an attendee list, and that can be handed between Android components as a Parcelable or
 * Serializable. The query helpers compare attendees with a caller-supplied thing id, ignoring
 * case, to read per-attendee feedback, other parties' type ids and seen state. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. A 0/1 presence int
 * comes before each nullable Int and before the attendee list.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class Meeting(
    @SerializedName("meeting_id")
    val meetingId: Int? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("external_location_id")
    val externalLocationId: String? = null,

    @SerializedName("organizer_id")
    val organizerId: Int? = null,

    @SerializedName("date_start")
    val dateStart: Date? = null,

    @SerializedName("date_end")
    val dateEnd: Date? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("lock_status")
    val lockStatus: Int? = null,

    @SerializedName("attendees")
    val attendees: List<Attendee>? = listOf(),

    @SerializedName("requestor_id")
    val requestorId: Int? = null,

    @SerializedName("requestor")
    val requestor: String? = null,

    @SerializedName("recipient_id")
    val recipientId: Int? = null,

    @SerializedName("recipient")
    val recipient: String? = null,

    @SerializedName("need_reschedule")
    val needReschedule: Boolean = false
) : Serializable, Parcelable {

    /**
     * A missing start date yields 0 rather than null, so callers comparing millis see it as the
     * epoch.
     */
    val dateStartMillis: Long
        get() = dateStart?.time ?: 0

    val dateEndMillis: Long
        get() = dateEnd?.time ?: 0

    /**
     * Only the value 1 counts as locked; null, 0 or any other number is unlocked.
     */
    val isLocked: Boolean
        get() = lockStatus == 1

    fun isRegularMeeting(): Boolean = MEETING_TYPE_REGULAR == type

    /**
     * Uses the first attendee whose thingId matches ignoring case; -1 when nothing matches, the
     * list is null, or that attendee's feedback is null.
     */
    fun getFeedback(thingId: String?): Int {
        return attendees?.find { a -> a.thingId.equals(thingId, ignoreCase = true) }?.feedback ?: -1
    }

    /**
     * Stops at the first matching attendee and returns its ids, or an empty list if it has none;
     * later attendees with the same thingId are never consulted.
     */
    fun getExtendedFeedbackIds(thingId: String?): List<Int> {
        attendees.orEmpty().forEach { a -> if (a.thingId.equals(thingId, ignoreCase = true)) return a.extendedFeedbackId.orEmpty() }
        return emptyList()
    }

    fun getExtendedFeedbackStrings(thingId: String?): List<String> {
        attendees.orEmpty().forEach { a -> if (a.thingId.equals(thingId, ignoreCase = true)) return a.extendedFeedback.orEmpty() }
        return emptyList()
    }

    /**
     * Type ids of every attendee except myThingId go into a HashSet as strings, so duplicate types
     * collapse and order is lost; attendees with a null typeId are dropped.
     */
    fun getOtherPartyTypeIds(myThingId: String?): Collection<String> {
        return attendees.orEmpty()
            .filter { a -> !a.thingId.equals(myThingId, ignoreCase = true) && a.typeId != null }
            .map { a -> a.typeId.toString() }
            .toHashSet()
    }

    /**
     * True when any attendee other than the current user has seen set; false for an empty list or
     * when the current user is the only attendee.
     */
    fun isSeen(currentUserId: String?): Boolean {
        return attendees.orEmpty()
            .filter { a -> !a.thingId.equals(currentUserId, ignoreCase = true) }
            .any { a -> a.seen }
    }

    fun hasEnded(): Boolean {
        return Date().after(dateEnd)
    }

    /**
     * Status checks ignore case, and a null status matches none of them.
     */
    fun isDeclined(): Boolean {
        return MeetingStatus.MEETING_DECLINED.value.equals(status, ignoreCase = true)
    }

    fun isPending(): Boolean {
        return MeetingStatus.MEETING_PENDING.value.equals(status, ignoreCase = true)
    }

    fun isAccepted(): Boolean {
        return MeetingStatus.MEETING_ACCEPTED.value.equals(status, ignoreCase = true)
    }

    fun isWorkshop(): Boolean = MEETING_TYPE_WORKSHOP == type

    /**
     * More than two attendees counts as multi-user whatever the type is; a null list counts as
     * zero.
     */
    fun isMultiUserMeeting(): Boolean = (attendees?.size ?: 0) > 2
    /**
     * Each nullable Int is preceded by a flag where 0 means null, so meetingId 5 arrives as 1 then
     * 5. The attendee flag is followed by a size and that many Attendee entries.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readSerializable() as Date?,
        source.readSerializable() as Date?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else List(source.readInt()) { Attendee.CREATOR.createFromParcel(source) },
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        0 != source.readInt()
    )

    override fun describeContents() = 0

    /**
     * This write order is the format the parcel constructor depends on, so adding or moving a
     * field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (meetingId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(meetingId)
        }
        writeString(location)
        writeString(externalLocationId)
        if (organizerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(organizerId)
        }
        // Dates go through writeSerializable, which accepts null, so no presence flag is written
        // for them.
        writeSerializable(dateStart)
        writeSerializable(dateEnd)
        writeString(timezone)
        writeString(status)
        writeString(message)
        writeString(type)
        if (lockStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lockStatus)
        }
        if (attendees == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attendees.size)
            attendees.forEach { it.writeToParcel(this, flags) }
        }
        if (requestorId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(requestorId)
        }
        writeString(requestor)
        if (recipientId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(recipientId)
        }
        writeString(recipient)
        // The constructor reads any nonzero value back as true.
        writeInt((if (needReschedule) 1 else 0))
    }

    companion object {
        const val TYPE_TEAM_MEETING = "team_meeting"
        const val MEETING_TYPE_REGULAR = "regular"
        const val MEETING_TYPE_WORKSHOP = "workshop"
        const val MEETING_TYPE_MULTIUSER = "multiuser"
        /**
         * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of
         * nulls of the requested size.
         */
        @JvmField val CREATOR: Parcelable.Creator<at.intros.api.models.Meeting> = object : Parcelable.Creator<at.intros.api.models.Meeting> {
            override fun createFromParcel(source: Parcel): at.intros.api.models.Meeting = Meeting(source)
            override fun newArray(size: Int): Array<at.intros.api.models.Meeting?> = arrayOfNulls(size)
        }
    }
}
