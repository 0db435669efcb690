package com.zenredor.menu.meetings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.RestCallback;
import at.intros.api.models.Attendee;
import at.intros.api.models.Meeting;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.FragmentMeetingBinding;
import com.zenredor.databinding.ItemMeetingParticipantBinding;
import com.zenredor.eventbus.MeetingFeedbackRatingSent;
import com.zenredor.ui.fragments.BaseFragmentNew;
import com.zenredor.util.Constants;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.model.Translation;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

/**
 * One meeting's details, opened from lists, chats and pushes with ARGS_MEETING_ID,
 * ARGS_MEETING_URL and ARGS_MEETING_THING_ID (the other party), or from a profile card with the
 * meeting itself (ARGS_MEETING). It is loaded fresh from the meetings with the other party, and
 * offers the answers the list offers; an accepted meeting that has ended can be rated here.
 */
public class MeetingFragment extends BaseFragmentNew {

    private FragmentMeetingBinding binding;
    private RatingButtonsContainer ratingButtons;
    private final ParticipantsAdapter participantsAdapter = new ParticipantsAdapter();
    private String meetingId;
    private long otherPartyId;
    private Meeting meeting;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeetingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initResources(View view) {
        super.initResources(view);
        Translation translation = App.data.getTranslation();
        binding.toolbarTitle.setText(translation.meetingScheduleHeadline);
        binding.organizerTitle.setText(translation.workshopsOrganizerLabel);
        binding.participantsTitle.setText(translation.meetingParticipantsTitle);
        binding.meetingAcceptButton.setText(translation.meetingsAcceptButton);
        binding.meetingRescheduleButton.setText(translation.meetingsRescheduleButton);
        FontExt.setFont(App.latoBold, binding.toolbarTitle, binding.participantName, binding.date, binding.status);
        FontExt.setFont(App.latoRegular, binding.participantInfo, binding.time, binding.location, binding.comment, binding.sendStatusText);
        binding.participantsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.participantsList.setAdapter(participantsAdapter);
        for (View hiddenView : new View[] {binding.virtualMeetingContainer, binding.virtualMeetingNotAvailableContainer,
                binding.workshopInfoContainer, binding.remoteTimezoneDate, binding.locationIconArrow}) {
            hiddenView.setVisibility(View.GONE);
        }
        ratingButtons = new RatingButtonsContainer(view);

        binding.backButton.setOnClickListener(v -> onBackArrowClick());
        binding.toolbarBackArrow.setOnClickListener(v -> onBackArrowClick());
        binding.participantContainer.setOnClickListener(v -> MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(otherPartyId));
        binding.meetingAcceptButton.setOnClickListener(v -> MeetingUtil.answerMeeting(meetingId, true, true, this::reloadAll));
        binding.meetingCancelButton.setOnClickListener(v -> MeetingUtil.answerMeeting(meetingId, false, !isRequestor(), this::reloadAll));
        binding.meetingRescheduleButton.setOnClickListener(v -> MeetingUtil.openReschedule(otherPartyId, meetingId, meeting.hasEnded(), () -> { }));

        Bundle args = getArguments();
        meetingId = args.getString("ARGS_MEETING_ID");
        Meeting given = args.getParcelable("ARGS_MEETING");
        if (!TextUtils.isEmpty(args.getString("ARGS_MEETING_THING_ID"))) {
            otherPartyId = Long.parseLong(args.getString("ARGS_MEETING_THING_ID"));
        } else if (given != null) {
            boolean requestedByMe = given.getRequestorId() != null && given.getRequestorId() == App.getInstance().getCurrentUserId();
            otherPartyId = requestedByMe ? given.getRecipientId() : given.getRequestorId();
        }
        binding.buttonsContainer.setVisibility(View.GONE);
        load();
    }

