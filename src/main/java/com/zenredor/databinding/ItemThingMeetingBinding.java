/*
 * Binds item_thing_meeting, a RelativeLayout root holding these views: location, time and title
 * TextViews; four status label TextViews; an arrow ImageView; a FrameLayout icon container; a
 * GripTintedProgressBar; and a LinearLayout text container. bind resolves all eleven children by
 * ID in the same order as the fields. It builds the binding only after every one is found, so code
 * holding an instance can use every field without null checks. The first missing ID ends in a
 * NullPointerException that names it.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class ItemThingMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView meetingArrowIcon;

  @NonNull
  public final FrameLayout meetingIconContainer;

  /**
   * Each of the four status labels is its own view; this binding only stores them and sets no text
   * or visibility on any of them.
   */
  @NonNull
  public final TextView meetingStatusLabelAccepted;

  @NonNull
  public final TextView meetingStatusLabelDeclined;

  @NonNull
  public final TextView meetingStatusLabelPast;

  @NonNull
  public final TextView meetingStatusLabelPending;

  /**
   * Typed as the custom GripTintedProgressBar, so bind's lookup casts to that class.
   */
  @NonNull
  public final GripTintedProgressBar progress;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all eleven children and the root cast have succeeded.
   */
  private ItemThingMeetingBinding(@NonNull RelativeLayout rootView, @NonNull TextView location,
      @NonNull ImageView meetingArrowIcon, @NonNull FrameLayout meetingIconContainer,
      @NonNull TextView meetingStatusLabelAccepted, @NonNull TextView meetingStatusLabelDeclined,
      @NonNull TextView meetingStatusLabelPast, @NonNull TextView meetingStatusLabelPending,
      @NonNull GripTintedProgressBar progress, @NonNull LinearLayout textContainer,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.location = location;
    this.meetingArrowIcon = meetingArrowIcon;
    this.meetingIconContainer = meetingIconContainer;
    this.meetingStatusLabelAccepted = meetingStatusLabelAccepted;
    this.meetingStatusLabelDeclined = meetingStatusLabelDeclined;
    this.meetingStatusLabelPast = meetingStatusLabelPast;
    this.meetingStatusLabelPending = meetingStatusLabelPending;
    this.progress = progress;
    this.textContainer = textContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thing_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the block. Later IDs are never
      // checked, so the message reports only one missing view even if several are absent.
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.meetingArrowIcon;
      ImageView meetingArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingArrowIcon == null) {
        break missingId;
      }

      id = R.id.meetingIconContainer;
      FrameLayout meetingIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingIconContainer == null) {
        break missingId;
      }

      id = R.id.meetingStatusLabelAccepted;
      TextView meetingStatusLabelAccepted = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatusLabelAccepted == null) {
        break missingId;
      }

      id = R.id.meetingStatusLabelDeclined;
      TextView meetingStatusLabelDeclined = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatusLabelDeclined == null) {
        break missingId;
      }

      id = R.id.meetingStatusLabelPast;
      TextView meetingStatusLabelPast = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatusLabelPast == null) {
        break missingId;
      }

      id = R.id.meetingStatusLabelPending;
      TextView meetingStatusLabelPending = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatusLabelPending == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this ID that is not a GripTintedProgressBar throws ClassCastException here
      // rather than taking the missing-ID path.
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all eleven children are found.
      return new ItemThingMeetingBinding((RelativeLayout) rootView, location, meetingArrowIcon,
          meetingIconContainer, meetingStatusLabelAccepted, meetingStatusLabelDeclined,
          meetingStatusLabelPast, meetingStatusLabelPending, progress, textContainer, time, title);
    }
    // For example, if only the pending label is missing, the first six lookups succeed and id
    // holds R.id.meetingStatusLabelPending, so the message names that resource. progress,
    // textContainer, time and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
