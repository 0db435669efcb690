/*
 * Binds a rating panel inside a given root view and drives it for either a meeting or a session
 * program item. Construction looks up the views, applies fonts and translated texts, and reads two
 * grey colors. After that, setMeeting or setSession decides whether the panel shows (only once a
 * known end time has passed) and which state it is in. For a meeting, clicks open an extended
 * feedback dialog, and an existing rating swaps the buttons for a summary of it. For a session, a
 * click greys out the other two choices and reports the rating through the callback, unless a
 * first-time dialog opens instead. Ratings are 0 for didn't happen, 1 for dislike and 2 for like.
 */
package com.zenredor.menu.meetings;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.Meeting;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.ui.dialog.ExtendedFeedbackDialog;
import com.zenredor.ui.dialog.MeetingRatingDialog;
import com.zenredor.ui.session.OnRatingsButtonClicked;
import com.zenredor.util.UIUtils;

import java.util.Date;
import java.util.List;

/**
 * Holds the bound views plus the state for whichever item was last set; setMeeting or setSession
 * must run before clicks do anything item-specific.
 */
public class RatingButtonsContainer {

    private View topLevelContainer;
    private View ratingButtonsGoodContainer;
    private View ratingButtonsBadContainer;
    private View ratingButtonsDidntHappenContainer;
    private TextView ratingButtonsTitle;
    private TextView ratingButtonsSubtitle;
    private TextView ratingButtonsGoodText;
    private TextView ratingButtonsBadText;
    private TextView ratingButtonsDidntHappenText;
    private ImageView ratingButtonsGoodIcon;
    private ImageView ratingButtonsBadIcon;
    private ImageView ratingButtonsDidntHappenIcon;
    private TextView feedbackValue;
    private TextView feedbackLabel;
    private TextView extendedFeedbackLabel;
    private TextView extendedFeedbackValue;
    private ViewGroup buttonsAndTitleContainer;
    private ViewGroup alreadyExistingFeedbackContainer;

    /**
     * Id of the current meeting or session as text, handed to the first-time dialog; null until
     * setMeeting or setSession sets it.
     */
    private String meetingOrSessionId;

    private ImageView existingFeedbackIcon;

    /**
     * Read once in init: the light grey tints unselected buttons and the charcoal grey restores
     * them.
     */
    private int lightGreyColor;
    private int textGreyColor;

    /**
     * Non-null only after setMeeting with a non-null meeting, and the click handlers branch on it;
     * setSession leaves it as it is.
     */
    private Meeting meeting;
    /**
     * Stays null when the single-argument constructor is used; session clicks and the first-time
     * dialog both receive it.
     */
    private OnRatingsButtonClicked ratingsButtonClicked;
    private boolean isMeeting;
    private ViewGroup extendedFeedbackContainer;

    /**
     * Keeps the callback before init so it is set by the time the click listeners can fire.
     */
    public RatingButtonsContainer(View topContainer, OnRatingsButtonClicked ratingsButtonClicked) {
        this.ratingsButtonClicked = ratingsButtonClicked;
        init(topContainer);
    }

    public RatingButtonsContainer(View topContainer) {
        init(topContainer);
    }

    /**
     * bindView must come first because every later line here uses the views it finds; the title
     * set here is generic, and setMeeting or setSession replaces it.
     */
    private void init(View topContainer) {
        bindView(topContainer);

        FontExt.setFont(App.latoBold, ratingButtonsTitle, ratingButtonsBadText, ratingButtonsGoodText, ratingButtonsDidntHappenText);
        FontExt.setFont(App.latoRegular, ratingButtonsSubtitle);

        ratingButtonsBadText.setText(App.data.getTranslation().ratingButtonsBad);
        ratingButtonsGoodText.setText(App.data.getTranslation().ratingButtonsGood);
        ratingButtonsDidntHappenText.setText(App.data.getTranslation().ratingButtonsMeetingDidntHappen);

        ratingButtonsTitle.setText(App.data.getTranslation().ratingButtonsMeetingTitle);
        ratingButtonsSubtitle.setText(App.data.getTranslation().ratingButtonsMeetingSubtitle);

        feedbackLabel.setText(App.data.getTranslation().existingFeedbackTitle);
        extendedFeedbackLabel.setText(App.data.getTranslation().existingExtendedFeedbackTitle);

        lightGreyColor = App.getInstance().getResources().getColor(R.color.pale_grey);
        textGreyColor = App.getInstance().getResources().getColor(R.color.charcoal_grey);
    }

