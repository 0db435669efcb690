/*
 * Sets the texts from the current Translation, choosing the meeting or session description by
 * isMeeting, and maps three containers to the ratings 2, 1 and 0. A rating tap dismisses first and
 * then calls the optional callback. Cancel only dismisses, so no rating is reported.
 */
package com.zenredor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.DialogMeetingRatingBinding;
import com.zenredor.ui.session.OnRatingsButtonClicked;
import com.zenredor.util.model.Translation;

/**
 * Shown before the first rating: explains that ratings are anonymous and lets the user rate the
 * meeting or session right here. The picked rating (0 didn't happen, 1 bad, 2 good) goes to the
 * same callback as the rating buttons; its host records the rating for the meeting or session,
 * so the id is not needed here.
 */
public class MeetingRatingDialog extends Dialog {

    private final DialogMeetingRatingBinding binding;
    @Nullable
    private final OnRatingsButtonClicked ratingsButtonClicked;

    public MeetingRatingDialog(Context context, boolean isMeeting, String meetingOrSessionId,
            @Nullable OnRatingsButtonClicked ratingsButtonClicked) {
        super(context, R.style.DialogPopupStyle);
        this.ratingsButtonClicked = ratingsButtonClicked;
        binding = DialogMeetingRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Translation translation = App.data.getTranslation();
        binding.title.setText(translation.ratingButtonsDialogTitle);
        // isMeeting changes only the description; the title and all three rating buttons are the
        // same for sessions.
        binding.description.setText(isMeeting
                ? translation.ratingButtonsDialogMeetingText
                : translation.ratingButtonsDialogSessionText);
        binding.ratingButtonsGoodText.setText(translation.ratingButtonsGood);
        binding.ratingButtonsBadText.setText(translation.ratingButtonsBad);
        binding.ratingButtonsDidntHappenText.setText(translation.ratingButtonsMeetingDidntHappen);
        binding.buttonCancel.setText(translation.utilCancel);
        FontExt.setFont(App.latoBold, binding.title, binding.ratingButtonsGoodText,
                binding.ratingButtonsBadText, binding.ratingButtonsDidntHappenText, binding.buttonCancel);
        FontExt.setFont(App.latoRegular, binding.description);

        binding.ratingButtonsGoodContainer.setOnClickListener(v -> rate(2));
        binding.ratingButtonsBadContainer.setOnClickListener(v -> rate(1));
        binding.ratingButtonsDidntHappenContainer.setOnClickListener(v -> rate(0));
        binding.buttonCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses even without a callback, so a rating tap always closes the dialog.
     */
    private void rate(int rating) {
        dismiss();
        if (ratingsButtonClicked != null) {
            ratingsButtonClicked.ratingsButtonClicked(rating);
        }
    }
}
