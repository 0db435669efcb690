/*
 * Models one agenda session as Gson reads it from JSON. It turns integer flags into booleans and
 * builds a localized start-date text with an English ordinal day suffix. It also writes itself to
 * an Android Parcel and reads itself back. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order. Each nullable Int or list is preceded by a 0/1 presence
 * marker, and each list also by its size, with elements stored one by one as Serializable.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable

import at.intros.api.models.agenda.EventProgramItemTag

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class EventProgramItem(

        @SerializedName("session_id")
        val id: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("session_track_name")
        val sessionTrackName: String? = null,

        @SerializedName("color")
        val color: String? = null,

        @SerializedName("max_participants")
        val maxParticipants: Int? = null,

        @SerializedName("date_start")
        val dateStart: Long = 0,

        @SerializedName("date_end")
        val dateEnd: Long = 0,

        @SerializedName("session_location")
        val sessionLocation: String? = null,

        @SerializedName("timezone")
        val timezone: String? = null,

        @SerializedName("is_attending")
        var isAttending: Int = 0,

        @SerializedName("tags")
        val tags: List<EventProgramItemTag>? = null,

        @SerializedName("speakers")
        val speakers: List<User>? = null,

        @Deprecated("replace var with val when App.data is deleted")
        @SerializedName("feedback")
        var feedback: Int = -1,

        @SerializedName("participants_current")
        var participantsCount: Int? = -1,

        @SerializedName("website_url")
        val websiteUrl: String? = null,

        @SerializedName("external_location_id")
        val externalLocationID: String? = null,

        @SerializedName("is_recommended")
        val isRecommended: Int = 0,

        @SerializedName("session_name")
        val sessionName: String? = null,

        @SerializedName("session_type")
        val sessionType: String? = null,

        @SerializedName("video_url")
        val recordingVideoUrl: String? = null,

        @SerializedName("stream_url")
        val livestreamVideoUrl: String? = null,

        @SerializedName("content_url")
        val downloadableContentUrl: String? = null,

        @SerializedName("sponsors")
        val sessionSponsors: List<SessionSponsor>? = null,

        @SerializedName("external_polls_url")
        val externalPollsUrl: String? = null

) : Serializable, Parcelable {

    fun isWaveSession(): Boolean {
        // A null sessionType yields false, because the non-null constant is on the left of ==.
        return SESSION_TYPE_WAVE == sessionType
    }

    fun attending(): Boolean {
        // Any value other than 1, including the default 0, means not attending.
        return isAttending == 1
    }

    fun recommended(): Boolean {
        // As with attending, only exactly 1 counts as recommended.
        return isRecommended == 1
    }

    fun formatDateForSession(): String? {
        // Returns null when getFormattedDate could not build a format. Otherwise the seconds value
        // is turned into milliseconds and rendered with the weekday, month and day-with-suffix
        // pattern, e.g. "EEEE MMMM, dd'nd'" on the 22nd.
        return getFormattedDate()?.format(dateStart * 1000)
    }

    /**
     * If possible returns a valid dateFormat given date start
     * Example for timestamp corresponding to April 10th, 2020,
     * returns SimpleDateFormat("EEEE MMMM, dd'th'")
     */
    private fun getFormattedDate(): DateFormat? {
        // Calendar.getInstance uses the device's default time zone, so the timezone property is
        // not consulted. The day, and therefore the suffix, can differ from the event's local day
        // near midnight.
        val timestamp = dateStart * 1000
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        // The suffix carries the closing apostrophe because SIMPLE_TIME_FORMAT_DEFAULT_PART ends
        // with an opening one, keeping the letters as quoted literal text in the pattern.
        val thSuffix = "th'"

        val day = calendar[Calendar.DAY_OF_MONTH]
        val daySuffix: String = when {
            // Days 10–19 always take "th", so 11, 12 and 13 avoid "st", "nd" and "rd". Other days
            // go by their last digit: 1 → "st", 22 → "nd", 23 → "rd", 31 → "st", 25 → "th".
            day < 10 || day > 19 -> {
                when ((day % 10)) {
                    1 ->{
                        "st'"
                    }
                    2 ->{
                        "nd'"
                    }
                    3 ->{
                        "rd'"
                    }
                    else ->{
                        thSuffix
                    }
                }
            }
            else -> thSuffix
        }

        return try {
            // Locale.getDefault makes weekday and month names follow the device language, while
            // the suffix stays English.
            SimpleDateFormat("$SIMPLE_TIME_FORMAT_DEFAULT_PART$daySuffix", Locale.getDefault())
        } catch (ex: Exception) {
            // A pattern failure is only logged; callers get null instead of an exception.
            ex.printStackTrace()
            null
        }
    }

    //region parcel

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeString(this.sessionTrackName)
        dest.writeString(this.color)
        if (this.maxParticipants == null) {
            // Null is encoded as a single 0 marker. A value is encoded as 1 followed by the Int,
            // and createFromParcel decodes this pair in the same order.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.maxParticipants)
        }
        dest.writeLong(this.dateStart)
        dest.writeLong(this.dateEnd)
        dest.writeString(this.sessionLocation)
        dest.writeString(this.timezone)
        dest.writeInt(this.isAttending)
        if (this.tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list is written as marker 1, its size, then each element via writeSerializable. An
            // empty list writes 1 and 0, so it comes back as an empty list, not null.
            dest.writeInt(this.tags.size)
            for (i in this.tags) {
                dest.writeSerializable(i)
            }
        }
        if (this.speakers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.speakers.size)
            for (i in this.speakers) {
                dest.writeSerializable(i)
            }
        }
        // feedback is written without a marker, so its -1 default travels as a plain Int.
        dest.writeInt(this.feedback)
        if (this.participantsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because participantsCount is a var, so Kotlin cannot smart-cast it
            // after the null check.
            dest.writeInt(this.participantsCount!!)
        }
        dest.writeString(this.websiteUrl)
        dest.writeString(this.externalLocationID)
        dest.writeInt(this.isRecommended)
        dest.writeString(this.sessionName)
        dest.writeString(this.sessionType)
        dest.writeString(this.recordingVideoUrl)
        dest.writeString(this.livestreamVideoUrl)
        dest.writeString(this.downloadableContentUrl)
        if (this.sessionSponsors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.sessionSponsors.size)
            for (i in this.sessionSponsors) {
                dest.writeSerializable(i)
            }
        }
        dest.writeString(this.externalPollsUrl)
    }

    // Naming the companion CREATOR makes it the Parcelable.Creator that Android looks up when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<EventProgramItem> {
        private const val SESSION_TYPE_WAVE: String = "speed"
        /**
         * The pattern ends with an open quote that getFormattedDate's suffix must close; used
         * alone it would leave the quote unbalanced.
         */
        const val SIMPLE_TIME_FORMAT_DEFAULT_PART ="EEEE MMMM, dd'"

        /**
         * Every read mirrors a write in writeToParcel. Adding, removing or reordering a field on
         * only one side shifts all later reads, which then produce wrong values or fail.
         */
        override fun createFromParcel(source: Parcel): EventProgramItem {

            val id = source.readString()
            val name = source.readString()
            val description = source.readString()
            val sessionTrackName = source.readString()
            val color = source.readString()

            val tempMaxParticipants: Int?
            if (source.readInt() == 0) {
                tempMaxParticipants = null
            } else {
                tempMaxParticipants = source.readInt()
            }
            val maxParticipants = tempMaxParticipants

            val dateStart = source.readLong()
            val dateEnd = source.readLong()
            val sessionLocation = source.readString()
            val timezone = source.readString()
            val isAttending = source.readInt()
            val tags: List<EventProgramItemTag>?

            if (source.readInt() == 0) {
                tags = null
            } else {
                tags = mutableListOf()
                // The range bound readInt runs once, consuming the list size before any element is
                // read.
                for (i in 0 until source.readInt()) {
                    // Each element is cast back from Serializable. A parcel from a mismatched
                    // writer would throw ClassCastException here.
                    tags.add(source.readSerializable() as EventProgramItemTag)
                }
            }

            val speakers: List<User>?

            if (source.readInt() == 0) {
                speakers = null
            } else {
                speakers = mutableListOf()
                for (i in 0 until source.readInt()) {
                    speakers.add(source.readSerializable() as User)
                }
            }

            val feedback = source.readInt()
            val tempParticipantsCount: Int?
            if (source.readInt() == 0) {
                tempParticipantsCount = null
            } else {
                tempParticipantsCount = source.readInt()
            }
            val participantsCount = tempParticipantsCount

            val websiteUrl = source.readString()


            val externalLocationID = source.readString()
            val isRecommended = source.readInt()
            val sessionName = source.readString()
            val sessionType = source.readString()
            val recordingVideoUrl = source.readString()
            val livestreamVideoUrl = source.readString()
            val downloadableContentUrl = source.readString()

            val sessionSponsors: List<SessionSponsor>?

            if (source.readInt() == 0) {
                sessionSponsors = null
            } else {
                sessionSponsors = mutableListOf()
                for (i in 0 until source.readInt()) {
                    sessionSponsors.add(source.readSerializable() as SessionSponsor)
                }
            }

            val externalPollsUrl = source.readString()

            // The arguments are positional, so they must follow the constructor's declared
            // parameter order, not the parcel order. The two orders happen to be identical here.
            return EventProgramItem(id, name, description, sessionTrackName, color, maxParticipants, dateStart, dateEnd,
                    sessionLocation, timezone, isAttending, tags, speakers, feedback, participantsCount, websiteUrl,
                    externalLocationID, isRecommended, sessionName, sessionType, recordingVideoUrl, livestreamVideoUrl,
                    downloadableContentUrl, sessionSponsors, externalPollsUrl)
        }

        override fun newArray(size: Int): Array<out EventProgramItem?> {
            // Returns an array of nulls for Android's Parcelable array support.
            return arrayOfNulls(size)
        }
    }

    //endregion
}
