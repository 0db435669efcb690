/*
 * Fills a one-button dialog from the schedule item and the current Translation: fixed info texts,
 * the item's title and, when there is an organizer email, a labelled email line with its divider.
 * The close button only dismisses the dialog.
 */
package com.zenredor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import at.intros.api.models.ScheduleItem;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.DialogExternalMeetingBinding;
import com.zenredor.util.model.Translation;

/**
 * A team meeting that was booked on the matchmaking platform: the app can only show it, so this
 * says where to change it and whom to write to (the organizer).
 */
public class ExternalMeetingDialog extends Dialog {

    public ExternalMeetingDialog(Context context, ScheduleItem item) {
        super(context, R.style.DialogPopupStyle);
        DialogExternalMeetingBinding binding = DialogExternalMeetingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Translation translation = App.data.getTranslation();
        binding.extenalMeetingText.setText(translation.externalMeetingText);
        binding.title.setText(item.getTitle());
        binding.description.setText(translation.externalMeetingsInfoText);
        binding.buttonCancel.setText(translation.utilClose);

        String organizerEmail = item.getOrganizerEmail();
        // A null or empty email hides both the line and the divider. Otherwise label L and address
        // X are shown as "L: X".
        boolean hasEmail = !TextUtils.isEmpty(organizerEmail);
        binding.emailText.setText(hasEmail ? translation.workshopsOrganizerLabel + ": " + organizerEmail : "");
        binding.emailText.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(hasEmail ? View.VISIBLE : View.GONE);

        FontExt.setFont(App.latoBold, binding.title, binding.buttonCancel);
        FontExt.setFont(App.latoRegular, binding.extenalMeetingText, binding.description, binding.emailText);

        binding.buttonCancel.setOnClickListener(v -> dismiss());
    }
}
