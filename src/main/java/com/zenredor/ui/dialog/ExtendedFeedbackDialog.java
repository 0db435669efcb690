/*
 * Shows a dialog where the user rates a meeting or session as good, bad or didn't happen, and
 * picks extra feedback options that belong to that rating. Construction reads any rating the user
 * already stored and sets up the views. It then requests the feedback items through
 * RatingsEndpoint and shows a progress bar until the result or a failure arrives on the EventBus.
 * The dialog receives those events only between onStart and onStop. The current rating is kept in
 * preSelectedValue and the chosen options in selectedFeedbackItems. Each rating or option click
 * updates them and rebuilds the option views, and Submit sends both and closes the dialog.
 */
package com.zenredor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.intros.api.models.ExtendedFeedbackItem;
import at.intros.api.models.Meeting;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.feedback.ExtendedFeedbackItemsLoadedEvent;
import com.zenredor.networking.RatingsEndpoint;
import com.zenredor.util.UIUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExtendedFeedbackDialog extends Dialog {

    private TextView title;
    private TextView description;
    private TextView ratingButtonsGoodText;
    private TextView ratingButtonsDidntHappenText;
    private TextView ratingButtonsBadText;
    private Button skipButton;
    private Button submitButton;
    private ViewGroup feedbackOptionsContainer;
    private ViewGroup contentContainer;
    private ProgressBar progress;
    private ImageView ratingButtonsBadIcon;
    private ImageView ratingButtonsGoodIcon;
    private ImageView ratingButtonsDidntHappenIcon;

    /**
     * Null means the dialog rates a session; isMeeting caches that check for the rest of the
     * class.
     */
    private final Meeting meeting;

    /**
     * textGreyColor marks the chosen rating button, and lightGreyColor greys out the two others.
     */
    private int textGreyColor;
    private int lightGreyColor;
    /**
     * Holds -1 for no rating, 0 for didn't happen, 1 for bad and 2 for good. It is compared with
     * each item's feedback score to decide which options are shown.
     */
    private int preSelectedValue = -1;

    /**
     * Passed with the feedback items request; it is empty for a session.
     */
    private Collection<String> otherPartyTypeIds;

    private final boolean isMeeting;


    /**
     * Empty until the loaded event replaces it, so any refresh before then draws no options.
     */
    private List<ExtendedFeedbackItem> feedbackItems = new ArrayList<>();
    /**
     * Only options for the current rating belong here, which is why each rating change clears it.
     * Membership is tested with contains and remove, so it relies on ExtendedFeedbackItem
     * equality.
     */
    private final List<ExtendedFeedbackItem> selectedFeedbackItems = new ArrayList<>();

    public ExtendedFeedbackDialog(Context context, Meeting meeting, int preSelectedValue) {
        super(context, R.style.DialogPointOfOriginStyleBottom);
        // The layout must be set before init, because bindView looks views up in it.
        setContentView(R.layout.dialog_meeting_rating_extended_feedback);
        this.meeting = meeting;
        this.isMeeting = meeting != null;
        init(preSelectedValue);
    }


    /**
     * The order matters: the colours and bound views must exist before updateUIForFeedback tints
     * the rating buttons. For example, a stored rating of 1 leaves the bad button in its normal
     * colour and greys out good and didn't happen. A rating of -1 leaves all three untouched.
     */
    private void init(int preSelectedValue) {
        // A rating the current user already stored wins over the constructor argument. The
        // argument is used only when the stored value is -1, as it is for a session.
        this.preSelectedValue = isMeeting ? meeting.getFeedback(App.getInstance().getCurrentUserIdString()) : -1;
        if (this.preSelectedValue == -1) this.preSelectedValue = preSelectedValue;
        this.otherPartyTypeIds = isMeeting ? meeting.getOtherPartyTypeIds(App.getInstance().getCurrentUserIdString()) : new ArrayList<>();

        // The dialog spans the full width and is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        textGreyColor = App.getInstance().getResources().getColor(R.color.charcoal_grey);
        lightGreyColor = App.getInstance().getResources().getColor(R.color.pale_grey);

        bindView();
        setTranslations();

        FontExt.setFont(
                App.latoBold,
                title,
                skipButton,
                submitButton,
                ratingButtonsBadText,
                ratingButtonsDidntHappenText,
                ratingButtonsGoodText
        );

        FontExt.setFont(
                App.latoRegular,
                description
        );

        // The items arrive later through onFeedbackItemsLoaded. Only the rating buttons are
        // coloured now, and the option list stays empty.
        loadData();
        updateUIForFeedback();
    }

    private void loadData() {
        progress.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's space in the layout while the spinner
        // shows. Both load handlers make it visible again.
        contentContainer.setVisibility(View.INVISIBLE);
        // The result does not come back from this call; it arrives as an
        // ExtendedFeedbackItemsLoadedEvent or an ApiCallFailedEvent.
        RatingsEndpoint.getExtendedFeedbackItems(otherPartyTypeIds);
    }

    private void setTranslations() {
        ratingButtonsBadText.setText(App.data.getTranslation().ratingButtonsBad);
        ratingButtonsGoodText.setText(App.data.getTranslation().ratingButtonsGood);
        ratingButtonsDidntHappenText.setText(App.data.getTranslation().ratingButtonsMeetingDidntHappen);
        title.setText(App.data.getTranslation().ratingButtonsDialogTitle);

        if (isMeeting) {
            description.setText(App.data.getTranslation().ratingButtonsDialogMeetingText);
        } else {
            description.setText(App.data.getTranslation().ratingButtonsDialogSessionText);
        }

        skipButton.setText(App.data.getTranslation().skip);
        submitButton.setText(App.data.getTranslation().utilSubmit);
    }

    /**
     * Clicking the rating that is already chosen does nothing and keeps the picked options.
     * Switching ratings drops them, because each option belongs to one score. For example, going
     * from good to bad empties selectedFeedbackItems before the redraw.
     */
    private void onRatingLikeClick() {
        if (this.preSelectedValue != 2) {
            selectedFeedbackItems.clear();
            this.preSelectedValue = 2;
            refreshExtendedFeedback();
        }
    }

    /**
     * Same rule as onRatingLikeClick, for the didn't-happen rating 0.
     */
    private void onRatingNoMeetingClick() {
        if (this.preSelectedValue != 0) {
            selectedFeedbackItems.clear();
            this.preSelectedValue = 0;
            refreshExtendedFeedback();
        }
    }

    /**
     * Same rule as onRatingLikeClick, for the bad rating 1.
     */
    private void onRatingDislikeClick() {
        if (this.preSelectedValue != 1) {
            selectedFeedbackItems.clear();
            this.preSelectedValue = 1;
            refreshExtendedFeedback();
        }
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onSubmitClick() {
        // don't send anything if user didn't select anything.
        // User has to skip dialog if he doesn't want to give feedback
        if (preSelectedValue == -1) return;
        // Ids follow the order of selectedFeedbackItems: pre-selected items in load order, then
        // items in the order they were clicked.
        List<Integer> feedbackIds = new ArrayList<>();
        for (ExtendedFeedbackItem extendedFeedbackItem : selectedFeedbackItems) {
            feedbackIds.add(extendedFeedbackItem.getExtendedFeedbackId());
        }
        // The rating is sent both as ids and as the item objects themselves.
        RatingsEndpoint.sendMeetingRating(String.valueOf(meeting.getMeetingId()), preSelectedValue, feedbackIds, selectedFeedbackItems);
        dismiss();
    }

    @Subscribe
    public void onFeedbackItemsLoaded(ExtendedFeedbackItemsLoadedEvent event) {
        contentContainer.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        this.feedbackItems = event.getFeedbackItems();
        // Items the user already submitted for this meeting are pre-selected; a session has none.
        // The list is assumed to be non-null.
        List<Integer> feedbackIds = isMeeting ? meeting.getExtendedFeedbackIds(App.getInstance().getCurrentUserIdString()) : new ArrayList<>();
        // Matching is by id. For example, stored ids [3, 7] against loaded items 3, 5 and 7
        // pre-select items 3 and 7.
        for (ExtendedFeedbackItem item : feedbackItems) {
            if (feedbackIds.contains(item.getExtendedFeedbackId())) {
                selectedFeedbackItems.add(item);
            }
        }
        refreshExtendedFeedback();
    }

    @Subscribe
    public void onFeedbackItemsLoadError(ApiCallFailedEvent event) {
        // Only a failure of the items request reveals the content again. The redraw below runs for
        // any failed call, using whatever items are already held.
        if ("TAG_GET_EXTENDED_FEEDBACK_ITEMS".equals(event.getTag())) {
            contentContainer.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
        refreshExtendedFeedback();
    }

    /**
     * Recolours the rating buttons, then rebuilds the option list from nothing. It adds each
     * active item whose score equals the rating, or equals 2 while there is no rating yet. For
     * example, with rating 1 and active items scored 1, 2 and 1, two option views are added.
     */
    private void refreshExtendedFeedback() {
        updateUIForFeedback();
        feedbackOptionsContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (ExtendedFeedbackItem item : feedbackItems) {
            // without a rating yet, the options for a good rating are shown
            if (item.isActive() && item.getFeedbackScore() == (preSelectedValue == -1 ? 2 : preSelectedValue)) {
                View view = inflater.inflate(R.layout.item_extended_feedback, null);
                TextView text1 = view.findViewById(R.id.text1);
                FontExt.setFont(App.latoBold, text1);
                text1.setText(item.getLabel());
                // The tag lets the one shared itemClickListener find which item was clicked.
                text1.setTag(item);
                text1.setOnClickListener(itemClickListener);
                // Views are new on each refresh, so only selected items need styling; the others
                // keep the layout's default look.
                if (selectedFeedbackItems.contains(item)) {
                    text1.setBackgroundResource(R.drawable.drawable_extended_feedback_pressed);
                    text1.setTextColor(Color.WHITE);
                }
                feedbackOptionsContainer.addView(view);
            }
        }
    }

    /**
     * Toggles the clicked item in or out of the selection and redraws. This field initializer runs
     * before the constructor body, so the listener exists before init first draws options.
     */
    private final View.OnClickListener itemClickListener = view -> {
        ExtendedFeedbackItem item = (ExtendedFeedbackItem) view.getTag();
        if (selectedFeedbackItems.contains(item)) {
            selectedFeedbackItems.remove(item);
        } else {
            selectedFeedbackItems.add(item);
        }
        refreshExtendedFeedback();
    };


    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the dialog is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Helpers tint one rating button's icon and its label together, so each button always looks
     * all grey or all normal.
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
     * Each updateUIAnswered method restores one button and greys out the two others. That way a
     * switch between ratings recolours all three without reading what was shown before.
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

    private void updateUIForFeedback() {
        // 0 = meeting didn't happen, 1 = bad, 2 = good
        switch (this.preSelectedValue) {
            case 1:
                updateUIAnsweredDislike();
                break;
            case 0:
                updateUIAnsweredDidntHappen();
                break;
            case 2:
                updateUIAnsweredLike();
                break;
        }
    }

    private void bindView() {
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        ratingButtonsGoodText = findViewById(R.id.rating_buttons_good_text);
        ratingButtonsBadText = findViewById(R.id.rating_buttons_bad_text);
        ratingButtonsDidntHappenText = findViewById(R.id.rating_buttons_didnt_happen_text);
        skipButton = findViewById(R.id.button_skip);
        submitButton = findViewById(R.id.button_submit);
        feedbackOptionsContainer = findViewById(R.id.extended_feedback_options_container);
        contentContainer = findViewById(R.id.content_container);
        progress = findViewById(R.id.progress);
        ratingButtonsDidntHappenIcon = findViewById(R.id.rating_buttons_didnt_happen_icon);
        ratingButtonsGoodIcon = findViewById(R.id.rating_buttons_good_icon);
        ratingButtonsBadIcon = findViewById(R.id.rating_buttons_bad_icon);

        // The click listeners go on these container views, so the icon and label of each rating
        // button react as one.
        View ratingGoodButton = findViewById(R.id.rating_buttons_good_container);
        View ratingDidntHappenButton = findViewById(R.id.rating_buttons_didnt_happen_container);
        View ratingBadButton = findViewById(R.id.rating_buttons_bad_container);


        ratingGoodButton.setOnClickListener(v -> onRatingLikeClick());

        ratingDidntHappenButton.setOnClickListener(v -> onRatingNoMeetingClick());

        ratingBadButton.setOnClickListener(v -> onRatingDislikeClick());

        skipButton.setOnClickListener(v -> onCancelClick());

        submitButton.setOnClickListener(v -> onSubmitClick());
    }


}
