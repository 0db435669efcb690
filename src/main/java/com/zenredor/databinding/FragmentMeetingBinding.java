/*
 * Holds typed references to forty-seven child views of the fragment_meeting layout and to its
 * RelativeLayout root, so screen code can use them without its own id lookups or casts. Control
 * enters through an inflate overload, which inflates R.layout.fragment_meeting and hands the root
 * to bind, or through bind directly when the view tree already exists. bind resolves each id under
 * the root in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Otherwise it passes every view it found to the private constructor. Because the
 * constructor is reached only after every lookup succeeds, each field of a created instance refers
 * to a real view, and the instance keeps no other state.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripButton;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;

/**
 * Final, and its constructor is private, so instances come only from bind, either directly or
 * through the inflate overloads. It implements ViewBinding so that code written against that
 * interface can call getRoot without knowing the concrete layout.
 */
public final class FragmentMeetingBinding implements ViewBinding {
  /**
   * The layout's top-level view. Unlike the child views, which are public final fields, it is
   * private and read through getRoot. Its RelativeLayout type comes from the cast in bind, so the
   * layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, so callers get only the LinearLayout API
   * here, and any click listener attaches to the whole container.
   */
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final RelativeLayout dateTextContainer;

  /**
   * Typed as the app's GripTextView rather than TextView, so that class's extra methods are
   * reachable without a cast. The same holds for the other Grip-typed fields.
   */
  @NonNull
  public final GripTextView localDateTimezone;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationIconArrow;

  /**
   * The three meeting buttons are GripButton instances. bind fails unless the layout holds all
   * three, whatever a screen later chooses to show.
   */
  @NonNull
  public final GripButton meetingAcceptButton;

  @NonNull
  public final GripButton meetingCancelButton;

  @NonNull
  public final GripButton meetingRescheduleButton;

  @NonNull
  public final GripTextView organizerTitle;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View organizerTitleSeparator;

  @NonNull
  public final FrameLayout participantContainer;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final TextView participantInfo;

  @NonNull
  public final TextView participantName;

  /**
   * Stored as found. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final GripTextView participantsTitle;

  @NonNull
  public final LinearLayout participantsTitleContainer;

  @NonNull
  public final TextView remoteTimezoneDate;

  @NonNull
  public final LinearLayout sendStatusContainer;

  @NonNull
  public final ImageView sendStatusIcon;

  @NonNull
  public final TextView sendStatusText;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  /**
   * This is the androidx.appcompat Toolbar, as imported, not android.widget.Toolbar, so it cannot
   * be passed where the platform class is required.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Like every field here, this is bound even if the view starts hidden, because bind looks views
   * up by id and never checks their visibility.
   */
  @NonNull
  public final FrameLayout virtualMeetingContainer;

  @NonNull
  public final GripTextView virtualMeetingNotAvailableBottomText;

  @NonNull
  public final LinearLayout virtualMeetingNotAvailableContainer;

  @NonNull
  public final GripTextView virtualMeetingNotAvailableTopText;

  @NonNull
  public final ProgressBar virtualMeetingProgress;

  @NonNull
  public final TextView virtualMeetingText;

  @NonNull
  public final LinearLayout workshopInfoContainer;

  @NonNull
  public final TextView workshopSubtitle;

  @NonNull
  public final TextView workshopTitle;

