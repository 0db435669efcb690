/*
 * Keeps its own copy of the schedule and builds everything from position. getHeaderId and
 * onBindHeaderViewHolder group rows by start day, and setData fills a row through four helpers.
 * Times, header ids and header labels all go through getDisplayTimezone, so a row and its header
 * agree on the day. Row taps reach ItemClickListener with the position, and meeting buttons reach
 * MeetingActionsListener with the item. The recommendation buttons call EventProgramEndpoint
 * directly, and skip also removes the row.
 */
package com.zenredor.util.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.MeetingStatus;
import at.intros.api.models.ScheduleItem;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.commons.ext.StringExtKt;
import com.zenredor.databinding.ItemListMeetingsBinding;
import com.zenredor.networking.EventProgramEndpoint;
import com.zenredor.ui.ListHeaderHolder;
import com.zenredor.util.Constants;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.model.Translation;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * "My schedule": meetings and sessions in the order given, grouped under a sticky header per day.
 * A pending or accepted meeting offers accept (to the invitee), decline or cancel, and
 * reschedule; a recommended session not yet on the schedule offers add and skip.
 */
public class MeetingsListAdapter extends RecyclerView.Adapter<MeetingsListAdapter.MeetingViewHolder>
        implements StickyRecyclerHeadersAdapter<ListHeaderHolder> {

    /**
     * The rows shown. setItems copies into it, so clearing it never touches the caller's list.
     */
    public final List<ScheduleItem> mMeetingsList = new ArrayList<>();

    private final LayoutInflater inflater;
    private final ItemClickListener itemClickListener;
    /**
     * Optional; while it is null, accept, cancel and reschedule do nothing.
     */
    private MeetingActionsListener meetingActionsListener;
    /**
     * Starts at 0 and changes only when a row is tapped.
     */
    private int lastSelectedItemPosition;

    public MeetingsListAdapter(Context context, ItemClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the rows; null empties the list. Callers refresh the adapter themselves.
     */
    public void setItems(List<ScheduleItem> items) {
        mMeetingsList.clear();
        if (items != null) {
            mMeetingsList.addAll(items);
        }
    }

    public void setMeetingActionsListener(MeetingActionsListener meetingActionsListener) {
        this.meetingActionsListener = meetingActionsListener;
    }

    public ScheduleItem getItem(int position) {
        return mMeetingsList.get(position);
    }

    /**
     * The row opened last, so the list can scroll back to it on return.
     */
    public int getLastSelectedItemPosition() {
        return lastSelectedItemPosition;
    }

    @Override
    public int getItemCount() {
        return mMeetingsList.size();
    }

    @NonNull
    @Override
    public MeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeetingViewHolder(ItemListMeetingsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingViewHolder holder, int position) {
        holder.setData(mMeetingsList.get(position));
    }

    /**
     * Rows of one day share a header: the id is the start day (yyyymmdd) in the zone the times are
     * shown in. A row without a start date gets -1, which means no header.
     */
    @Override
    public long getHeaderId(int position) {
        ScheduleItem item = mMeetingsList.get(position);
        if (item.getDateStart() == null) {
            return -1;
        }
        // One instant can fall on different days in different zones. Example: 23:30 on the device
        // is 00:30 of the next day in a zone one hour ahead, so the day is taken in the zone the
        // row's times use.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(getDisplayTimezone(item)));
        calendar.setTime(item.getDateStart());
        // The month is zero-based in Calendar, hence the +1. Example: day 5 of the third month in
        // year Y gives Y·10000 + 305, so ids rise with the day and cannot collide across months.
        return calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public ListHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Inflated without a parent, as in the event program, so the width is set on bind.
        return new ListHeaderHolder(inflater.inflate(R.layout.item_header_text, null));
    }

    @Override
    public void onBindHeaderViewHolder(ListHeaderHolder holder, int position) {
        ScheduleItem item = mMeetingsList.get(position);
        // Uses the same zone as the id, so the label names the day the rows were grouped by.
        holder.setText(NewDateUtils.getInstance().formatMeetingListDate(item.getDateStartSec(), getDisplayTimezone(item)));
        holder.setWidth(UIUtils.getScreenWidth());
    }

    /**
     * The device zone when local times are wanted or the item names none, else the item's zone.
     */
    private static String getDisplayTimezone(ScheduleItem item) {
        // A null or empty item zone falls back to the device zone.
        if (App.getInstance().shouldShowMeetingTimeInLocalTimezone() || TextUtils.isEmpty(item.getTimezone())) {
            return TimeZone.getDefault().getID();
        }
        return item.getTimezone();
    }

    public interface ItemClickListener {
        void onItemPressed(int position);
    }

    public interface MeetingActionsListener {
        void onAcceptedClick(ScheduleItem meeting);

        void onRescheduleClick(ScheduleItem meeting);

        void onCancelClick(ScheduleItem meeting);
    }

    class MeetingViewHolder extends RecyclerView.ViewHolder {

        private final ItemListMeetingsBinding binding;
        private ScheduleItem item;

        MeetingViewHolder(ItemListMeetingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            FontExt.setFont(App.latoBold, binding.meetingHeaderTv, binding.pendingBadge, binding.recommendedBadge, binding.liveBadgeText,
                    binding.meetingAcceptButton, binding.meetingCancelButton, binding.meetingRescheduleButton,
                    binding.recommendedAddToScheduleButton, binding.recommendedSkipButton);
            FontExt.setFont(App.latoRegular, binding.meetingTimeTv, binding.meetingLocationTv, binding.waveSessionDisclaimerLabel,
                    binding.hybridTagInPerson, binding.hybridTagVirtual);
            // The sticky day header is drawn over this column, so the row keeps it empty.
            binding.meetingDateHeaderLl.setVisibility(View.INVISIBLE);
            // Rating is done on the meeting or session screen.
            binding.ratingButtonsContainer.setVisibility(View.GONE);

            // Each listener reads the item bound last, so a recycled row acts on its own item.
            binding.getRoot().setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Stored before the callback, so the listener can already read it.
                lastSelectedItemPosition = position;
                itemClickListener.onItemPressed(position);
            });
            binding.meetingAcceptButton.setOnClickListener(v -> {
                if (meetingActionsListener != null) meetingActionsListener.onAcceptedClick(item);
            });
            binding.meetingCancelButton.setOnClickListener(v -> {
                if (meetingActionsListener != null) meetingActionsListener.onCancelClick(item);
            });
            binding.meetingRescheduleButton.setOnClickListener(v -> {
                if (meetingActionsListener != null) meetingActionsListener.onRescheduleClick(item);
            });
            // The schedule reloads on the SessionAddedEvent this posts.
            binding.recommendedAddToScheduleButton.setOnClickListener(v ->
                    EventProgramEndpoint.addToSchedule(item.getId(), true, getBindingAdapterPosition()));
            binding.recommendedSkipButton.setOnClickListener(v -> {
                // The row is removed right away, without waiting for the request.
                EventProgramEndpoint.skipRecommendedSession(item.getId());
                // A skip posts nothing on success, so the row leaves the list here.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mMeetingsList.remove(position);
                    // notifyItemRemoved rather than a full refresh, so the rows below move up with
                    // an animation.
                    notifyItemRemoved(position);
                }
            });
        }

        void setData(ScheduleItem item) {
            // Stored first, because the helpers below read item rather than taking it as a
            // parameter.
            this.item = item;
            Translation translation = App.data.getTranslation();
            String timezone = getDisplayTimezone(item);

            if (!TextUtils.isEmpty(item.getTitle())) {
                binding.meetingHeaderTv.setText(item.getTitle());
            } else {
                // A meeting without a title gets the generic headline. Any other untitled item
                // gets an empty header, which clears a recycled row's text.
                binding.meetingHeaderTv.setText(item.isMeeting() ? translation.meetingScheduleHeadline : "");
            }
            binding.meetingTimeTv.setText(NewDateUtils.getInstance().formatTime(item.getDateStartSec(), timezone)
                    + " - " + NewDateUtils.getInstance().formatTime(item.getDateEndSec(), timezone));
            binding.meetingLocationTv.setText(item.getLocation());
            binding.meetingLocationTv.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);

            // Sessions carry their track colour; meetings and a bad value get the global colour.
            int color = StringExtKt.toColorOrDefault(item.getColor());
            binding.colorDivider.setBackgroundColor(color);
            UIUtils.setImageGlobalTint(binding.arrow);

            // Live when now lies within start and end, both inclusive. It is judged at bind time
            // only, so the badge changes on the next rebind, not by itself.
            long now = System.currentTimeMillis();
            boolean isLive = item.getDateStart() != null && item.getDateEnd() != null
                    && item.getDateStart().getTime() <= now && now <= item.getDateEnd().getTime();
            binding.liveBadgeText.setText(translation.scheduleHeaderHappeningNow);
            binding.liveBadgeText.setVisibility(isLive ? View.VISIBLE : View.GONE);

            binding.waveSessionDisclaimerLabel.setText(translation.waveSessionWarningUnavailableOnMobile);
            binding.waveSessionDisclaimerContainer.setVisibility(item.isWaveSession() ? View.VISIBLE : View.GONE);

            // Each helper sets visibility in both directions, so a recycled row is fully reset.
            setRecommendation(translation, color);
            setMeetingStatus(translation);
            setButtons(translation);
            setHybridTags(translation);
        }

        private void setRecommendation(Translation translation, int color) {
            binding.recommendedBadge.setText(translation.homeRecommendations);
            // The badge is tinted in the same colour as the divider.
            UIUtils.setBackgroundDrawableTint(binding.recommendedBadge, color);
            binding.recommendedBadge.setVisibility(item.isRecommended() ? View.VISIBLE : View.GONE);

            binding.recommendedAddToScheduleButton.setText(translation.sessionScreenAddToSchedule);
            binding.recommendedSkipButton.setText(translation.skip);
            // Add and skip appear only for a recommended session that the user does not attend
            // yet; once attending, only the badge remains.
            binding.recommendedButtonsContainer.setVisibility(item.isSession() && item.isRecommended() && !item.isAttending() ? View.VISIBLE : View.GONE);
        }

        /**
         * A pending meeting gets the pending badge; one the current user requested also shows
         * whether the other side has seen it (global colour) or not yet (grey).
         */
        private void setMeetingStatus(Translation translation) {
            // The status is compared case-insensitively with the enum's value.
            boolean isPending = item.isMeeting() && MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(item.getStatus());
            binding.pendingBadge.setText(translation.meetingsPending);
            binding.pendingBadge.setVisibility(isPending ? View.VISIBLE : View.GONE);

            if (isPending && item.isRequestor()) {
                // Seen is checked for the current user's id as a string. The icon is the same
                // either way; only its tint and description differ.
                boolean isSeen = item.isSeen(App.getInstance().getCurrentUserIdString());
                binding.sentStatusIcon.setVisibility(View.VISIBLE);
                binding.sentStatusIcon.setImageResource(R.drawable.ic_check_filled);
                binding.sentStatusIcon.setContentDescription(isSeen ? translation.meetingSentStatusSeen : translation.meetingSentStatusSent);
                binding.sentStatusIcon.setImageTintList(ColorStateList.valueOf(isSeen ? Properties.getInstance().getGlobalColor() : Color.GRAY));
            } else {
                binding.sentStatusIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Buttons follow the status only; the screen refuses actions on a meeting that has ended.
         * Team meetings are managed on the web platform and get none.
         */
        private void setButtons(Translation translation) {
            boolean isRegularMeeting = item.isMeeting() && !item.isTeamMeeting();
            boolean isPending = isRegularMeeting && MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(item.getStatus());
            boolean isAccepted = isRegularMeeting && MeetingStatus.MEETING_ACCEPTED.getValue().equalsIgnoreCase(item.getStatus());

            // Example: a pending meeting someone else requested shows accept, decline and
            // reschedule. One the user requested shows cancel and reschedule, as does an accepted
            // meeting. Any other status shows no buttons.
            binding.buttonsContainer.setVisibility(isPending || isAccepted ? View.VISIBLE : View.GONE);
            binding.meetingAcceptButton.setVisibility(isPending && !item.isRequestor() ? View.VISIBLE : View.GONE);
            binding.meetingCancelButton.setVisibility(isPending || isAccepted ? View.VISIBLE : View.GONE);
            binding.meetingRescheduleButton.setVisibility(isPending || isAccepted ? View.VISIBLE : View.GONE);

            binding.meetingAcceptButton.setText(translation.meetingsAcceptButton);
            // An invitee declines a request; the requestor, or either side of an accepted
            // meeting, cancels it.
            binding.meetingCancelButton.setText(isPending && !item.isRequestor() ? translation.meetingsDeclineButton : translation.utilCancel);
            binding.meetingRescheduleButton.setText(translation.meetingsRescheduleButton);
        }

        /**
         * As on the profile cards, the tags show only in a hybrid event: virtual for a virtual
         * meeting location, in person for a public or restricted one.
         */
        private void setHybridTags(Translation translation) {
            // A null container counts as not hybrid, so no tags show.
            boolean isHybridEvent = App.getInstance().getCurrentContainer() != null
                    && Constants.CONTAINER_EVENT_FORMAT_HYBRID.equalsIgnoreCase(App.getInstance().getCurrentContainer().getFormat());
            // A null location type, or one outside the three known types, shows neither tag.
            boolean isVirtual = Constants.MEETING_LOCATION_TYPE_VIRTUAL.equalsIgnoreCase(item.getLocationType());
            boolean isInPerson = Constants.MEETING_LOCATION_TYPE_PUBLIC.equalsIgnoreCase(item.getLocationType())
                    || Constants.MEETING_LOCATION_TYPE_RESTRICTED.equalsIgnoreCase(item.getLocationType());

            binding.hybridTagVirtual.setText(translation.virtual);
            binding.hybridTagInPerson.setText(translation.inPerson);
            binding.hybridTagVirtual.setVisibility(isHybridEvent && isVirtual ? View.VISIBLE : View.GONE);
            binding.hybridTagInPerson.setVisibility(isHybridEvent && isInPerson ? View.VISIBLE : View.GONE);
        }
    }
}
