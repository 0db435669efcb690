/*
 * Models one attendee and makes it Parcelable by hand. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order with the same presence flags; otherwise
 * unparcelling reads misaligned values. The class is also Serializable, so it can travel either
 * way.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A participant of a meeting or schedule item, with their answer ("pending", "accepted",
 * "declined") and their rating of it.
 */
data class Attendee(
    @SerializedName("thing_id")
    val thingId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("seen")
    val seen: Boolean = false,

    @SerializedName("feedback")
    val feedback: Int? = null,

    @SerializedName("extended_feedback_id")
    val extendedFeedbackId: List<Int>? = null,

    @SerializedName("extended_feedback")
    val extendedFeedback: List<String>? = null,

    @SerializedName("type_id")
    val typeId: Int? = null
) : Serializable, Parcelable {

    /**
     * Reads the fields in writeToParcel's order; nullable values carry a 0/1 presence flag first.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else List(source.readInt()) { source.readInt() },
        if (source.readInt() == 0) null else source.createStringArrayList(),
        if (source.readInt() == 0) null else source.readInt()
    )

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents() = 0

    /**
     * Write order: thingId, status, seen, feedback, extendedFeedbackId, extendedFeedback, typeId.
     * A new field has to go in at the same place in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(thingId)
        writeString(status)
        // The Boolean is written as an Int, 1 for true and 0 for false.
        writeInt(if (seen) 1 else 0)
        writeNullableInt(feedback)
        // For example, [3, 7] is written as 1, 2, 3, 7 and null as a single 0. The count lets the
        // constructor rebuild the list with List(size).
        if (extendedFeedbackId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(extendedFeedbackId.size)
            extendedFeedbackId.forEach { writeInt(it) }
        }
        // The flag tells the constructor whether to read a string list at all.
        if (extendedFeedback == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeStringList(extendedFeedback)
        }
        writeNullableInt(typeId)
    }

    /**
     * Used for feedback and typeId: 5 is written as 1 then 5, and null as a single 0.
     */
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Attendee> = object : Parcelable.Creator<Attendee> {
            override fun createFromParcel(source: Parcel): Attendee = Attendee(source)
            override fun newArray(size: Int): Array<Attendee?> = arrayOfNulls(size)
        }
    }
}
