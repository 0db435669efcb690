/*
 * Holds typed references to the views of one meeting row so callers can reach them without
 * repeated lookups. The inflate methods build the tree from the item_list_meetings layout and pass
 * its root to bind. bind can also be called directly on a view inflated elsewhere. bind finds each
 * required child by id in a fixed order and builds the holder only when all are present; otherwise
 * the first absent id ends the search with a NullPointerException naming that resource. The holder
 * keeps no other state, and getRoot returns the FrameLayout that the lookups started from.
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
import com.zenredor.ui.WrapWidthTextView;
import com.zenredor.uicomponents.GripButton;
import com.zenredor.uicomponents.GripTintedImageView;

public final class ItemListMeetingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind has already cast it to FrameLayout before the
   * constructor receives it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a holder stays tied to the
   * view tree it was bound to; binding another row needs a new holder from bind.
   */
  @NonNull
  public final GripTintedImageView arrow;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View colorDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hybridTagInPerson;

  @NonNull
  public final TextView hybridTagVirtual;

  @NonNull
  public final TextView liveBadgeText;

  @NonNull
  public final GripButton meetingAcceptButton;

  @NonNull
  public final GripButton meetingCancelButton;

  @NonNull
  public final LinearLayout meetingDateHeaderLl;

  @NonNull
  public final TextView meetingDateHeaderTextTv;

  /**
   * Typed as WrapWidthTextView rather than TextView; a view of another class under this id fails
   * in bind with ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final WrapWidthTextView meetingHeaderTv;

  @NonNull
  public final LinearLayout meetingInformationLl;

  @NonNull
  public final TextView meetingLocationTv;

  @NonNull
  public final GripButton meetingRescheduleButton;

  @NonNull
  public final TextView meetingTimeTv;

  @NonNull
  public final TextView pendingBadge;

  @NonNull
  public final FrameLayout ratingButtonBad;

  @NonNull
  public final FrameLayout ratingButtonGood;

  @NonNull
  public final FrameLayout ratingButtonNoMeeting;

  @NonNull
  public final LinearLayout ratingButtonsContainer;

  @NonNull
  public final TextView recommendedAddToScheduleButton;

  @NonNull
  public final TextView recommendedBadge;

  @NonNull
  public final LinearLayout recommendedButtonsContainer;

  @NonNull
  public final TextView recommendedSkipButton;

  @NonNull
  public final ImageView sentStatusIcon;

  @NonNull
  public final LinearLayout waveSessionDisclaimerContainer;

  @NonNull
  public final ImageView waveSessionDisclaimerIcon;

  @NonNull
  public final TextView waveSessionDisclaimerLabel;

  private ItemListMeetingsBinding(@NonNull FrameLayout rootView, @NonNull GripTintedImageView arrow,
      @NonNull LinearLayout buttonsContainer, @NonNull View colorDivider, @NonNull View divider,
      @NonNull TextView hybridTagInPerson, @NonNull TextView hybridTagVirtual,
      @NonNull TextView liveBadgeText, @NonNull GripButton meetingAcceptButton,
      @NonNull GripButton meetingCancelButton, @NonNull LinearLayout meetingDateHeaderLl,
      @NonNull TextView meetingDateHeaderTextTv, @NonNull WrapWidthTextView meetingHeaderTv,
      @NonNull LinearLayout meetingInformationLl, @NonNull TextView meetingLocationTv,
      @NonNull GripButton meetingRescheduleButton, @NonNull TextView meetingTimeTv,
      @NonNull TextView pendingBadge, @NonNull FrameLayout ratingButtonBad,
      @NonNull FrameLayout ratingButtonGood, @NonNull FrameLayout ratingButtonNoMeeting,
      @NonNull LinearLayout ratingButtonsContainer,
      @NonNull TextView recommendedAddToScheduleButton, @NonNull TextView recommendedBadge,
      @NonNull LinearLayout recommendedButtonsContainer, @NonNull TextView recommendedSkipButton,
      @NonNull ImageView sentStatusIcon, @NonNull LinearLayout waveSessionDisclaimerContainer,
      @NonNull ImageView waveSessionDisclaimerIcon, @NonNull TextView waveSessionDisclaimerLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buttonsContainer = buttonsContainer;
    this.colorDivider = colorDivider;
    this.divider = divider;
    this.hybridTagInPerson = hybridTagInPerson;
    this.hybridTagVirtual = hybridTagVirtual;
    this.liveBadgeText = liveBadgeText;
    this.meetingAcceptButton = meetingAcceptButton;
    this.meetingCancelButton = meetingCancelButton;
    this.meetingDateHeaderLl = meetingDateHeaderLl;
    this.meetingDateHeaderTextTv = meetingDateHeaderTextTv;
    this.meetingHeaderTv = meetingHeaderTv;
    this.meetingInformationLl = meetingInformationLl;
    this.meetingLocationTv = meetingLocationTv;
    this.meetingRescheduleButton = meetingRescheduleButton;
    this.meetingTimeTv = meetingTimeTv;
    this.pendingBadge = pendingBadge;
    this.ratingButtonBad = ratingButtonBad;
    this.ratingButtonGood = ratingButtonGood;
    this.ratingButtonNoMeeting = ratingButtonNoMeeting;
    this.ratingButtonsContainer = ratingButtonsContainer;
    this.recommendedAddToScheduleButton = recommendedAddToScheduleButton;
    this.recommendedBadge = recommendedBadge;
    this.recommendedButtonsContainer = recommendedButtonsContainer;
    this.recommendedSkipButton = recommendedSkipButton;
    this.sentStatusIcon = sentStatusIcon;
    this.waveSessionDisclaimerContainer = waveSessionDisclaimerContainer;
    this.waveSessionDisclaimerIcon = waveSessionDisclaimerIcon;
    this.waveSessionDisclaimerLabel = waveSessionDisclaimerLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static ItemListMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false even when a parent is given: the parent only supplies layout
    // parameters for the root. With true, LayoutInflater would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_list_meetings, parent, false);
    // A true flag requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing, the exception comes after the
    // row has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemListMeetingsBinding bind(@NonNull View rootView) {
    // Set just before each search so that, after a failed search, the code below the labeled block
    // knows which resource to report.
    int id;
    // A failed lookup leaves this block through break; the only other way out is returning a
    // finished holder, so reaching the lines after the block means an id was not found.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here.
      GripTintedImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hybrid_tag_in_person;
      TextView hybridTagInPerson = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagInPerson == null) {
        break missingId;
      }

      id = R.id.hybrid_tag_virtual;
      TextView hybridTagVirtual = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagVirtual == null) {
        break missingId;
      }

      id = R.id.live_badge_text;
      TextView liveBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeText == null) {
        break missingId;
      }

      id = R.id.meeting_accept_button;
      GripButton meetingAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingAcceptButton == null) {
        break missingId;
      }

      // Example: if meeting_cancel_button is absent but every earlier id exists, id holds
      // R.id.meeting_cancel_button when the break runs, the message names that resource, and the
      // remaining ids are never searched.
      id = R.id.meeting_cancel_button;
      GripButton meetingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingCancelButton == null) {
        break missingId;
      }

      id = R.id.meeting_date_header_ll;
      LinearLayout meetingDateHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateHeaderLl == null) {
        break missingId;
      }

      id = R.id.meeting_date_header_text_tv;
      TextView meetingDateHeaderTextTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateHeaderTextTv == null) {
        break missingId;
      }

      id = R.id.meeting_header_tv;
      WrapWidthTextView meetingHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingHeaderTv == null) {
        break missingId;
      }

      id = R.id.meeting_information_ll;
      LinearLayout meetingInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingInformationLl == null) {
        break missingId;
      }

      id = R.id.meeting_location_tv;
      TextView meetingLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationTv == null) {
        break missingId;
      }

      id = R.id.meeting_reschedule_button;
      GripButton meetingRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingRescheduleButton == null) {
        break missingId;
      }

      id = R.id.meeting_time_tv;
      TextView meetingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTv == null) {
        break missingId;
      }

      id = R.id.pending_badge;
      TextView pendingBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingBadge == null) {
        break missingId;
      }

      id = R.id.rating_button_bad;
      FrameLayout ratingButtonBad = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonBad == null) {
        break missingId;
      }

      id = R.id.rating_button_good;
      FrameLayout ratingButtonGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonGood == null) {
        break missingId;
      }

      id = R.id.rating_button_no_meeting;
      FrameLayout ratingButtonNoMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonNoMeeting == null) {
        break missingId;
      }

      id = R.id.rating_buttons_container;
      LinearLayout ratingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainer == null) {
        break missingId;
      }

      id = R.id.recommended_add_to_schedule_button;
      TextView recommendedAddToScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAddToScheduleButton == null) {
        break missingId;
      }

      id = R.id.recommended_badge;
      TextView recommendedBadge = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBadge == null) {
        break missingId;
      }

      id = R.id.recommended_buttons_container;
      LinearLayout recommendedButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedButtonsContainer == null) {
        break missingId;
      }

      id = R.id.recommended_skip_button;
      TextView recommendedSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSkipButton == null) {
        break missingId;
      }

      id = R.id.sent_status_icon;
      ImageView sentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentStatusIcon == null) {
        break missingId;
      }

      id = R.id.wave_session_disclaimer_container;
      LinearLayout waveSessionDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.wave_session_disclaimer_icon;
      ImageView waveSessionDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.wave_session_disclaimer_label;
      TextView waveSessionDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found; a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new ItemListMeetingsBinding((FrameLayout) rootView, arrow, buttonsContainer,
          colorDivider, divider, hybridTagInPerson, hybridTagVirtual, liveBadgeText,
          meetingAcceptButton, meetingCancelButton, meetingDateHeaderLl, meetingDateHeaderTextTv,
          meetingHeaderTv, meetingInformationLl, meetingLocationTv, meetingRescheduleButton,
          meetingTimeTv, pendingBadge, ratingButtonBad, ratingButtonGood, ratingButtonNoMeeting,
          ratingButtonsContainer, recommendedAddToScheduleButton, recommendedBadge,
          recommendedButtonsContainer, recommendedSkipButton, sentStatusIcon,
          waveSessionDisclaimerContainer, waveSessionDisclaimerIcon, waveSessionDisclaimerLabel);
    }
    // getResourceName turns the failed id into its full name, with package, type and entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is built; the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
