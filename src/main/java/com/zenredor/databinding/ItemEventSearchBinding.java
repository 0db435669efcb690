/*
 * Binds the item_event_search layout, a FrameLayout root holding eighteen required child views:
 * date and time texts, title, description, location row, track name, sponsor block, progress bar
 * and dividers. inflate builds the tree and hands it to bind. bind looks up each child in a fixed
 * order and throws a NullPointerException with the resource name of the first one missing, so
 * every field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.ui.WrapWidthTextView;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class ItemEventSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View colorDivider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemEventSearchCalendarIcon;

  @NonNull
  public final GripTintedProgressBar itemEventSearchProgress;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout meetingDateHeaderLl;

  @NonNull
  public final LinearLayout meetingInformationLl;

  /**
   * A ConstraintLayout here, so the element with R.id.sessionSponsorContainer must be one, or bind
   * throws ClassCastException on the assignment.
   */
  @NonNull
  public final ConstraintLayout sessionSponsorContainer;

  @NonNull
  public final TextView sessionSponsorLabel;

  @NonNull
  public final ImageView sessionSponsorLogo;

  @NonNull
  public final TextView sessionSponsorName;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as WrapWidthTextView rather than TextView, so the layout's title element must be that
   * class for bind to succeed.
   */
  @NonNull
  public final WrapWidthTextView title;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final View trackNameDivider;

  /**
   * Private; instances come only from bind once all eighteen views are found, and the argument
   * order must match the return call in bind.
   */
  private ItemEventSearchBinding(@NonNull FrameLayout rootView, @NonNull View colorDivider,
      @NonNull TextView dateText, @NonNull TextView description, @NonNull View divider,
      @NonNull ImageView itemEventSearchCalendarIcon,
      @NonNull GripTintedProgressBar itemEventSearchProgress, @NonNull TextView location,
      @NonNull ImageView locationIcon, @NonNull LinearLayout meetingDateHeaderLl,
      @NonNull LinearLayout meetingInformationLl,
      @NonNull ConstraintLayout sessionSponsorContainer, @NonNull TextView sessionSponsorLabel,
      @NonNull ImageView sessionSponsorLogo, @NonNull TextView sessionSponsorName,
      @NonNull TextView timeText, @NonNull WrapWidthTextView title, @NonNull TextView trackName,
      @NonNull View trackNameDivider) {
    this.rootView = rootView;
    this.colorDivider = colorDivider;
    this.dateText = dateText;
    this.description = description;
    this.divider = divider;
    this.itemEventSearchCalendarIcon = itemEventSearchCalendarIcon;
    this.itemEventSearchProgress = itemEventSearchProgress;
    this.location = location;
    this.locationIcon = locationIcon;
    this.meetingDateHeaderLl = meetingDateHeaderLl;
    this.meetingInformationLl = meetingInformationLl;
    this.sessionSponsorContainer = sessionSponsorContainer;
    this.sessionSponsorLabel = sessionSponsorLabel;
    this.sessionSponsorLogo = sessionSponsorLogo;
    this.sessionSponsorName = sessionSponsorName;
    this.timeText = timeText;
    this.title = title;
    this.trackName = trackName;
    this.trackNameDivider = trackNameDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only lends layout params, and a true
    // attachToParent adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the failed view and
    // the code after the block reports it.
    missingId: {
      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only the icon and progress ids carry the item_event_search_ prefix, so copy each id
      // exactly as written when editing.
      id = R.id.item_event_search_calendar_icon;
      ImageView itemEventSearchCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEventSearchCalendarIcon == null) {
        break missingId;
      }

      id = R.id.item_event_search_progress;
      GripTintedProgressBar itemEventSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemEventSearchProgress == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.meeting_date_header_ll;
      LinearLayout meetingDateHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateHeaderLl == null) {
        break missingId;
      }

      id = R.id.meeting_information_ll;
      LinearLayout meetingInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingInformationLl == null) {
        break missingId;
      }

      // These sponsor ids are camelCase, unlike the snake_case session_sponsor_ ids in
      // ItemEventProgramBinding, and they must stay as written.
      id = R.id.sessionSponsorContainer;
      ConstraintLayout sessionSponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorContainer == null) {
        break missingId;
      }

      id = R.id.sessionSponsorLabel;
      TextView sessionSponsorLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLabel == null) {
        break missingId;
      }

      id = R.id.sessionSponsorLogo;
      ImageView sessionSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLogo == null) {
        break missingId;
      }

      id = R.id.sessionSponsorName;
      TextView sessionSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      WrapWidthTextView title = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup returned a view; casting rootView throws ClassCastException
      // if bind was given a root that is not a FrameLayout.
      return new ItemEventSearchBinding((FrameLayout) rootView, colorDivider, dateText, description,
          divider, itemEventSearchCalendarIcon, itemEventSearchProgress, location, locationIcon,
          meetingDateHeaderLl, meetingInformationLl, sessionSponsorContainer, sessionSponsorLabel,
          sessionSponsorLogo, sessionSponsorName, timeText, title, trackName, trackNameDivider);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
