/*
 * Holds typed references to the eleven required children of the session and speaker row inflated
 * from R.layout.item_thing_session_speaker, rooted in a LinearLayout. inflate loads the layout and
 * calls bind. bind checks the children in a fixed order, alphabetical by id, and calls the private
 * constructor only when all eleven are present, so a returned binding never carries a null view.
 * Callers read and update the views through the public final fields; the class keeps no other
 * state.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class ItemThingSessionSpeakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final FrameLayout calendarIconContainer;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; the same holds for
   * locationIcon and trackNameDivider.
   */
  @NonNull
  public final View colorDivider;

  @NonNull
  public final TextView location;

  @NonNull
  public final View locationIcon;

  @NonNull
  public final GripTintedProgressBar progress;

  @NonNull
  public final TextView sessionTime;

  /**
   * A LinearLayout found by id among the views inside the root. The lookup never returns the root
   * itself, so this is a different object from rootView.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final View trackNameDivider;

  /**
   * Private, so bind is the single place that guarantees every argument was found. The arguments
   * follow the same order as the lookups.
   */
  private ItemThingSessionSpeakerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull FrameLayout calendarIconContainer,
      @NonNull View colorDivider, @NonNull TextView location, @NonNull View locationIcon,
      @NonNull GripTintedProgressBar progress, @NonNull TextView sessionTime,
      @NonNull LinearLayout textContainer, @NonNull TextView title, @NonNull TextView trackName,
      @NonNull View trackNameDivider) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.calendarIconContainer = calendarIconContainer;
    this.colorDivider = colorDivider;
    this.location = location;
    this.locationIcon = locationIcon;
    this.progress = progress;
    this.sessionTime = sessionTime;
    this.textContainer = textContainer;
    this.title = title;
    this.trackName = trackName;
    this.trackNameDivider = trackNameDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingSessionSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingSessionSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException. Otherwise
    // parent is only used to build layout params during inflation.
    View root = inflater.inflate(R.layout.item_thing_session_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingSessionSpeakerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching so the exception below can name it. For example,
    // with arrowIcon and calendarIconContainer present but colorDivider absent, id holds
    // R.id.colorDivider at the break, and nothing after it is searched.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.calendarIconContainer;
      FrameLayout calendarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarIconContainer == null) {
        break missingId;
      }

      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      View locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup casts to GripTintedProgressBar. A view of another class under this id
      // fails with ClassCastException here rather than returning null.
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sessionTime;
      TextView sessionTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.trackNameDivider;
      View trackNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (trackNameDivider == null) {
        break missingId;
      }

      return new ItemThingSessionSpeakerBinding((LinearLayout) rootView, arrowIcon,
          calendarIconContainer, colorDivider, location, locationIcon, progress, sessionTime,
          textContainer, title, trackName, trackNameDivider);
    }
    // Resolves the failing id to its resource name for the message. The type thrown is
    // NullPointerException, so any handler must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
