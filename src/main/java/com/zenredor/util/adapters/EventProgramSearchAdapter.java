/*
 * Shows event program search results as a list with one row per session, and shows the date column
 * only when a row starts a new day compared with the row above it. The adapter keeps its own list,
 * which setEventProgramSearchItems replaces in full, and gives each bound row its predecessor so
 * the holder can decide whether to show the date. The holder fills in the title, time range,
 * speakers, track, location and sponsor. Tapping the row opens session details. The calendar icon
 * adds the session to, or removes it from, the schedule through EventProgramEndpoint, showing a
 * progress bar in the icon's place until the row is bound again.
 */
package com.zenredor.util.adapters;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.SessionSponsor;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.menu.meetings.MeetingFragment;
import com.zenredor.networking.EventProgramEndpoint;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EventProgramSearchAdapter extends RecyclerView.Adapter<EventProgramSearchAdapter.EventProgramSearchViewHolder> {

    /**
     * Filled only by copying the caller's items in, so the caller can change its own list later
     * without affecting what the adapter shows.
     */
    private final List<EventProgramItem> eventProgramItems = new ArrayList<>();

    @NonNull
    @Override
    public EventProgramSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_search, parent, false);
        return new EventProgramSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventProgramSearchViewHolder holder, int position) {
        // The first row has no predecessor and gets null, so it always shows its date; every other
        // row compares itself with the item at position - 1.
        holder.setData(eventProgramItems.get(position), (position != 0) ? eventProgramItems.get(position - 1) : null); // Pass the previous item.
    }

    @Override
    public int getItemCount() {
        return eventProgramItems.size();
    }

    public void setEventProgramSearchItems(List<EventProgramItem> items) {
        // A null list leaves the adapter empty. A full refresh follows because each row's date
        // visibility depends on its neighbour, so rebinding one row alone could leave stale date
        // columns.
        eventProgramItems.clear();
        if (items != null) {
            eventProgramItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    static class EventProgramSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The pattern puts the day number above the month abbreviation, e.g. "5" over "Mar". No
         * time zone is set on this format, so it uses the device's default zone.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("d\nMMM");
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        TextView title;
        TextView location;
        TextView description;
        View colorDivider;
        TextView timeText;
        View trackNameDivider;
        TextView trackName;
        View locationIcon;
        TextView dateText;
        ImageView calendarIcon;
        ProgressBar progressBar;
        /**
         * The item bound last, read later by the click handlers; previousItem only feeds the date
         * comparison.
         */
        EventProgramItem item;
        EventProgramItem previousItem;  // Store the previous event to compare dates

        View sessionSponsorContainer;
        TextView sessionSponsorLabel;
        TextView sessionSponsorName;
        ImageView sessionSponsorLogo;

        public EventProgramSearchViewHolder(View v) {
            super(v);
            bindView(v);
            v.setOnClickListener(this);
            // Only title and dateText get the bold font, once per holder; the other text views get
            // the regular font on every bind.
            FontExt.setFont(App.latoBold, title, dateText);
        }

        protected void bindView(View v) {
            title = v.findViewById(R.id.title);
            description = v.findViewById(R.id.description);
            colorDivider = v.findViewById(R.id.colorDivider);
            timeText = v.findViewById(R.id.time_text);
            location = v.findViewById(R.id.location);
            locationIcon = v.findViewById(R.id.locationIcon);
            trackNameDivider = v.findViewById(R.id.trackNameDivider);
            trackName = v.findViewById(R.id.trackName);
            dateText = v.findViewById(R.id.date_text);
            calendarIcon = v.findViewById(R.id.item_event_search_calendar_icon);
            progressBar = v.findViewById(R.id.item_event_search_progress);
            sessionSponsorContainer = v.findViewById(R.id.sessionSponsorContainer);
            sessionSponsorLabel = v.findViewById(R.id.sessionSponsorLabel);
            sessionSponsorName = v.findViewById(R.id.sessionSponsorName);
            sessionSponsorLogo = v.findViewById(R.id.sessionSponsorLogo);
        }

        private void setData(EventProgramItem item, EventProgramItem previousItem) {
            this.item = item;
            this.previousItem = previousItem;

            // Reset on every bind because addToSchedule and removeFromSchedule hide the icon and
            // show the spinner, and only a rebind brings the icon back. A recycled holder would
            // otherwise carry a spinner over to another item.
            progressBar.setVisibility(View.GONE);
            calendarIcon.setVisibility(View.VISIBLE);

            // Title and other properties
            title.setText(item.getName());
            location.setText(item.getSessionLocation());

            // One track colour is shared by the calendar icon tint, the colour divider, the track
            // name and the track divider.
            int trackNameColor = UIUtils.getTrackColor(this.item);

            // Calendar Icon Logic
            setupCalendarIcon(item, trackNameColor);

            // Session Sponsor Container Logic
            setupSessionSponsorContainer();

            // Time formatting
            try {
                // The start value is in seconds; the long literal makes the multiplication run in
                // long arithmetic, so values such as 1,700,000,000 seconds do not overflow.
                Date dateStart = new Date(this.item.getDateStart() * 1000L);
                String timezone = this.item.getTimezone();
                // When the app setting asks for local time, the device zone replaces the session's
                // own zone for both the start and end times.
                if (App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
                    timezone = TimeZone.getDefault().getID();
                }
                if (!TextUtils.isEmpty(timezone)) {
                    timeFormat.setTimeZone(TimeZone.getTimeZone(timezone));
                }
                String startAndEnd = NewDateUtils.getInstance().formatTime(this.item.getDateStart(), timezone)
                        + " - " + NewDateUtils.getInstance().formatTime(this.item.getDateEnd(), timezone);
                timeText.setText(startAndEnd);
                // INVISIBLE rather than GONE keeps the date column's width, so time and title stay
                // aligned with the rows that do show a date.
                if (isSameDayAsPrevious(dateStart, previousItem)) {
                    this.dateText.setVisibility(View.INVISIBLE);
                } else {
                    this.dateText.setVisibility(View.VISIBLE);
                }
                String formattedDate = dateFormat.format(dateStart);
                this.dateText.setText(formattedDate);
            } catch (Exception e) {
                // Any failure while reading or formatting the times replaces only the time text;
                // the date text keeps whatever it held before.
                this.timeText.setText("{Time\nerror}");
            }

            // Speakers
            SpannableStringBuilder string = new SpannableStringBuilder("");
            int secondaryTextColor = itemView.getResources().getColor(R.color.greyish_purple);
            if (this.item.getSpeakers() != null) {
                for (int i = 0; i < this.item.getSpeakers().size(); i++) {
                    User speakerProfile = this.item.getSpeakers().get(i);
                    if (i > 0) {
                        int start = string.length();
                        if (i == this.item.getSpeakers().size() - 1) {
                            string.append(" and ");
                        } else {
                            string.append(", ");
                        }
                        int end = string.length();
                        string.setSpan(new ForegroundColorSpan(secondaryTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (speakerProfile.getName() != null) {
                        string.append(speakerProfile.getName());
                        if (!TextUtils.isEmpty(speakerProfile.getCompanyName())) {
                            int start = string.length();
                            string.append(" (").append(speakerProfile.getCompanyName()).append(")");
                            int end = string.length();
                            string.setSpan(new ForegroundColorSpan(secondaryTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            description.setText(string);

            // Track Name and Location
            if (TextUtils.isEmpty(this.item.getSessionTrackName())) {
                trackName.setVisibility(View.GONE);
                trackNameDivider.setVisibility(View.GONE);
            } else {
                trackName.setVisibility(View.VISIBLE);
                trackName.setText(this.item.getSessionTrackName());
                trackName.setTextColor(trackNameColor);
                trackNameDivider.setVisibility(View.VISIBLE);
                UIUtils.setBackgroundDrawableTint(trackNameDivider, trackNameColor);
            }

            // The location icon follows the location text, so an empty location hides both.
            if (TextUtils.isEmpty(this.item.getSessionLocation())) {
                location.setVisibility(View.GONE);
                locationIcon.setVisibility(View.GONE);
            } else {
                location.setVisibility(View.VISIBLE);
                location.setText(this.item.getSessionLocation());
                locationIcon.setVisibility(View.VISIBLE);
            }

            FontExt.setFont(App.latoRegular, location, description, timeText, trackName);
        }


        /**
         * Compares the current item's start with the previous item's end, both in the device's
         * default zone. If the previous item ends at 23:30 and this one starts at 09:00 the next
         * day, the day numbers differ and the date is shown. The year check keeps the same day
         * number in different years apart.
         */
        private boolean isSameDayAsPrevious(Date currentDate, EventProgramItem previousItem) {
            if (previousItem == null) {
                return false; // No previous item to compare with
            }
            Date previousDate = new Date(previousItem.getDateEnd() * 1000L);

            Calendar currentCalendar = Calendar.getInstance();
            Calendar previousCalendar = Calendar.getInstance();
            currentCalendar.setTime(currentDate);
            previousCalendar.setTime(previousDate);

            return currentCalendar.get(Calendar.DAY_OF_YEAR) == previousCalendar.get(Calendar.DAY_OF_YEAR) &&
                    currentCalendar.get(Calendar.YEAR) == previousCalendar.get(Calendar.YEAR);
        }

        /**
         * Opens session details for the item bound last, passing both its id and the whole item in
         * the arguments bundle, after hiding the keyboard.
         */
        @Override
        public void onClick(View view) {
            MainFragmentActivity.getInstance().hideKeyboard();
            SessionDetailsFragment fragment = new SessionDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_SESSION_ID", item.getId());
            bundle.putParcelable("ARGS_SESSION", item);
            MainFragmentActivity.getInstance().addFragment(fragment, bundle, MeetingFragment.class.getName(), "Right", "Right");
        }

        /**
         * The icon reflects whether the user is attending the session. The listener captures this
         * item, so a tap acts on the session that was bound when the listener was set.
         */
        private void setupCalendarIcon(EventProgramItem item, int trackNameColor) {
            if (item.attending()) {
                calendarIcon.setImageResource(R.drawable.ic_add_active_meeting);
            } else {
                calendarIcon.setImageResource(R.drawable.ic_add_active);
            }
            calendarIcon.setColorFilter(trackNameColor);
            colorDivider.setBackgroundColor(trackNameColor);
            calendarIcon.setOnClickListener(v -> calendarIconClicked(item));
        }

        /**
         * The label is set even when the container is hidden. Only the first sponsor is shown, and
         * tapping it opens that sponsor's profile by its thing id.
         */
        private void setupSessionSponsorContainer() {
            sessionSponsorLabel.setText(App.data.getTranslation().sessionSponsor);
            if (item.getSessionSponsors() != null && !item.getSessionSponsors().isEmpty()) {
                sessionSponsorContainer.setOnClickListener(v -> MainFragmentActivity.showNewProfileScreenFromBottom(item.getSessionSponsors().get(0).getThingId()));
                sessionSponsorContainer.setVisibility(View.VISIBLE);
                int trackNameColor = UIUtils.getTrackColor(item);
                SessionSponsor sessionSponsor = item.getSessionSponsors().get(0);
                sessionSponsorName.setText(sessionSponsor.getName());
                sessionSponsorName.setTextColor(trackNameColor);
                GlideUtils.loadImage(sessionSponsorLogo, sessionSponsor.getPictureUrl(), ImageTransformType.NONE, true);
            } else {
                sessionSponsorContainer.setVisibility(View.GONE);
            }
        }

        /**
         * A session the user is not attending is treated as full when both counts are known and
         * none are left. For example, a maximum of 50 with 50 participants gives a capacity of 0,
         * and the tap does nothing. Unknown counts never block the tap.
         */
        private void calendarIconClicked(EventProgramItem item) {
            if (!item.attending() && item.getMaxParticipants() != null && item.getParticipantsCount() != null) {
                int capacity = item.getMaxParticipants() - item.getParticipantsCount();
                if (capacity == 0) {
                    return;
                }
            }
            if (item.attending()) {
                removeFromSchedule();
            } else {
                addToSchedule();
            }
        }

        /**
         * Swaps the icon for the spinner and passes the row's current adapter position, which is
         * NO_POSITION if the row is no longer bound to the adapter.
         */
        private void addToSchedule() {
            progressBar.setVisibility(View.VISIBLE);
            calendarIcon.setVisibility(View.GONE);
            EventProgramEndpoint.addSearchItemToSchedule(item.getId(), true, getBindingAdapterPosition());
        }

        /**
         * Mirrors addToSchedule for removal: same spinner swap, with the item's id and the current
         * adapter position.
         */
        private void removeFromSchedule() {
            progressBar.setVisibility(View.VISIBLE);
            calendarIcon.setVisibility(View.GONE);
            EventProgramEndpoint.removeFromScheduleSearchItem(item.getId(), getBindingAdapterPosition());
        }
    }
}