    /**
     * Shows the panel only for an accepted meeting whose end has passed, then puts the other
     * party's name into the title and picks buttons or summary from the current user's stored
     * feedback.
     */
    public void setMeeting(Meeting meeting) {
        Log.e("TAG", "MEETING setMeeting()");
        if (meeting != null) {
            // With no end date, visibility is left as it was before this call.
            if (meeting.getDateEnd() != null) {
                Date endDate = new Date(meeting.getDateEndMillis());
                topLevelContainer.setVisibility(meeting.isAccepted() && System.currentTimeMillis() > endDate.getTime() ? View.VISIBLE : View.GONE);
            }
            this.meeting = meeting;
            meetingOrSessionId = String.valueOf(meeting.getMeetingId());
            isMeeting = true;


            String otherGuysName = null;
            // If the current user is the recipient, the other party is the requestor; otherwise,
            // including a null recipient id, it is the recipient.
            if (meeting.getRecipientId() != null && meeting.getRecipientId() == App.getInstance().getCurrentUserId()) {
                // meeting was requested from me.
                otherGuysName = meeting.getRequestor();
            } else {
                // meeting was requested by me.
                otherGuysName = meeting.getRecipient();
            }

            // The placeholder is swapped for the name. Without a name, the exact text " with
            // [user_name]", leading space included, is removed; a translation worded differently
            // would keep its placeholder.
            if (otherGuysName != null) {
                ratingButtonsTitle.setText(App.data.getTranslation().ratingButtonsMeetingTitle.replace("[user_name]", otherGuysName));
            } else {
                ratingButtonsTitle.setText(App.data.getTranslation().ratingButtonsMeetingTitle.replace(" with [user_name]", ""));
            }

            ratingButtonsSubtitle.setVisibility(View.VISIBLE);

            // Both values are looked up for the current user, so each participant sees only their
            // own rating.
            updateUIForMeetingFeedback(meeting.getFeedback(App.getInstance().getCurrentUserIdString()),
                    meeting.getExtendedFeedbackIds(App.getInstance().getCurrentUserIdString()));

        } else {
            topLevelContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Meeting path: the dialog opens with rating 2 as its preset. Session path: a first-time
     * dialog, if shown, consumes the click; otherwise the buttons are restyled and the callback
     * gets 2.
     */
    private void onRatingLikeClick() {
        if (meeting != null) {
            openExtendedFeedbackDialog(2);

        } else if (!checkIfFirstTime()) {
            updateUIAnsweredLike();
            ratingsButtonClicked.ratingsButtonClicked(2);
        }
    }

    private void onRatingNoMeetingClick() {
        if (meeting != null) {
            openExtendedFeedbackDialog(0);

        } else if (!checkIfFirstTime()) {
            updateUIAnsweredDidntHappen();
            ratingsButtonClicked.ratingsButtonClicked(0);
        }
    }

    private void onRatingDislikeClick() {
        if (meeting != null) {
            openExtendedFeedbackDialog(1);

        } else if (!checkIfFirstTime()) {
            updateUIAnsweredDislike();
            ratingsButtonClicked.ratingsButtonClicked(1);
        }
    }

    /**
     * -1 is passed as the existing rating when the saved-feedback summary is tapped.
     */
    private void onExistingFeedbackClick() {
        openExtendedFeedbackDialog(-1);
    }

    /**
     * Restores all three buttons, so none looks selected.
     */
    private void updateUINotAnsweredYet() {
        restoreGoodButton();
        restoreBadButton();
        restoreDidntHappenButton();
    }

    /**
     * Each answered state restores the chosen button and greys the other two.
     */
    private void updateUIAnsweredLike() {
        restoreGoodButton();
        greyOutDidntHappenButton();
        greyOutBadButton();
    }

    private void updateUIAnsweredDislike() {
        restoreBadButton();
        greyOutGoodButton();
        greyOutDidntHappenButton();
    }

    private void updateUIAnsweredDidntHappen() {
        restoreDidntHappenButton();
        greyOutGoodButton();
        greyOutBadButton();
    }

    /**
     * Only items the user attends can show the panel. The end time is in seconds, so 3600 becomes
     * 3,600,000 ms before it is compared with the clock. An end of 0 or less leaves visibility
     * unchanged.
     */
    public void setSession(EventProgramItem eventProgramItem) {
        if (eventProgramItem != null && eventProgramItem.attending()) {
            if (eventProgramItem.getDateEnd() > 0L) {
                Date endDate = new Date(eventProgramItem.getDateEnd() * 1000L);
                topLevelContainer.setVisibility(System.currentTimeMillis() > endDate.getTime() ? View.VISIBLE : View.GONE);
            }

            // Marks the session path so checkIfFirstTime tells the dialog this is not a meeting.
            meetingOrSessionId = String.valueOf(eventProgramItem.getId());
            isMeeting = false;
            // Uses the item name, falling back to the session name when it is null.
            ratingButtonsTitle.setText(App.data.getTranslation().ratingButtonsSessionTitle.replace("[session_name]", eventProgramItem.getName() != null ? eventProgramItem.getName() : eventProgramItem.getSessionName()));
            ratingButtonsSubtitle.setVisibility(View.GONE);
            // Sessions never show the summary; buttonsAndTitleContainer is not touched, so it
            // keeps whatever visibility it had.
            alreadyExistingFeedbackContainer.setVisibility(View.GONE);
            updateUIForSessionFeedback(eventProgramItem.getFeedback());
        } else {
            topLevelContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only 0, 1 or 2 count as a saved rating and switch to the summary. Null or any other value,
     * for example 5 or -1, shows the buttons instead.
     */
    private void updateUIForMeetingFeedback(Integer feedback, List<Integer> extendedFeedbackIds) {
        if (feedback == null) {
            buttonsAndTitleContainer.setVisibility(View.VISIBLE);
            alreadyExistingFeedbackContainer.setVisibility(View.GONE);

        } else if (feedback >= 0 && feedback <= 2) {
            buttonsAndTitleContainer.setVisibility(View.GONE);
            alreadyExistingFeedbackContainer.setVisibility(View.VISIBLE);

            configureForFeedback(feedback, extendedFeedbackIds);

        } else {
            buttonsAndTitleContainer.setVisibility(View.VISIBLE);
            alreadyExistingFeedbackContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Null returns early, leaving the button tints from earlier calls. An unknown value such as 3
     * restores all three buttons.
     */
    private void updateUIForSessionFeedback(Integer feedback) {
        if (feedback == null) {
            return;
        }

        switch (feedback) {
            case 0:
                updateUIAnsweredDidntHappen();
                break;
            case 1:
                updateUIAnsweredDislike();
                break;
            case 2:
                updateUIAnsweredLike();
                break;
            default:
                updateUINotAnsweredYet();
                break;
        }
    }

    /**
     * Reads the extended feedback strings from the meeting field, so setMeeting must have stored a
     * meeting first.
     */
    private void configureForFeedback(int feedback, List<Integer> extendedFeedbackIds) {

        List<String> resolvedExtendedFeedback = meeting.getExtendedFeedbackStrings(App.getInstance().getCurrentUserIdString());

        // Callers pass only 0 to 2, so one of these cases always sets the label and icon.
        switch (feedback) {
            case 2:
                feedbackValue.setText(App.data.getTranslation().ratingButtonsGood);
                existingFeedbackIcon.setImageResource(R.drawable.ic_rating_button_like_green);
                break;
            case 1:
                feedbackValue.setText(App.data.getTranslation().ratingButtonsBad);
                existingFeedbackIcon.setImageResource(R.drawable.ic_rating_button_dislike_red);
                break;
            case 0:
                feedbackValue.setText(App.data.getTranslation().ratingButtonsMeetingDidntHappen);
                existingFeedbackIcon.setImageResource(R.drawable.ic_rating_button_no_meeting_grey);
                break;
        }

        // The strings are joined with commas, so ["a", "b"] shows as "a, b" and an empty list
        // shows an empty value.
        extendedFeedbackValue.setText(TextUtils.join(", ", resolvedExtendedFeedback));
    }

    /**
     * Returns true exactly once per stored flag: it shows the intro dialog, clears the flag, and
     * tells the caller to skip its own handling of that click.
     */
    public boolean checkIfFirstTime() {
        if (App.data.isFirstTimeRating()) {
            MeetingRatingDialog dialog = new MeetingRatingDialog(topLevelContainer.getContext(), isMeeting, meetingOrSessionId, ratingsButtonClicked);
            dialog.show();
            App.data.setFirstTimeRating(false);
            return true;
        }
        return false;
    }

    /**
     * Passes the meeting field and the preset rating: 0 to 2 from a button, or -1 from the
     * summary.
     */
    public void openExtendedFeedbackDialog(int existingRating) {
        ExtendedFeedbackDialog dialog = new ExtendedFeedbackDialog(topLevelContainer.getContext(), meeting, existingRating);
        dialog.show();
    }

    /**
     * Each grey-out tints both the icon and the label light grey, so the button reads as not
     * chosen.
     */
    private void greyOutGoodButton() {
        UIUtils.setImageTint(ratingButtonsGoodIcon, lightGreyColor);
        ratingButtonsGoodText.setTextColor(lightGreyColor);
    }

    private void greyOutBadButton() {
        UIUtils.setImageTint(ratingButtonsBadIcon, lightGreyColor);
        ratingButtonsBadText.setTextColor(lightGreyColor);
    }

    private void greyOutDidntHappenButton() {
        UIUtils.setImageTint(ratingButtonsDidntHappenIcon, lightGreyColor);
        ratingButtonsDidntHappenText.setTextColor(lightGreyColor);
    }

    /**
     * Each restore removes the icon tint and sets the label back to charcoal.
     */
    private void restoreGoodButton() {
        UIUtils.removeImageTint(ratingButtonsGoodIcon);
        ratingButtonsGoodText.setTextColor(textGreyColor);
    }

    private void restoreBadButton() {
        UIUtils.removeImageTint(ratingButtonsBadIcon);
        ratingButtonsBadText.setTextColor(textGreyColor);
    }

    private void restoreDidntHappenButton() {
        UIUtils.removeImageTint(ratingButtonsDidntHappenIcon);
        ratingButtonsDidntHappenText.setTextColor(textGreyColor);
    }

    /**
     * All lookups search within rootView. topLevelContainer is kept as a plain View because only
     * its visibility and context are used.
     */
    private void bindView(View rootView) {

        topLevelContainer = rootView.findViewById(R.id.rating_buttons_container);
        ratingButtonsTitle = (TextView) rootView.findViewById(R.id.rating_buttons_title);
        ratingButtonsSubtitle = (TextView) rootView.findViewById(R.id.rating_buttons_subtitle);
        ratingButtonsGoodText = (TextView) rootView.findViewById(R.id.rating_buttons_good_text);
        ratingButtonsBadText = (TextView) rootView.findViewById(R.id.rating_buttons_bad_text);
        ratingButtonsDidntHappenText = (TextView) rootView.findViewById(R.id.rating_buttons_didnt_happen_text);
        ratingButtonsDidntHappenContainer = rootView.findViewById(R.id.rating_buttons_didnt_happen_container);
        ratingButtonsGoodContainer = rootView.findViewById(R.id.rating_buttons_good_container);
        ratingButtonsBadContainer = rootView.findViewById(R.id.rating_buttons_bad_container);
        ratingButtonsDidntHappenIcon = (ImageView) rootView.findViewById(R.id.rating_buttons_didnt_happen_icon);
        ratingButtonsGoodIcon = (ImageView) rootView.findViewById(R.id.rating_buttons_good_icon);
        ratingButtonsBadIcon = (ImageView) rootView.findViewById(R.id.rating_buttons_bad_icon);
        existingFeedbackIcon = (ImageView) rootView.findViewById(R.id.existing_feedback_icon);
        feedbackLabel = (TextView) rootView.findViewById(R.id.feedback_label);
        feedbackValue = (TextView) rootView.findViewById(R.id.feedback_value);
        extendedFeedbackLabel = (TextView) rootView.findViewById(R.id.extended_feedback_label);
        extendedFeedbackValue = (TextView) rootView.findViewById(R.id.extended_feedback_value);
        extendedFeedbackContainer = (ViewGroup) rootView.findViewById(R.id.extended_feedback_container);
        alreadyExistingFeedbackContainer = (ViewGroup) rootView.findViewById(R.id.already_existing_feedback_container);
        buttonsAndTitleContainer = (ViewGroup) rootView.findViewById(R.id.buttons_and_title_container);

        // Listeners are attached at construction, so taps already work before any item is set; a
        // session-path tap then uses whatever state is current.
        ratingButtonsGoodContainer.setOnClickListener(clicked -> onRatingLikeClick());
        ratingButtonsDidntHappenContainer.setOnClickListener(clicked -> onRatingNoMeetingClick());
        ratingButtonsBadContainer.setOnClickListener(clicked -> onRatingDislikeClick());
        alreadyExistingFeedbackContainer.setOnClickListener(clicked -> onExistingFeedbackClick());

    }

}
