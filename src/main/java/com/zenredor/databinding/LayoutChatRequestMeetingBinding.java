/*
 * Binds the layout_chat_request_meeting layout: a RelativeLayout root holding a
 * GripTintedImageView arrow, an ImageView calendarIcon and a GripTextView text. inflate builds the
 * tree and delegates to bind, which looks up the three ids in order. bind either returns the
 * binding or throws, naming the first missing id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;

/**
 * A view binding class for the view {@code layout_chat_request_meeting.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class LayoutChatRequestMeetingBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GripTintedImageView arrow;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final GripTextView text;

    private LayoutChatRequestMeetingBinding(@NonNull RelativeLayout rootView,
            @NonNull GripTintedImageView arrow, @NonNull ImageView calendarIcon,
            @NonNull GripTextView text) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.calendarIcon = calendarIcon;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatRequestMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatRequestMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is this layout's top view rather than the parent; the
        // parent, when non-null, only supplies layout params here.
        View root = inflater.inflate(R.layout.layout_chat_request_meeting, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatRequestMeetingBinding bind(@NonNull View rootView) {
        int id;
        // If arrow is found but calendar_icon is not, id is R.id.calendar_icon when the block
        // exits and text is never looked up.
        missingId: {
            id = R.id.arrow;
            // A view of another type under this id throws ClassCastException here.
            GripTintedImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.calendar_icon;
            ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.text;
            GripTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root.
            return new LayoutChatRequestMeetingBinding((RelativeLayout) rootView, arrow,
                    calendarIcon, text);
        }
        // Builds the error text from the id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
