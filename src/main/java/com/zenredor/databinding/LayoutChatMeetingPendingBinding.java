/*
 * Binds the layout_chat_meeting_pending layout, giving direct access to its accept, decline and
 * reschedule buttons, two button containers, a RelativeLayout meetingInfoContainer, an ImageView,
 * date and location texts, a progress bar and a GripTextView status. inflate produces the view
 * tree and forwards its root to bind; bind may also be called on a tree inflated elsewhere. bind
 * checks eleven ids one after another and throws on the first one not found, naming it, so no
 * partially filled binding is built. Several ids here, such as calendar_icon and progress, also
 * appear in other layouts; lookups are confined to rootView's hierarchy.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripButton;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedProgressBar;

/**
 * A view binding class for the view {@code layout_chat_meeting_pending.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class LayoutChatMeetingPendingBinding implements ViewBinding {
    /**
     * LinearLayout root, exposed via getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GripButton buttonAccept;

    @NonNull
    public final Button buttonDecline;

    @NonNull
    public final GripButton buttonReschedule;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final FrameLayout buttonsTopContainer;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final RelativeLayout meetingInfoContainer;

    @NonNull
    public final GripTintedProgressBar progress;

    @NonNull
    public final GripTextView status;

    /**
     * Called only from bind, once all eleven lookups have succeeded.
     */
    private LayoutChatMeetingPendingBinding(@NonNull LinearLayout rootView,
            @NonNull GripButton buttonAccept, @NonNull Button buttonDecline,
            @NonNull GripButton buttonReschedule, @NonNull LinearLayout buttonsContainer,
            @NonNull FrameLayout buttonsTopContainer, @NonNull ImageView calendarIcon,
            @NonNull TextView dateText, @NonNull TextView locationText,
            @NonNull RelativeLayout meetingInfoContainer, @NonNull GripTintedProgressBar progress,
            @NonNull GripTextView status) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonDecline = buttonDecline;
        this.buttonReschedule = buttonReschedule;
        this.buttonsContainer = buttonsContainer;
        this.buttonsTopContainer = buttonsTopContainer;
        this.calendarIcon = calendarIcon;
        this.dateText = dateText;
        this.locationText = locationText;
        this.meetingInfoContainer = meetingInfoContainer;
        this.progress = progress;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatMeetingPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatMeetingPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false here returns the inflated root itself; true would make LayoutInflater return
        // the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.layout_chat_meeting_pending, parent, false);
        // Attachment is done by hand and needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatMeetingPendingBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if button_reschedule is absent, button_accept and button_decline were found
        // and id holds R.id.button_reschedule at the break. buttons_container through status are
        // never searched, and the exception names button_reschedule.
        missingId: {
            id = R.id.button_accept;
            // A view with this id but another type causes ClassCastException at this assignment
            // rather than a null result, so it bypasses the missing-id error.
            GripButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccept == null) {
                break missingId;
            }

            id = R.id.button_decline;
            Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
            if (buttonDecline == null) {
                break missingId;
            }

            id = R.id.button_reschedule;
            GripButton buttonReschedule = ViewBindings.findChildViewById(rootView, id);
            if (buttonReschedule == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.buttons_top_container;
            FrameLayout buttonsTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsTopContainer == null) {
                break missingId;
            }

            id = R.id.calendar_icon;
            ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.meeting_info_container;
            RelativeLayout meetingInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (meetingInfoContainer == null) {
                break missingId;
            }

            id = R.id.progress;
            GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.status;
            // status is typed GripTextView, unlike the plain TextView fields, so the view under
            // this id must be a GripTextView.
            GripTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a LinearLayout.
            return new LayoutChatMeetingPendingBinding((LinearLayout) rootView, buttonAccept,
                    buttonDecline, buttonReschedule, buttonsContainer, buttonsTopContainer,
                    calendarIcon, dateText, locationText, meetingInfoContainer, progress, status);
        }
        // The resource name, rather than the raw integer, goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