  /**
   * Only stores its arguments and checks none of them, relying on bind having rejected every null
   * before the call. Argument order must match the order bind passes them. Many parameters share a
   * type, for example the many TextViews, so swapping two would still compile and silently bind
   * the wrong views.
   */
  private FragmentMeetingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backButton,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView comment, @NonNull LinearLayout commentContainer,
      @NonNull ImageView commentIcon, @NonNull TextView date, @NonNull RelativeLayout dateContainer,
      @NonNull ImageView dateIcon, @NonNull RelativeLayout dateTextContainer,
      @NonNull GripTextView localDateTimezone, @NonNull TextView location,
      @NonNull RelativeLayout locationContainer, @NonNull ImageView locationIcon,
      @NonNull ImageView locationIconArrow, @NonNull GripButton meetingAcceptButton,
      @NonNull GripButton meetingCancelButton, @NonNull GripButton meetingRescheduleButton,
      @NonNull GripTextView organizerTitle, @NonNull View organizerTitleSeparator,
      @NonNull FrameLayout participantContainer, @NonNull ImageView participantImage,
      @NonNull TextView participantInfo, @NonNull TextView participantName,
      @NonNull RecyclerView participantsList, @NonNull GripTextView participantsTitle,
      @NonNull LinearLayout participantsTitleContainer, @NonNull TextView remoteTimezoneDate,
      @NonNull LinearLayout sendStatusContainer, @NonNull ImageView sendStatusIcon,
      @NonNull TextView sendStatusText, @NonNull TextView status,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusIcon, @NonNull TextView time,
      @NonNull Toolbar toolbar, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout virtualMeetingContainer,
      @NonNull GripTextView virtualMeetingNotAvailableBottomText,
      @NonNull LinearLayout virtualMeetingNotAvailableContainer,
      @NonNull GripTextView virtualMeetingNotAvailableTopText,
      @NonNull ProgressBar virtualMeetingProgress, @NonNull TextView virtualMeetingText,
      @NonNull LinearLayout workshopInfoContainer, @NonNull TextView workshopSubtitle,
      @NonNull TextView workshopTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.buttonsContainer = buttonsContainer;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateTextContainer = dateTextContainer;
    this.localDateTimezone = localDateTimezone;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.locationIconArrow = locationIconArrow;
    this.meetingAcceptButton = meetingAcceptButton;
    this.meetingCancelButton = meetingCancelButton;
    this.meetingRescheduleButton = meetingRescheduleButton;
    this.organizerTitle = organizerTitle;
    this.organizerTitleSeparator = organizerTitleSeparator;
    this.participantContainer = participantContainer;
    this.participantImage = participantImage;
    this.participantInfo = participantInfo;
    this.participantName = participantName;
    this.participantsList = participantsList;
    this.participantsTitle = participantsTitle;
    this.participantsTitleContainer = participantsTitleContainer;
    this.remoteTimezoneDate = remoteTimezoneDate;
    this.sendStatusContainer = sendStatusContainer;
    this.sendStatusIcon = sendStatusIcon;
    this.sendStatusText = sendStatusText;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
    this.virtualMeetingContainer = virtualMeetingContainer;
    this.virtualMeetingNotAvailableBottomText = virtualMeetingNotAvailableBottomText;
    this.virtualMeetingNotAvailableContainer = virtualMeetingNotAvailableContainer;
    this.virtualMeetingNotAvailableTopText = virtualMeetingNotAvailableTopText;
    this.virtualMeetingProgress = virtualMeetingProgress;
    this.virtualMeetingText = virtualMeetingText;
    this.workshopInfoContainer = workshopInfoContainer;
    this.workshopSubtitle = workshopSubtitle;
    this.workshopTitle = workshopTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's own
   * API. This is the view to place on screen; all the public fields sit beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and
    // ignores the root's layout_ attributes. The returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then
   * dereferenced directly.
   */
  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout's own root rather than
    // parent, while parent still supplies the root's layout params. Passing true here would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id. When attachToParent is true, root
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the listed ids, not only one
   * from inflate, so it can wrap views that already exist. A view found under an id but of an
   * unexpected class fails with ClassCastException at its typed assignment, because
   * findChildViewById's generic result is cast there.
   */
  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. Code after the block
    // therefore runs only when a view was missing, and id then still holds that view's id. The
    // label shares its name with the String declared below, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Lookups run in field order, and the first missing one ends the search. For example, if
      // both back_button and time are absent, only back_button is reported.
      id = R.id.back_button;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, and the null check below relies on that.
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_container;
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_container;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_text_container;
      RelativeLayout dateTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTextContainer == null) {
        break missingId;
      }

      id = R.id.local_date_timezone;
      GripTextView localDateTimezone = ViewBindings.findChildViewById(rootView, id);
      if (localDateTimezone == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_container;
      RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its neighbours, so the layout must declare it
      // with exactly this spelling or bind fails here.
      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_icon_arrow;
      ImageView locationIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationIconArrow == null) {
        break missingId;
      }

      id = R.id.meeting_accept_button;
      GripButton meetingAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingAcceptButton == null) {
        break missingId;
      }

      id = R.id.meeting_cancel_button;
      GripButton meetingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingCancelButton == null) {
        break missingId;
      }

      id = R.id.meeting_reschedule_button;
      GripButton meetingRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingRescheduleButton == null) {
        break missingId;
      }

      id = R.id.organizer_title;
      GripTextView organizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (organizerTitle == null) {
        break missingId;
      }

      // Requested as plain View, so a view of any class under this id passes. For the other
      // lookups, a view of another class would fail with ClassCastException at the assignment.
      id = R.id.organizer_title_separator;
      View organizerTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (organizerTitleSeparator == null) {
        break missingId;
      }

      id = R.id.participant_container;
      FrameLayout participantContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantContainer == null) {
        break missingId;
      }

      id = R.id.participant_image;
      ImageView participantImage = ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      id = R.id.participant_info;
      TextView participantInfo = ViewBindings.findChildViewById(rootView, id);
      if (participantInfo == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.participants_title;
      GripTextView participantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (participantsTitle == null) {
        break missingId;
      }

      id = R.id.participants_title_container;
      LinearLayout participantsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsTitleContainer == null) {
        break missingId;
      }

      id = R.id.remote_timezone_date;
      TextView remoteTimezoneDate = ViewBindings.findChildViewById(rootView, id);
      if (remoteTimezoneDate == null) {
        break missingId;
      }

      id = R.id.send_status_container;
      LinearLayout sendStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendStatusContainer == null) {
        break missingId;
      }

      id = R.id.send_status_icon;
      ImageView sendStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendStatusIcon == null) {
        break missingId;
      }

      id = R.id.send_status_text;
      TextView sendStatusText = ViewBindings.findChildViewById(rootView, id);
      if (sendStatusText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.virtual_meeting_container;
      FrameLayout virtualMeetingContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualMeetingContainer == null) {
        break missingId;
      }

      id = R.id.virtual_meeting_not_available_bottom_text;
      GripTextView virtualMeetingNotAvailableBottomText = ViewBindings.findChildViewById(rootView, id);
      if (virtualMeetingNotAvailableBottomText == null) {
        break missingId;
      }

      id = R.id.virtual_meeting_not_available_container;
      LinearLayout virtualMeetingNotAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualMeetingNotAvailableContainer == null) {
        break missingId;
      }

      id = R.id.virtual_meeting_not_available_top_text;
      GripTextView virtualMeetingNotAvailableTopText = ViewBindings.findChildViewById(rootView, id);
      if (virtualMeetingNotAvailableTopText == null) {
        break missingId;
      }

      id = R.id.virtual_meeting_progress;
      ProgressBar virtualMeetingProgress = ViewBindings.findChildViewById(rootView, id);
      if (virtualMeetingProgress == null) {
        break missingId;
      }

      id = R.id.virtual_meeting_text;
      TextView virtualMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (virtualMeetingText == null) {
        break missingId;
      }

      id = R.id.workshop_info_container;
      LinearLayout workshopInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (workshopInfoContainer == null) {
        break missingId;
      }

      id = R.id.workshop_subtitle;
      TextView workshopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workshopSubtitle == null) {
        break missingId;
      }

      id = R.id.workshop_title;
      TextView workshopTitle = ViewBindings.findChildViewById(rootView, id);
      if (workshopTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. The ids are
      // searched for below the root, so the root's own class is checked only by this cast, which
      // throws ClassCastException if it is not a RelativeLayout.
      return new FragmentMeetingBinding((RelativeLayout) rootView, backButton,
          bottomButtonsContainer, buttonsContainer, comment, commentContainer, commentIcon, date,
          dateContainer, dateIcon, dateTextContainer, localDateTimezone, location, locationContainer,
          locationIcon, locationIconArrow, meetingAcceptButton, meetingCancelButton,
          meetingRescheduleButton, organizerTitle, organizerTitleSeparator, participantContainer,
          participantImage, participantInfo, participantName, participantsList, participantsTitle,
          participantsTitleContainer, remoteTimezoneDate, sendStatusContainer, sendStatusIcon,
          sendStatusText, status, statusContainer, statusIcon, time, toolbar, toolbarBackArrow,
          toolbarTitle, virtualMeetingContainer, virtualMeetingNotAvailableBottomText,
          virtualMeetingNotAvailableContainer, virtualMeetingNotAvailableTopText,
          virtualMeetingProgress, virtualMeetingText, workshopInfoContainer, workshopSubtitle,
          workshopTitle);
    }
    // Worked case: if every lookup up to date succeeds and date_container is missing, id still
    // equals R.id.date_container here. getResourceName turns that into a name of the form
    // package:id/date_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it. A
    // layout that drops or renames any listed id fails here the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
