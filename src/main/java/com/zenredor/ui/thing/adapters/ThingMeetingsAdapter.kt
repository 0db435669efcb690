/*
 * Shows a fixed list of meetings with the viewing user's status. onBindViewHolder passes each
 * meeting to the holder's setData and stores it as the row's tag. The click listener, made once
 * per holder, reads that tag, so a recycled row reports the meeting it currently shows. setData
 * sets the four label texts and the time range and date, hides every label, and then reveals past
 * or the status of each attendee matching userId.
 */
package com.zenredor.ui.thing.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.intros.api.models.Attendee
import at.intros.api.models.Meeting
import com.zenredor.R
import com.zenredor.databinding.ItemThingMeetingBinding
import com.zenredor.ui.commons.ext.setCompoundDrawablesGlobalColor
import com.zenredor.util.NewDateUtils
import com.zenredor.util.UIUtils
import java.util.TimeZone

/**
 * The list is read on every bind and count and is not copied here.
 */
class ThingMeetingsAdapter(
    private val meetings: List<Meeting>,
    private val userId: Long?,
    private val onItemClicked: (Meeting) -> Unit,
    private val labelAccepted: String?,
    private val labelPast: String?,
    private val labelPending: String?,
    private val labelDeclined: String?,
    private val shouldShowLocalTimeZone: Boolean,
) : RecyclerView.Adapter<ThingMeetingsAdapter.MeetingsViewHolder>() {

    companion object {
        const val ATTENDEE_STATUS_ACCEPTED: String = "accepted"
        const val ATTENDEE_STATUS_DECLINED: String = "declined"
        const val ATTENDEE_STATUS_PENDING: String = "pending"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingsViewHolder =
        MeetingsViewHolder(ItemThingMeetingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false), onItemClicked)

    override fun onBindViewHolder(holder: MeetingsViewHolder, position: Int) {
        val meeting = meetings[position]
        holder.setData(meeting)
        // The tag is set on each bind, so the holder's single listener never needs a captured
        // position or meeting.
        holder.binding.root.setTag(R.id.meeting_tag_id, meeting)
    }

    override fun getItemCount(): Int = meetings.size

    inner class MeetingsViewHolder(
        val binding: ItemThingMeetingBinding,
        private val onItemClicked: (Meeting) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val meeting = it.getTag(R.id.meeting_tag_id) as? Meeting ?: return@setOnClickListener
                onItemClicked(meeting)
            }
        }

        fun setData(meeting: Meeting) {
            setLabelsAndIcons()
            setTimeAndDate(meeting)
            // Hiding every label before checkIfMeetingIsOver keeps a recycled row's labels from
            // its previous meeting from staying visible.
            setLabelsVisibility()
            checkIfMeetingIsOver(meeting)
        }

        private fun setLabelsAndIcons(): ItemThingMeetingBinding = binding.apply {
            meetingStatusLabelAccepted.text = labelAccepted ?: ""
            meetingStatusLabelPast.text = labelPast ?: ""
            meetingStatusLabelPending.text = labelPending ?: ""
            meetingStatusLabelDeclined.text = labelDeclined ?: ""
            UIUtils.setImageGlobalTint(meetingArrowIcon)
            location.setCompoundDrawablesGlobalColor()
        }

        private fun setTimeAndDate(meeting: Meeting): ItemThingMeetingBinding = binding.apply {
            // The meeting's own time zone is used unless the local one should be shown.
            val timezone: String = meeting.timezone
                ?.takeIf { !shouldShowLocalTimeZone }
                ?: TimeZone.getDefault().id
            val startDate = formatDate(meeting.dateStartMillis, timezone)
            val endDate = formatDate(meeting.dateEndMillis, timezone)
            val dateForList = formatHomefeedMeetingListDate(meeting.dateStartMillis, timezone)
            // Start and end use the same zone, so one range never mixes zones.
            time.text = String.format("%s - %s", startDate, endDate)
            title.text = dateForList
            location.text = meeting.location
        }

        /**
         * Integer division passes whole seconds and drops the milliseconds; for example, 90_500 ms
         * becomes 90.
         */
        private fun formatDate(dateInMills: Long, timezone: String) =
            NewDateUtils.getInstance().formatTime(dateInMills/1000, timezone)

        private fun formatHomefeedMeetingListDate(dateInMills: Long, timezone: String) =
            NewDateUtils.getInstance().formatHomefeedMeetingListDate(dateInMills/1000, timezone)

        private fun setLabelsVisibility(): ItemThingMeetingBinding = binding.apply {
            meetingStatusLabelPast.visibility = View.GONE
            meetingStatusLabelPending.visibility = View.GONE
            meetingStatusLabelDeclined.visibility = View.GONE
            meetingStatusLabelAccepted.visibility = View.GONE
        }

        private fun checkIfMeetingIsOver(meeting: Meeting) {
            // A meeting counts as past only once its end is before now, so a meeting in progress
            // still shows the attendee status.
            if (meeting.dateEndMillis < System.currentTimeMillis()) {
                binding.meetingStatusLabelPast.visibility = View.VISIBLE
            } else {
                meeting.attendees?.forEach { attendee ->
                    if (TextUtils.equals(attendee.thingId, userId.toString())) {
                        setStatusVisibility(attendee)
                    }
                }
            }
        }

        private fun setStatusVisibility(attendee: Attendee?) {
            attendee?.let {
                // Only accepted and declined have their own label; any other status, pending
                // included, shows the pending label.
                when (it.status) {
                    ATTENDEE_STATUS_ACCEPTED -> binding.meetingStatusLabelAccepted.visibility = View.VISIBLE
                    ATTENDEE_STATUS_DECLINED -> binding.meetingStatusLabelDeclined.visibility = View.VISIBLE
                    else -> binding.meetingStatusLabelPending.visibility = View.VISIBLE
                }
            }
        }
    }
}
