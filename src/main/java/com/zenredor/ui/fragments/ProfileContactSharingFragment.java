/*
 * Shows a profile screen where the user picks who can see their contact details and edits a phone
 * number prefilled from the current user. The available options come from the arguments. A tapped
 * option is stored in selectedSharingValue, and refreshSharing redraws the checkmark, tooltip and
 * save button from it. Saving runs as a chain over the event bus: the sharing choice is sent
 * first, its saved event starts the phone-number update, and that update's event closes the
 * screen. A failed-call event for either step brings the save button back and shows an error.
 */
package com.zenredor.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.intros.api.models.ContactSharing;
import at.intros.api.models.ContactSharingInfo;
import at.intros.api.models.ProfileEditingPermissionModel;
import at.intros.api.models.contactsharing.ContainerConfigGeneral;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.Utils;
import com.zenredor.database.entity.thing.ThingEntity;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ProfilePhoneNumberUpdatedEvent;
import com.zenredor.eventbus.onboarding.ContactSharingInfoSavedEvent;
import com.zenredor.networking.OnboardingMetadataEndpoint;
import com.zenredor.networking.ProfileEndpoint;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProfileContactSharingFragment extends BaseFragmentNew {

    private TextView title;
    private TextView bottomText;

    private View divider1;
    private View divider2;

    private TextView sharingSettingsLabel;
    private TextView contactDetailsLabel;
    private TextView phoneNumberLabel;
    private TextView emailLabel;
    private TextView sharingSettingsPrivate;
    private TextView sharingSettingsPublic;
    private TextView sharingSettingsConnectionsOnly;
    private Button nextButton;
    /**
     * Null until the user taps an option or the arguments carry saved sharing info; while it is
     * null, refreshSharing keeps the save button disabled.
     */
    private ContactSharing selectedSharingValue = null;

    /**
     * Raw option keys from the sharing settings, matched in refreshSharing against the exact
     * strings "private", "public" and "connection". A row stays hidden unless its key is present,
     * so this empty default hides all three rows until setFragment replaces it.
     */
    private List<String> contactSharingOptions = new ArrayList<>();
    private EditText email;

    /**
     * Both argument values are cast on read, so they must be a Serializable ContainerConfigGeneral
     * and a ContactSharingInfo respectively.
     */
    public static final String ARGS_CONTACT_SHARING_SETTINGS = "ARGS_CONTACT_SHARING_SETTINGS";
    public static final String ARGS_CONTACT_SHARING_INFO = "ARGS_CONTACT_SHARING_INFO";
    private ProgressBar progress;
    private ImageView questionButton;
    private EditText phoneNumber;

    @Override
    public void initResources(View mRoot) {
        title = mRoot.findViewById(R.id.toolbar_title);
        title.setText(App.data.getTranslation().toolbarProfile);

        bottomText = mRoot.findViewById(R.id.bottom_text);

        sharingSettingsLabel = mRoot.findViewById(R.id.sharing_settings_label);
        sharingSettingsLabel.setText(App.data.getTranslation().visibility);

        contactDetailsLabel = mRoot.findViewById(R.id.contact_details_label);
        contactDetailsLabel.setText(App.data.getTranslation().contactDetails);

        phoneNumberLabel = mRoot.findViewById(R.id.phone_number_label);
        phoneNumberLabel.setText(App.data.getTranslation().phoneNumber);

        emailLabel = mRoot.findViewById(R.id.email_label);
        emailLabel.setText(App.data.getTranslation().email);

        sharingSettingsPrivate = mRoot.findViewById(R.id.sharing_settings_value_private);
        sharingSettingsPrivate.setText(App.data.getTranslation().sharingPrivate);

        sharingSettingsConnectionsOnly = mRoot.findViewById(R.id.sharing_settings_value_connections_only);
        sharingSettingsConnectionsOnly.setText(App.data.getTranslation().sharingConnections);

        sharingSettingsPublic = mRoot.findViewById(R.id.sharing_settings_value_public);
        sharingSettingsPublic.setText(App.data.getTranslation().sharingPublic);

        nextButton = mRoot.findViewById(R.id.next_button);
        nextButton.setText(App.data.getTranslation().utilSave);
        progress = mRoot.findViewById(R.id.progress);

        divider1 = mRoot.findViewById(R.id.divider1);
        divider1.setBackgroundColor(Properties.getInstance().getGlobalColor());
        divider2 = mRoot.findViewById(R.id.divider2);
        divider2.setBackgroundColor(Properties.getInstance().getGlobalColor());

        questionButton = mRoot.findViewById(R.id.question_button);

        // Draws the rows with whatever options and selection are set at this moment; setFragment
        // draws them again when its arguments supply either.
        refreshSharing();

        final ThingEntity currentUser = App.getInstance().getCurrentUser();

        email = mRoot.findViewById(R.id.email);
        email.setText(currentUser.getEmail());

        phoneNumber = mRoot.findViewById(R.id.phone_number);
        phoneNumber.setText(currentUser.getPhoneNumber());

        // Must run after phoneNumber and questionButton are assigned above, since both branches
        // change those two views.
        checkProfileEditingPermission();
    }

    /**
     * A missing saved permission model counts as allowed; only an explicit blocked flag disables
     * the phone field and hides its help button. The email field is left unchanged in both cases.
     */
    private void checkProfileEditingPermission() {
        ProfileEditingPermissionModel permissionModel = Utils.getProfileEditingPermissionModelFromSharedPref();
        if (permissionModel != null && permissionModel.getBlocked()) {
            disableProfileEditing();
        } else {
            enableProfileEditing();
        }
    }

    private void enableProfileEditing() {
        phoneNumber.setEnabled(true);
        questionButton.setVisibility(View.VISIBLE);
    }

    private void disableProfileEditing() {
        phoneNumber.setEnabled(false);
        questionButton.setVisibility(View.GONE);
    }

    /**
     * Redraws from scratch each time: each row loses its checkmark, the tooltip is hidden and the
     * save button is greyed and disabled, then only the current selection is marked. Example:
     * options ["private", "public"] with selection PUBLIC show two rows, a check on the public
     * row, the public tooltip and an enabled, tinted save button. It reads the view fields, so
     * initResources must have assigned them first.
     */
    private void refreshSharing() {
        sharingSettingsPrivate.setVisibility(contactSharingOptions.contains("private") ? View.VISIBLE : View.GONE);
        sharingSettingsPublic.setVisibility(contactSharingOptions.contains("public") ? View.VISIBLE : View.GONE);
        sharingSettingsConnectionsOnly.setVisibility(contactSharingOptions.contains("connection") ? View.VISIBLE : View.GONE);

        sharingSettingsPrivate.setCompoundDrawables(null, null, null, null);
        sharingSettingsPublic.setCompoundDrawables(null, null, null, null);
        sharingSettingsConnectionsOnly.setCompoundDrawables(null, null, null, null);

        bottomText.setVisibility(View.INVISIBLE);

        nextButton.setEnabled(false);
        // Drops any tint from an earlier selection so the grey shape shows its own color.
        nextButton.setBackgroundTintList(null);
        nextButton.setBackgroundResource(R.drawable.shape_greyish_purple_cornered);

        if (selectedSharingValue == null) {
            return;
        }

        // The check icon is tinted with the global color before it is placed at the end of the
        // selected row.
        Drawable checkIcon = getResources().getDrawable(R.drawable.ic_check_filled);

        UIUtils.setDrawableGlobalTint(checkIcon);

        switch (selectedSharingValue) {
            case PRIVATE:
                sharingSettingsPrivate.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
                bottomText.setVisibility(View.VISIBLE);
                bottomText.setText(App.data.getTranslation().privateTooltip);
                nextButton.setEnabled(true);
                break;
            case PUBLIC:
                sharingSettingsPublic.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
                bottomText.setVisibility(View.VISIBLE);
                bottomText.setText(App.data.getTranslation().publicTooltip);
                nextButton.setEnabled(true);
                break;
            case CONNECTIONS_ONLY:
                sharingSettingsConnectionsOnly.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
                bottomText.setVisibility(View.VISIBLE);
                bottomText.setText(App.data.getTranslation().connectionsTooltip);
                nextButton.setEnabled(true);
                break;
        }
        // Any non-null selection swaps the grey shape for the primary shape tinted with the global
        // color.
        nextButton.setBackgroundResource(R.drawable.shape_primary_cornered);
        UIUtils.setBackgroundDrawableGlobalTint(nextButton);
    }

    private void onPrivateClicked() {
        selectedSharingValue = ContactSharing.PRIVATE;
        refreshSharing();
    }

    private void onPublicClicked() {
        selectedSharingValue = ContactSharing.PUBLIC;
        refreshSharing();
    }

    private void onConnectionClicked() {
        selectedSharingValue = ContactSharing.CONNECTIONS_ONLY;
        refreshSharing();
    }

    @Override
    public void setFragment() {
        // Either argument may be absent. Each one present overwrites its state and triggers a
        // redraw, so with both present refreshSharing runs twice.
        ContainerConfigGeneral contactSharingSettings = (ContainerConfigGeneral) getArguments().getSerializable(ARGS_CONTACT_SHARING_SETTINGS);
        ContactSharingInfo contactSharingInfo = (ContactSharingInfo) getArguments().getSerializable(ARGS_CONTACT_SHARING_INFO);
        if (contactSharingSettings != null) {
            contactSharingOptions = contactSharingSettings.getContactSharingOptions();
            refreshSharing();
        }
        if (contactSharingInfo != null) {
            selectedSharingValue = contactSharingInfo.getContactSharing();
            refreshSharing();
        }
    }

    @Subscribe
    public void onContactSharingInfoSaved(ContactSharingInfoSavedEvent event) {
        // The parent is told the sharing setting changed as soon as this first step succeeds,
        // before the phone result is known. It therefore still gets this result if the phone
        // update later fails.
        Bundle result = new Bundle();
        result.putBoolean("PROFILE_UPDATED_CONTACT_SHARING_KEY", true);
        getParentFragmentManager().setFragmentResult("PROFILE_UPDATED_CONTACT_SHARING_KEY", result);

        // Second step of the save: the trimmed phone field text is sent. The spinner stays up
        // until ProfilePhoneNumberUpdatedEvent or a matching failure arrives.
        ProfileEndpoint.updatePhoneNumber(phoneNumber.getText().toString().trim());
    }

    @Subscribe
    public void onPhoneNumberUpdated(ProfilePhoneNumberUpdatedEvent event) {
        // Last step of the save chain: the spinner is hidden, the button restored, and the screen
        // is left through onBackArrowClick.
        progress.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        onBackArrowClick();
    }

    @Subscribe
    public void onContactSharingInfoFailed(ApiCallFailedEvent event) {
        // Only failures from the contact-sharing and phone-number calls are handled here.
        // Failed-call events with other tags are ignored.
        if ("TAG_SET_CONTACT_SHARING".equals(event.getTag()) || ProfileEndpoint.TAG_UPDATE_PHONE_NUMBER.equals(event.getTag())) {
            // Brings the save button back so the user can retry; the selection is still held in
            // selectedSharingValue.
            progress.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            showAndLogError("Error on saving data");
        }
    }

    private void onQuestionButtonClicked() {
        UIUtils.showBalloonPopup(App.data.getTranslation().emailTooltipMobile, questionButton, getContext(), 0.6F);
    }

    /**
     * Reachable only with a selection, because refreshSharing keeps the button disabled while
     * selectedSharingValue is null. The button stays hidden behind the spinner until one of the
     * event handlers above restores it.
     */
    private void onNextClicked() {
        progress.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);

        OnboardingMetadataEndpoint.setContactSharingInfo(selectedSharingValue);
    }

    private void backArrowClick(View v) {
        // The toolbar back arrow goes through the activity's back handling, while the path after a
        // save uses onBackArrowClick.
        MainFragmentActivity.getInstance().onBackPressed();
    }

    /**
     * Looks the views up again by id instead of using the fields, so listeners can be attached
     * whether or not initResources has run. The local questionButton and nextButton shadow the
     * fields of the same name.
     */
    @Override
    protected void bindView(View mRoot) {
        View privateView = mRoot.findViewById(R.id.sharing_settings_value_private);
        View publicView = mRoot.findViewById(R.id.sharing_settings_value_public);
        View connectionsView = mRoot.findViewById(R.id.sharing_settings_value_connections_only);
        View questionButton = mRoot.findViewById(R.id.question_button);
        View nextButton = mRoot.findViewById(R.id.next_button);
        View backButton = mRoot.findViewById(R.id.toolbar_back);

        privateView.setOnClickListener(v -> onPrivateClicked());
        publicView.setOnClickListener(view -> onPublicClicked());
        connectionsView.setOnClickListener(view -> onConnectionClicked());
        questionButton.setOnClickListener(view -> onQuestionButtonClicked());
        nextButton.setOnClickListener(view -> onNextClicked());
        backButton.setOnClickListener(this::backArrowClick);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_profile_contact_sharing;
    }
}