    /** After an answer: this meeting, and the meeting lists, which reload on the broadcast. */
    private void reloadAll() {
        load();
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent(Constants.LOCALBROADCAST_REFRESH_MEETINGS));
    }

    /** The meeting as the server holds it now, and the other party's profile. */
    private void load() {
        RetrofitApiWrapper.getInstance().getMeetingWithUser(otherPartyId, App.getInstance().getCurrentContainerId(), new RestCallback<List<Meeting>>() {
            @Override
            public void onSuccess(List<Meeting> meetings) {
                for (Meeting m : meetings) {
                    if (String.valueOf(m.getMeetingId()).equals(meetingId) && getView() != null) {
                        show(m);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                showAndLogError(App.data.getTranslation().errorRandomErrorAlertText);
            }

            @Override
            public void onNetworkError(Throwable t) {
                showAndLogError(App.data.getTranslation().errorConnectionAlertText);
            }
        });
        loadUser(otherPartyId, user -> {
            binding.participantName.setText(user.getName());
            binding.participantInfo.setText(user.getHeadline());
            if (user.getPictureUrl() != null) {
                GlideUtils.loadImage(binding.participantImage, user.getPictureUrl(), ImageTransformType.CIRCLE, true);
            } else {
                GlideUtils.loadImage(binding.participantImage, R.drawable.ic_image_placeholder, ImageTransformType.NONE, true);
            }
        });
    }

    private void show(Meeting meeting) {
        this.meeting = meeting;
        Translation translation = App.data.getTranslation();
        String timezone = App.getInstance().shouldShowMeetingTimeInLocalTimezone() || meeting.getTimezone() == null
                ? TimeZone.getDefault().getID() : meeting.getTimezone();
        long start = meeting.getDateStartMillis() / 1000;
        binding.date.setText(NewDateUtils.getInstance().formatMeetingDetailsDate(start, timezone));
        binding.time.setText(NewDateUtils.getInstance().formatTime(start, timezone) + " - "
                + NewDateUtils.getInstance().formatTime(meeting.getDateEndMillis() / 1000, timezone));
        binding.localDateTimezone.setText(timezone);
        binding.location.setText(meeting.getLocation());
        binding.comment.setText(meeting.getMessage());
        binding.commentContainer.setVisibility(TextUtils.isEmpty(meeting.getMessage()) ? View.GONE : View.VISIBLE);

        boolean ended = meeting.getDateEnd() != null && meeting.hasEnded();
        boolean pending = meeting.isPending();
        binding.status.setText(meeting.isDeclined() ? translation.meetingsDeclined : meeting.isAccepted()
                ? translation.meetingsScheduled : isRequestor() ? translation.awaitingResponseText : translation.meetingsPending);
        binding.sendStatusContainer.setVisibility(pending && isRequestor() ? View.VISIBLE : View.GONE);
        binding.sendStatusText.setText(meeting.isSeen(App.getInstance().getCurrentUserIdString())
                ? translation.meetingSentStatusSeen : translation.meetingSentStatusSent);

        // As in the schedule: an invitee accepts or declines a request, the requestor or either
        // side of an accepted meeting cancels it; both may move it. None once it is over.
        boolean open = (pending || meeting.isAccepted()) && !ended;
        binding.buttonsContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.meetingAcceptButton.setVisibility(pending && !isRequestor() ? View.VISIBLE : View.GONE);
        binding.meetingCancelButton.setText(pending && !isRequestor() ? translation.meetingsDeclineButton : translation.utilCancel);

        ratingButtons.setMeeting(meeting);
        showParticipants(meeting);
    }

    /** A meeting of more than two lists the others beside the organizer. */
    private void showParticipants(Meeting meeting) {
        boolean multiUser = meeting.isMultiUserMeeting();
        binding.organizerTitle.setVisibility(multiUser ? View.VISIBLE : View.GONE);
        binding.organizerTitleSeparator.setVisibility(multiUser ? View.VISIBLE : View.GONE);
        binding.participantsTitleContainer.setVisibility(multiUser ? View.VISIBLE : View.GONE);
        binding.participantsList.setVisibility(multiUser ? View.VISIBLE : View.GONE);
        participantsAdapter.users.clear();
        participantsAdapter.notifyDataSetChanged();
        if (!multiUser) {
            return;
        }
        for (Attendee attendee : meeting.getAttendees()) {
            long thingId = Long.parseLong(attendee.getThingId());
            if (thingId != otherPartyId && thingId != App.getInstance().getCurrentUserId()) {
                loadUser(thingId, user -> {
                    participantsAdapter.users.add(user);
                    participantsAdapter.notifyDataSetChanged();
                });
            }
        }
    }

    private boolean isRequestor() {
        return meeting != null && meeting.getRequestorId() != null && meeting.getRequestorId() == App.getInstance().getCurrentUserId();
    }

    private void loadUser(long thingId, UserLoaded loaded) {
        RetrofitApiWrapper.getInstance().getUser(App.getInstance().getCurrentContainerId(), thingId, new RestCallback<User>() {
            @Override
            public void onSuccess(User user) {
                if (getView() != null) {
                    loaded.onUser(user);
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNetworkError(Throwable t) {
            }
        });
    }

    @Subscribe
    public void onMeetingFeedbackRatingSent(MeetingFeedbackRatingSent event) {
        load();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_meeting;
    }

    private interface UserLoaded {
        void onUser(User user);
    }

    private static final class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.Holder> {

        final List<User> users = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemMeetingParticipantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            User user = users.get(position);
            holder.binding.itemParticipantName.setText(user.getName());
            holder.binding.itemParticipantInfo.setText(user.getHeadline());
            holder.binding.participantContainer.setOnClickListener(v -> MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(user.getId()));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ItemMeetingParticipantBinding binding;

            Holder(ItemMeetingParticipantBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
