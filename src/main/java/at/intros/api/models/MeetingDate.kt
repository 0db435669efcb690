package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A day with free meeting slots. dateLong is the day in epoch seconds; a null date marks the
 * empty placeholder used before a day is chosen.
 */
data class MeetingDate(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("date_long")
    val dateLong: Long = 0,

    @SerializedName("timeslots")
    val timeslots: List<Timeslot> = emptyList()
) : Serializable
