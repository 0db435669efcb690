/*
 * Screen for requesting a meeting with another user, or rescheduling an existing one when the
 * "reschedule" argument is set. On every resume it loads the bookable dates from the server and
 * preselects a random date, timeslot and location, preferring the other user's default location.
 * The user can change the selection through three dialogs, which call back into didSelectDate,
 * didSelectTime and didSelectLocation. The current choice is held in shared fields on App.data and
 * cleared on pause. Date must be chosen before time, and time before location: picking a date
 * clears the stored timeslot, picking a time clears the stored location, and updateMeetingOptions
 * disables the later rows until the earlier ones are set. requestMeeting validates the selection,
 * posts a new meeting or patches the rescheduled one, notifies other screens and pops the back
 * stack.
 */
package com.zenredor.menu.meetings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import at.intros.api.RestCallback;
import at.intros.api.models.Location;
import at.intros.api.models.MeetingDate;
import at.intros.api.models.MeetingId;
import at.intros.api.models.MeetingLimitInfo;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.Timeslot;
import at.intros.api.models.User;
import at.intros.api.models.postmodels.PostMeeting;
import at.intros.api.models.postmodels.PostMeetingReschedule;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.MeetingChangedOrCreatedEvent;
import com.zenredor.ui.meeting.CreateMeetingViewModel;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.UIUtils;
import com.zenredor.util.retrofit.RetrofitApiWrapper;
import com.zenredor.util.widgets.ErrorUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the three dialog listener interfaces so each options dialog can hand its choice back
 * through didSelectDate, didSelectTime or didSelectLocation.
 */
@AndroidEntryPoint
public class CreateMeetingFragment extends Hilt_CreateMeetingFragment implements CreateMeetingOptionsDateDialog.MeetingOptionDateListener, CreateMeetingOptionsTimeDialog.MeetingOptionTimeListener, CreateMeetingOptionsLocationDialog.MeetingOptionLocationListener {
    private static final String TAG = "CreateMeetingFragment";
    /**
     * These three tokens are replaced in the pending-meeting tooltip text by the remaining count,
     * the limit and the current container name.
     */
    private static final String MEETING_LEFT_PLACEHOLDER = "<requests_left>";
    private static final String MEETING_LIMIT_PLACEHOLDER = "<meeting_limit>";
    private static final String EVENT_NAME_PLACEHOLDER = "<event_name>";

    private View mPersonalMessageContainer;
    private TextView personalMessageTitle;
    private TextView personalMessageSubtitle;
    private TextView meetingDateTimezone;
    private TextView meetingTimeTimezone;

    private Button mRequestMeetingBtn;
    private TextView mTitleTv;
    private FrameLayout loadingFl;
    private User meetingUser;
    private CreateMeetingViewModel viewModel;

    /**
     * Replaced by the server list on each successful load and handed to the date dialog on every
     * click. It can become null, because onSuccess assigns the list before checking it.
     */
    private List<MeetingDate> meetingDates = new ArrayList<>();
    private View topLevelView;
    private LinearLayout mUserLl;
    private LinearLayout mDateLl;
    private LinearLayout mTimeLl;
    private LinearLayout mLocationLl;
    private TextView mUserNameTv;
    private TextView mUserJobtitleTv;
    private TextView mDateHeaderTv;
    private TextView mDateValueTv;
    private TextView mTimeHeaderTv;
    private TextView mTimeValueTv;
    private TextView mLocationHeaderTv;
    private TextView mLocationValueTv;
    private TextView mCommentHeaderTv;
    TextView meetingLimitCount;
    private ImageView mUserImageIv;
    private LinearLayout mCommentLl;
    private ScrollView mScrollView;
    private View mBackArrow;
    private LinearLayout mMeetingLl;
    /**
     * Last scroll position at which the keyboard was hidden. It starts at the top (0).
     */
    private int scrollLastY = 0;
    /**
     * Read from the arguments in onCreate and again in setFragment. It picks the title and button
     * texts and whether requestMeeting patches or posts.
     */
    private boolean reschedule;
    /**
     * -1 means no meeting is being rescheduled. getMeetingDates receives this id only when it is
     * positive, and null otherwise.
     */
    private int meetingToRescheduleId = -1;
    /**
     * Both values are filled only when the server reports more than zero requests left; otherwise
     * they keep their previous values (0 initially) for the tooltip.
     */
    private int pendingMeetingsLeft;
    private int pendingMeetingsLimit;
    /**
     * Notified on every pause of this fragment, not only when it is closed.
     */
    private CreateMeetingDismissListener listener;

