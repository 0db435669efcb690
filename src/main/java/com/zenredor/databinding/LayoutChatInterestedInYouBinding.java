/*
 * Binds the layout_chat_interested_in_you layout, whose LinearLayout root contains two buttons
 * (one a GripButton), two container layouts, a RelativeLayout meetingInfoContainer, an ImageView,
 * three TextViews and a GripTintedProgressBar. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind resolves all ten ids in a
 * fixed order inside a labeled block; the first failure skips construction and throws with the
 * missing id's resource name. A successful binding therefore exposes ten non-null views plus the
 * root, and holds no other state.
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
import com.zenredor.uicomponents.GripTintedProgressBar;

/**
 * A view binding class for the view {@code layout_chat_interested_in_you.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class LayoutChatInterestedInYouBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GripButton buttonHandshake;

    @NonNull
    public final Button buttonSkip;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final FrameLayout buttonsTopContainer;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final TextView connectTitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final RelativeLayout meetingInfoContainer;

    @NonNull
    public final GripTintedProgressBar progress;

    @NonNull
    public final TextView statusText;

    /**
     * Receives views already checked non-null by bind and performs no checks of its own.
     */
    private LayoutChatInterestedInYouBinding(@NonNull LinearLayout rootView,
            @NonNull GripButton buttonHandshake, @NonNull Button buttonSkip,
            @NonNull LinearLayout buttonsContainer, @NonNull FrameLayout buttonsTopContainer,
            @NonNull ImageView calendarIcon, @NonNull TextView connectTitle,
            @NonNull TextView description, @NonNull RelativeLayout meetingInfoContainer,
            @NonNull GripTintedProgressBar progress, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.buttonHandshake = buttonHandshake;
        this.buttonSkip = buttonSkip;
        this.buttonsContainer = buttonsContainer;
        this.buttonsTopContainer = buttonsTopContainer;
        this.calendarIcon = calendarIcon;
        this.connectTitle = connectTitle;
        this.description = description;
        this.meetingInfoContainer = meetingInfoContainer;
        this.progress = progress;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatInterestedInYouBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither given parent layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatInterestedInYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own top view, which bind casts to LinearLayout;
        // with true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.layout_chat_interested_in_you, parent, false);
        // When attachToParent is true, parent must be non-null for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatInterestedInYouBinding bind(@NonNull View rootView) {
        int id;
        // There are ten lookups, each preceded by setting id, and a null result breaks out with id
        // identifying that view. For instance, if description is missing, button_handshake through
        // connect_title have been found, id equals R.id.description, and the last three ids are
        // not searched.
        missingId: {
            id = R.id.button_handshake;
            // findChildViewById is generic, so if the view under this id is not a GripButton the
            // assignment throws ClassCastException rather than yielding null.
            GripButton buttonHandshake = ViewBindings.findChildViewById(rootView, id);
            if (buttonHandshake == null) {
                break missingId;
            }

            id = R.id.button_skip;
            Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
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

            id = R.id.connect_title;
            TextView connectTitle = ViewBindings.findChildViewById(rootView, id);
            if (connectTitle == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when all ten views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutChatInterestedInYouBinding((LinearLayout) rootView, buttonHandshake,
                    buttonSkip, buttonsContainer, buttonsTopContainer, calendarIcon, connectTitle,
                    description, meetingInfoContainer, progress, statusText);
        }
        // Resolves the failing id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