    /**
     * Binds the personal-message views; a tap on the container opens the separate personal message
     * screen.
     */
    @Override
    protected void bindView(View rootView) {
        personalMessageTitle = rootView.findViewById(R.id.personal_message_title);
        personalMessageSubtitle = rootView.findViewById(R.id.personal_message_subtitle);
        meetingDateTimezone = rootView.findViewById(R.id.meeting_date_timezone);
        meetingTimeTimezone = rootView.findViewById(R.id.meeting_time_timezone);
        mPersonalMessageContainer = rootView.findViewById(R.id.personal_message_container);
        mPersonalMessageContainer.setOnClickListener(view -> onPersonalMessageClick());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments count as a normal create request.
        reschedule = getArguments() != null && getArguments().getBoolean("reschedule");
        // Registered in onCreate, with this fragment as lifecycle owner, so a message returned by
        // the personal message screen is delivered once this fragment is started again.
        setupResultListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CreateMeetingViewModel.class);
        setupObservers();
        return view;
    }

    private void setupResultListener() {
        getParentFragmentManager().setFragmentResultListener("PERSONAL_MESSAGE_REQUEST_KEY",
                this,
                (requestKey, result) -> {
                    String personalMessage = result.getString("PERSONAL_MESSAGE_BUNDLE_KEY");
                    // A null message is turned into an empty text, so the subtitle falls back to
                    // the translated hint set in setupObservers.
                    if (personalMessage == null || personalMessage.isEmpty()) {
                        personalMessage = "";
                    }
                    personalMessageSubtitle.setText(personalMessage);
                });
    }

    private void setupObservers() {
        // Bound to the view lifecycle. Each emission of translations resets the date, time and
        // location rows to their placeholder texts.
        viewModel.getTranslation().observe(getViewLifecycleOwner(), translations -> {
            mTitleTv.setText(reschedule ? translations.meetingsRescheduleMeetingTitle : translations.matchMutualRequestButton);
            mDateHeaderTv.setText(translations.meetingsNewMeetingDateHeader);
            mDateValueTv.setText(translations.meetingsNewMeetingDatePlaceholder);
            mTimeHeaderTv.setText(translations.meetingsNewMeetingTimeHeader);
            mTimeValueTv.setText(translations.meetingsNewMeetingTimePlaceholder);
            mLocationHeaderTv.setText(translations.meetingsNewMeetingLocationHeader);
            mLocationValueTv.setText(translations.meetingsNewMeetingLocationPlaceholder);
            personalMessageTitle.setText(translations.personalMessageTitle);
            personalMessageSubtitle.setHint(translations.personalMessageButtonText);
            mRequestMeetingBtn.setText(reschedule ? translations.meetingsRescheduleMeetingTitle : translations.matchMutualRequestButton);
        });
    }

    @Override
    public void initResources(final View topLevelView) {
        this.topLevelView = topLevelView;
        // The keyboard overlays the screen instead of resizing the window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mMeetingLl = topLevelView.findViewById(R.id.meeting_layout_ll);
        mUserLl = topLevelView.findViewById(R.id.meeting_user_layout_ll);
        mDateLl = topLevelView.findViewById(R.id.meeting_date_layout_ll);
        mTimeLl = topLevelView.findViewById(R.id.meeting_time_layout_ll);
        mLocationLl = topLevelView.findViewById(R.id.meeting_location_layout_ll);
        loadingFl = topLevelView.findViewById(R.id.fragment_create_meeting_loading_fl);
        mScrollView = topLevelView.findViewById(R.id.meetings_scroll_view_sv);
        // Hides the keyboard only when the scroll position is at or above scrollLastY, and only
        // then updates it. Example: starting at 0, scrolling down to 200 does nothing (200 <= 0 is
        // false); scrolling back to 0 hides the keyboard.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = mScrollView.getScrollY();
                if (scrollY <= scrollLastY) {
                    hideKeyboard();
                    scrollLastY = scrollY;
                }
            }
        });
        mTitleTv = topLevelView.findViewById(R.id.meeting_title_tv);
        mUserNameTv = topLevelView.findViewById(R.id.meeting_user_name_tv);
        mUserJobtitleTv = topLevelView.findViewById(R.id.meeting_user_jobtitle_tv);
        mDateHeaderTv = topLevelView.findViewById(R.id.meeting_date_header_tv);
        mDateValueTv = topLevelView.findViewById(R.id.meeting_date_value_tv);
        mTimeHeaderTv = topLevelView.findViewById(R.id.meeting_time_header_tv);
        mTimeValueTv = topLevelView.findViewById(R.id.meeting_time_value_tv);
        mLocationHeaderTv = topLevelView.findViewById(R.id.meeting_location_header_tv);
        mLocationValueTv = topLevelView.findViewById(R.id.meeting_location_value_tv);
        meetingLimitCount = topLevelView.findViewById(R.id.meeting_limit_count);
        mUserImageIv = topLevelView.findViewById(R.id.meeting_user_image_iv);
        mBackArrow = topLevelView.findViewById(R.id.meetings_back_arrow_ib);
        mRequestMeetingBtn = topLevelView.findViewById(R.id.meeting_request_btn);
        setFonts();
        // Back leaves this screen by popping the fragment manager's back stack.
        mBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
        UIUtils.setBackgroundDrawableGlobalTint(mRequestMeetingBtn);
        UIUtils.setBackgroundDrawableGlobalTint(meetingLimitCount);
        UIUtils.setListGlobalTint(mScrollView);
        mRequestMeetingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestMeeting();
            }
        });
        mRequestMeetingBtn.setEnabled(true);

        // Each dialog is created once per initResources and reused; every click refreshes the
        // dialog's list before showing it.
        final CreateMeetingOptionsDateDialog dateDialog = new CreateMeetingOptionsDateDialog(getContext());
        dateDialog.setListener(this);
        mDateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.setDateList(meetingDates);
                dateDialog.show();
            }
        });
        final CreateMeetingOptionsTimeDialog timeDialog = new CreateMeetingOptionsTimeDialog(getContext());
        timeDialog.setListener(this);
        mTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the timeslots of the date last stored by didSelectDate.
                // updateMeetingOptions keeps this row disabled while that date has no date value.
                timeDialog.setTimeList(App.data.getLastSelectedMeetingDate().getTimeslots());
                timeDialog.show();
            }
        });
        final CreateMeetingOptionsLocationDialog locationDialog = new CreateMeetingOptionsLocationDialog(getContext());
        locationDialog.setListener(this);
        mLocationLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the locations of the stored timeslot. The row stays disabled until both a
                // date and a timeslot start are stored.
                locationDialog.setLocationList(App.data.getLastSelectedMeetingTimeslot().getLocations());
                locationDialog.show();
            }
        });

        meetingLimitCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMeetingLimitDialog();
            }
        });
        // Fetches the remaining pending-request count for the badge as soon as the views are set
        // up.
        getPendingMeetingCount();
    }

    /**
     * Builds a custom alert dialog explaining the pending-request limit, filled from the latest
     * translations. Its close button only dismisses it.
     */
    private void showMeetingLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View layout = inflater.inflate(R.layout.dialog_meeting_limit, null);
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();
        TextView title = layout.findViewById(R.id.title);
        TextView text = layout.findViewById(R.id.text);
        TextView close = layout.findViewById(R.id.close_button);
        FontExt.setFont(App.latoBold, title, close);
        FontExt.setFont(App.latoRegular, text);

        // If translations have not loaded yet, the base text is empty and the replacements change
        // nothing. Example: "<requests_left> of <meeting_limit>" with 3 left and a limit of 5
        // becomes "3 of 5".
        String textTranslation = (viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().pendingMeetingTooltip).replace(MEETING_LEFT_PLACEHOLDER, pendingMeetingsLeft + "")
                .replace(MEETING_LIMIT_PLACEHOLDER, pendingMeetingsLimit + "")
                .replace(EVENT_NAME_PLACEHOLDER, App.getInstance().getCurrentContainerName());
        close.setText(viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().utilClose);
        title.setText(viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().pendingMeetingTooltipTitle);
        text.setText(textTranslation);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Asks the server how many pending meeting requests the current user has left in the current
     * container.
     */
    private void getPendingMeetingCount() {
        RetrofitApiWrapper.getInstance().getPendingMeetingCount(App.getInstance().getCurrentContainerId(), App.getInstance().getCurrentUserIdString(), new RestCallback<MeetingLimitInfo>() {
            @Override
            public void onSuccess(MeetingLimitInfo meetingLimitInfo) {
                // The badge is only ever made visible here, never hidden. With zero left, the
                // stored counts stay unchanged.
                if (meetingLimitInfo.getPendingMeetingsLeft() > 0) {
                    meetingLimitCount.setVisibility(View.VISIBLE);
                    meetingLimitCount.setText(meetingLimitInfo.getPendingMeetingsLeft() + "");
                    pendingMeetingsLeft = meetingLimitInfo.getPendingMeetingsLeft();
                    pendingMeetingsLimit = meetingLimitInfo.getPendingMeetingsLimit();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Reads the target user, the reschedule flag and, when rescheduling, the meeting id from the
     * arguments, which must be non-null here. It then fills the user header.
     */
    @Override
    public void setFragment() {
        Bundle args = getArguments();
        if (args.getSerializable("user") != null)
            meetingUser = (User) args.getSerializable("user");
        reschedule = args.getBoolean("reschedule");
        if (reschedule) {
            // "meeting_id" is read only when rescheduling; otherwise the id stays -1.
            meetingToRescheduleId = args.getInt("meeting_id");
        }

        if (meetingUser != null) {
            mUserNameTv.setText(meetingUser.getName());
            mUserJobtitleTv.setText(meetingUser.getHeadline());
            // A picture URL is loaded circle-cropped; without one, the placeholder drawable is
            // shown untransformed.
            if (meetingUser.getPictureUrl() != null) {
                GlideUtils.loadImage(mUserImageIv, meetingUser.getPictureUrl(), ImageTransformType.CIRCLE, true);
            } else {
                GlideUtils.loadImage(mUserImageIv, R.drawable.ic_image_placeholder, ImageTransformType.NONE, true);
            }
        }
    }

    /**
     * Arguments are parsed only while no user is loaded, but the available slots are fetched again
     * on every resume, which replaces the current selection with a new random one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (meetingUser == null) {
            setFragment();
        }
        // getMeetingAvailableSlots reads meetingUser's id, so the "user" argument is required by
        // this point.
        getMeetingAvailableSlots();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // Clears the shared selection with empty objects so later checks see no date, timeslot or
        // location. The texts on screen are not reset here; the next resume reselects.
        App.data.setLastSelectedMeetingDate(new MeetingDate());
        App.data.setLastSelectedMeetingLocation(new Location());
        App.data.setLastSelectedMeetingTimeslot(new Timeslot());

        if (listener != null) {
            listener.didDismissMeetingCreation();
        }
    }

    private void setFonts() {
        FontExt.setFont(App.latoBold, mTitleTv, mDateHeaderTv, mTimeHeaderTv, mLocationHeaderTv, mCommentHeaderTv, mRequestMeetingBtn, personalMessageTitle);
        FontExt.setFont(App.latoRegular, mUserNameTv, mUserJobtitleTv, mDateValueTv, mTimeValueTv, mLocationValueTv, personalMessageSubtitle, meetingDateTimezone, meetingTimeTimezone);
    }

    private void getMeetingAvailableSlots() {
        loadingFl.setVisibility(View.VISIBLE);
        String timezone = "";
        // An empty timezone is sent unless meeting times should be shown in the device's zone. In
        // that case the device zone ID, such as "Europe/Vienna", is sent.
        if(App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
            timezone = TimeZone.getDefault().getID();
        }

        // Requests the bookable dates for the other user, passing the meeting id only when
        // rescheduling, the timezone and the current container id.
        RetrofitApiWrapper.getInstance().getMeetingDates(
                meetingUser.getId(),
                meetingToRescheduleId > 0 ? String.valueOf(meetingToRescheduleId) : null,
                timezone,
                String.valueOf(App.getInstance().getCurrentContainerId()),
                new RestCallback<List<MeetingDate>>() {
            @Override
            public void onSuccess(List<MeetingDate> meetingDateList) {
                // Stores the list and refreshes the row states before any preselection, so the
                // rows reflect the App.data selection at that moment.
                meetingDates = meetingDateList;
                updateMeetingOptions();
                // The loader is hidden only while the view exists, because the response can arrive
                // after the view is gone.
                if (getView() != null) {
                    loadingFl.setVisibility(View.GONE);
                }
                if (meetingDateList == null || meetingDateList.size() == 0) {
                    return;
                }
                // Preselection tries only one randomly chosen date and timeslot. Example: with 3
                // dates, nextInt(3) yields 0, 1 or 2. If that date has no timeslots, or that
                // timeslot has no locations, nothing is preselected, even if other entries would
                // qualify.
                Random random = new Random();
                int dateIndex = random.nextInt(meetingDateList.size());
                MeetingDate meetingDate = meetingDateList.get(dateIndex);
                if (meetingDate.getTimeslots() == null || meetingDate.getTimeslots().size() == 0) {
                    return;
                }
                int timeslotIndex = random.nextInt(meetingDate.getTimeslots().size());
                Timeslot timeslot = meetingDate.getTimeslots().get(timeslotIndex);
                if (timeslot.getLocations() == null || timeslot.getLocations().size() == 0) {
                    return;
                }
                // The date must be set before the time, because didSelectDate clears the stored
                // timeslot.
                didSelectDate(meetingDate);
                didSelectTime(timeslot);

                // Prefers the location whose name equals the other user's default location.
                // TextUtils.equals tolerates null, and two nulls also match. The first match wins.
                String defaultLocation = meetingUser.getDefaultMeetingLocation();
                List<Location> userLocations = timeslot.getLocations();
                for (Location location : userLocations) {
                    if (TextUtils.equals(location.getLocationName(), defaultLocation)) {
                        didSelectLocation(location);
                        return;
                    }
                }
                // Without a match, a random location of the chosen timeslot is used. The list is
                // known to be non-empty from the earlier check.
                int userLocationIndex = random.nextInt(userLocations.size());
                Location location = userLocations.get(userLocationIndex);
                didSelectLocation(location);
            }

            @Override
            public void onError(int errorCode, String message) {
                // HTTP errors only hide the loader; no message is shown.
                loadingFl.setVisibility(View.GONE);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                loadingFl.setVisibility(View.GONE);
                // Network failures show a fixed English message, not a translated one.
                ErrorUtils.showError(topLevelView, "Error while getting meeting dates");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Enables the time row only when a date is stored, and the location row only when a timeslot
     * start is stored as well. Disabled rows are dimmed to 30% opacity. It returns early when the
     * view is gone, since network callbacks may call it after the view is destroyed.
     */
    private void updateMeetingOptions() {
        if (getView() == null) {
            return;
        }
        if (App.data.getLastSelectedMeetingDate().getDate() == null) {
            mTimeLl.setAlpha((float) 0.3);
            mTimeLl.setEnabled(false);
        } else {
            mTimeLl.setAlpha(1);
            mTimeLl.setEnabled(true);
        }
        if (App.data.getLastSelectedMeetingDate().getDate() == null || App.data.getLastSelectedMeetingTimeslot().getTimeStart() == null) {
            mLocationLl.setAlpha((float) 0.3);
            mLocationLl.setEnabled(false);
        } else {
            mLocationLl.setAlpha(1);
            mLocationLl.setEnabled(true);
        }
    }

    /**
     * Stores the date and clears the timeslot, so an earlier time cannot be paired with the new
     * date. The time row text is reset and its zone label hidden. The stored location is left in
     * place, but requestMeeting rejects the request while the timeslot has no start.
     */
    @Override
    public void didSelectDate(MeetingDate meetingDate) {
        App.data.setLastSelectedMeetingDate(meetingDate);
        App.data.setLastSelectedMeetingTimeslot(new Timeslot());
        mTimeValueTv.setText(viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().meetingsNewMeetingTimePlaceholder);
        meetingTimeTimezone.setVisibility(View.GONE);
        String meetingDateString;
        //if local timezone should be used set Timezone.getDefault(). if not set event timezone
        if(App.getInstance().shouldShowMeetingTimeInLocalTimezone() || meetingDate.getTimeslots().isEmpty()) {
            meetingDateString = NewDateUtils.getInstance().formatCreateMeetingDate(meetingDate.getDateLong());
        } else {
            meetingDateString = NewDateUtils.getInstance().formatCreateMeetingDate(meetingDate.getDateLong(), meetingDate.getTimeslots().get(0).getTimezone());
        }

        mDateValueTv.setText(meetingDateString);
        // The date's zone label is set only in local-timezone mode.
        if(App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
            meetingDateTimezone.setText(TimeZone.getDefault().getID());
        }
        updateMeetingOptions();
    }

    /**
     * Stores the timeslot and clears the location, then shows the start and end times joined by "
     * - ", each passed through formatTime.
     */
    @Override
    public void didSelectTime(Timeslot timeslot) {
        App.data.setLastSelectedMeetingTimeslot(timeslot);
        App.data.setLastSelectedMeetingLocation(new Location());
        mLocationValueTv.setText(viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().meetingsNewMeetingLocationPlaceholder);
        mTimeValueTv.setText(NewDateUtils.getInstance().formatTime(timeslot.getTimeStart())+" - "+NewDateUtils.getInstance().formatTime(timeslot.getTimeEnd()));
        if(App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
            meetingTimeTimezone.setVisibility(View.VISIBLE);
            meetingTimeTimezone.setText("("+TimeZone.getDefault().getID()+")");
        }
        // A timeslot with exactly one location selects it directly, so the user does not need to
        // open the location dialog.
        if (timeslot.getLocations().size() == 1) {
            Location location = timeslot.getLocations().get(0);
            App.data.setLastSelectedMeetingLocation(location);
            mLocationValueTv.setText(location.getLocationName());
        }
        updateMeetingOptions();
    }

    /**
     * Stores the chosen location and shows its name. Both the dialog and the automatic
     * preselection call this.
     */
    @Override
    public void didSelectLocation(Location location) {
        App.data.setLastSelectedMeetingLocation(location);
        mLocationValueTv.setText(location.getLocationName());
        updateMeetingOptions();
    }

    /**
     * Sends the meeting request after checking, in order, that a date, a timeslot start and a
     * location name are stored. Each missing value shows the same translated toast and stops.
     */
    private void requestMeeting() {
        if (App.data.getLastSelectedMeetingDate().getDate() == null) {
            Toast.makeText(getActivity(), viewModel.getTranslation().getValue() != null ? viewModel.getTranslation().getValue().meetingErrorFillOutAllFields : "", Toast.LENGTH_LONG).show();
            return;
        }
        if (App.data.getLastSelectedMeetingDate().getDate() == null || App.data.getLastSelectedMeetingTimeslot().getTimeStart() == null) {
            Toast.makeText(getActivity(), viewModel.getTranslation().getValue() != null ?viewModel.getTranslation().getValue().meetingErrorFillOutAllFields : "", Toast.LENGTH_LONG).show();
            return;
        }
        if (App.data.getLastSelectedMeetingLocation().getLocationName() == null) {
            Toast.makeText(getActivity(), viewModel.getTranslation().getValue() != null ? viewModel.getTranslation().getValue().meetingErrorFillOutAllFields : "", Toast.LENGTH_LONG).show();
            return;
        }
        // The location carries the container, location and slot ids used in either payload.
        final Location meetingLocation = App.data.getLastSelectedMeetingLocation();

        loadingFl.setVisibility(View.VISIBLE);
       if (reschedule) {
            Log.i(TAG, "Rescheduled");
            // The receivers are the other user and then the current user.
            List<Long> receiverList = new ArrayList<>();
            receiverList.add(meetingUser.getId());
            receiverList.add(App.getInstance().getCurrentUserId());
            // Reschedule payload: the chosen location and slot, the personal message text, the
            // current user as sender, both receivers and the location's container.
            PostMeetingReschedule postMeetingReschedule = new PostMeetingReschedule(meetingLocation.getLocationId(),
                    meetingLocation.getSlotId(), personalMessageSubtitle.getText().toString(),
                    App.getInstance().getCurrentUserId(), receiverList, meetingLocation.getContainerId());
           // Patches the existing meeting identified by meetingToRescheduleId instead of creating
           // a new one.
           RetrofitApiWrapper.getInstance().patchMeeting(String.valueOf(meetingToRescheduleId), postMeetingReschedule, new RestCallback<MessageReturn>() {
                                    @Override
                                    public void onSuccess(MessageReturn messageReturn) {
                                        if (getView() != null)
                                            loadingFl.setVisibility(View.GONE);
                                        // On success, other screens are told to refresh in three
                                        // ways: a local broadcast, an EventBus event carrying the
                                        // other user's id, and a direct reload of the meeting
                                        // list.
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("LOCALBROADCAST_REFRESH_MEETINGS"));
                                        EventBus.getDefault().post(new MeetingChangedOrCreatedEvent(meetingUser.getId()));
                                        // Any exception from the direct list reload is printed and
                                        // does not stop the remaining steps.
                                        try {
                                            MeetingListFragment.getInstance().getList();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        notifyThingDetailsFragment();

                                        popActivityBackStack();
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        Log.e(TAG, message);
                                        if (getView() != null) {
                                            Toast.makeText(getActivity(), viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().errorRandomErrorAlertText, Toast.LENGTH_LONG).show();
                                            loadingFl.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onNetworkError(Throwable throwable) {
                                        loadingFl.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().errorConnectionAlertText, Toast.LENGTH_LONG).show();
                                    }
                                });
       } else {

           Log.i(TAG, "CREATE");

           List<Long> receiverList = new ArrayList<>();
           receiverList.add(meetingUser.getId());
           receiverList.add(App.getInstance().getCurrentUserId());
           PostMeeting postMeeting = new PostMeeting(meetingLocation.getContainerId(),
                   meetingLocation.getLocationId(), App.getInstance().getCurrentUserId(), receiverList,
                   meetingLocation.getSlotId(), personalMessageSubtitle.getText().toString());

           // Creates a new meeting with the same receivers and the location's container, location
           // and slot ids. The success path matches the reschedule branch.
           RetrofitApiWrapper.getInstance().postMeeting(postMeeting, new RestCallback<MeetingId>() {
               @Override
               public void onSuccess(MeetingId meetingId) {
                   if (getView() != null)
                       loadingFl.setVisibility(View.GONE);
                   LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("LOCALBROADCAST_REFRESH_MEETINGS"));
                   EventBus.getDefault().post(new MeetingChangedOrCreatedEvent(meetingUser.getId()));
                   try {
                       MeetingListFragment.getInstance().getList();
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                   notifyThingDetailsFragment();
                   popActivityBackStack();
               }

               @Override
               public void onError(int errorCode, String message) {
                   if (getView() != null)
                       loadingFl.setVisibility(View.GONE);
                   // A 400 response is shown as the pending-meetings-limit-reached text; any other
                   // code shows the generic error text.
                   if (errorCode == 400) {
                       Toast.makeText(getActivity(), viewModel.getTranslation().getValue() != null ? viewModel.getTranslation().getValue().pendingMeetingsLimitReachedPopupTitle : "", Toast.LENGTH_LONG).show();
                   } else {
                       Toast.makeText(getActivity(), viewModel.getTranslation().getValue() != null ? viewModel.getTranslation().getValue().errorRandomErrorAlertText : "", Toast.LENGTH_LONG).show();
                   }
                   Log.e(TAG, message);
               }

               @Override
               public void onNetworkError(Throwable throwable) {
                   if (getView() != null) {
                       loadingFl.setVisibility(View.GONE);
                       Toast.makeText(getActivity(), viewModel.getTranslation().getValue() == null ? "" : viewModel.getTranslation().getValue().errorConnectionAlertText, Toast.LENGTH_LONG).show();
                   }
               }
           });
       }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_create_meeting;
    }

    public void setListener(CreateMeetingDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by a host that wants to know when this screen pauses; onPause calls it.
     */
    public interface CreateMeetingDismissListener {
        void didDismissMeetingCreation();
    }

    /**
     * Opens the personal message screen with the current text so it can be edited. The edited text
     * comes back through the listener registered in setupResultListener.
     */
    private void onPersonalMessageClick() {
        MainFragmentActivity.openPersonalMessageScreen(personalMessageSubtitle.getText().toString());
    }

    /**
     * Publishes a data-changed flag under a fixed key on the parent fragment manager. Any listener
     * registered there for that key receives a bundle whose boolean is true.
     */
    private void notifyThingDetailsFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("THING_DETAILS_FRAGMENT_BUNDLE_KEY", true);
        getParentFragmentManager().setFragmentResult("THING_DETAILS_FRAGMENT_KEY_DATA_CHANGED", bundle);
    }
}
