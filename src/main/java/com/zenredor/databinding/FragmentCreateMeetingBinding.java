/*
 * Binds the views of the fragment_create_meeting layout to typed fields so callers can reach them
 * without their own id lookups. Control runs from either inflate overload into bind, which looks
 * up each required id under the root view in a fixed order. Bind then passes every found view to
 * the private constructor, which only stores them. If any id has no matching view, bind skips the
 * constructor and throws a NullPointerException naming that resource. The result is an object
 * whose fields are all non-null and never reassigned.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;

/**
 * An instance exists only when every required view was found, because the constructor is private
 * and bind is the only caller. All fields are final, so a binding always points at the views of
 * the one inflated tree it was built from; inflating again yields a new, separate binding.
 */
public final class FragmentCreateMeetingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires. It is
   * typed FrameLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentCreateMeetingLoadingFl;

  @NonNull
  public final GripTextView meetingDateHeaderTv;

  @NonNull
  public final LinearLayout meetingDateLayoutLl;

  @NonNull
  public final TextView meetingDateTimezone;

  @NonNull
  public final TextView meetingDateValueTv;

  @NonNull
  public final LinearLayout meetingLayoutLl;

  @NonNull
  public final GripTextView meetingLimitCount;

  @NonNull
  public final GripTextView meetingLocationHeaderTv;

  @NonNull
  public final LinearLayout meetingLocationLayoutLl;

  @NonNull
  public final TextView meetingLocationValueTv;

  @NonNull
  public final Button meetingRequestBtn;

  @NonNull
  public final GripTextView meetingTimeHeaderTv;

  @NonNull
  public final LinearLayout meetingTimeLayoutLl;

  @NonNull
  public final TextView meetingTimeTimezone;

  @NonNull
  public final TextView meetingTimeValueTv;

  @NonNull
  public final TextView meetingTitleTv;

  @NonNull
  public final ImageView meetingUserImageIv;

  @NonNull
  public final TextView meetingUserJobtitleTv;

  @NonNull
  public final LinearLayout meetingUserLayoutLl;

  @NonNull
  public final TextView meetingUserNameTv;

  /**
   * Typed as LinearLayout because bind looks this id up as a LinearLayout, so callers get that
   * type whatever the name suggests.
   */
  @NonNull
  public final LinearLayout meetingsBackArrowIb;

  @NonNull
  public final ScrollView meetingsScrollViewSv;

  @NonNull
  public final LinearLayout personalMessageContainer;

  @NonNull
  public final TextView personalMessageSubtitle;

  @NonNull
  public final GripTextView personalMessageTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  /**
   * Parameters arrive in the same order as the fields and the lookups in bind; the positional call
   * in bind must keep that order. Several have identical types, so a swap would still compile but
   * bind the wrong view.
   */
  private FragmentCreateMeetingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCreateMeetingLoadingFl, @NonNull GripTextView meetingDateHeaderTv,
      @NonNull LinearLayout meetingDateLayoutLl, @NonNull TextView meetingDateTimezone,
      @NonNull TextView meetingDateValueTv, @NonNull LinearLayout meetingLayoutLl,
      @NonNull GripTextView meetingLimitCount, @NonNull GripTextView meetingLocationHeaderTv,
      @NonNull LinearLayout meetingLocationLayoutLl, @NonNull TextView meetingLocationValueTv,
      @NonNull Button meetingRequestBtn, @NonNull GripTextView meetingTimeHeaderTv,
      @NonNull LinearLayout meetingTimeLayoutLl, @NonNull TextView meetingTimeTimezone,
      @NonNull TextView meetingTimeValueTv, @NonNull TextView meetingTitleTv,
      @NonNull ImageView meetingUserImageIv, @NonNull TextView meetingUserJobtitleTv,
      @NonNull LinearLayout meetingUserLayoutLl, @NonNull TextView meetingUserNameTv,
      @NonNull LinearLayout meetingsBackArrowIb, @NonNull ScrollView meetingsScrollViewSv,
      @NonNull LinearLayout personalMessageContainer, @NonNull TextView personalMessageSubtitle,
      @NonNull GripTextView personalMessageTitle, @NonNull Toolbar toolbar,
      @NonNull GripTintedImageView toolbarBackArrow) {
    this.rootView = rootView;
    this.fragmentCreateMeetingLoadingFl = fragmentCreateMeetingLoadingFl;
    this.meetingDateHeaderTv = meetingDateHeaderTv;
    this.meetingDateLayoutLl = meetingDateLayoutLl;
    this.meetingDateTimezone = meetingDateTimezone;
    this.meetingDateValueTv = meetingDateValueTv;
    this.meetingLayoutLl = meetingLayoutLl;
    this.meetingLimitCount = meetingLimitCount;
    this.meetingLocationHeaderTv = meetingLocationHeaderTv;
    this.meetingLocationLayoutLl = meetingLocationLayoutLl;
    this.meetingLocationValueTv = meetingLocationValueTv;
    this.meetingRequestBtn = meetingRequestBtn;
    this.meetingTimeHeaderTv = meetingTimeHeaderTv;
    this.meetingTimeLayoutLl = meetingTimeLayoutLl;
    this.meetingTimeTimezone = meetingTimeTimezone;
    this.meetingTimeValueTv = meetingTimeValueTv;
    this.meetingTitleTv = meetingTitleTv;
    this.meetingUserImageIv = meetingUserImageIv;
    this.meetingUserJobtitleTv = meetingUserJobtitleTv;
    this.meetingUserLayoutLl = meetingUserLayoutLl;
    this.meetingUserNameTv = meetingUserNameTv;
    this.meetingsBackArrowIb = meetingsBackArrowIb;
    this.meetingsScrollViewSv = meetingsScrollViewSv;
    this.personalMessageContainer = personalMessageContainer;
    this.personalMessageSubtitle = personalMessageSubtitle;
    this.personalMessageTitle = personalMessageTitle;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view the binding was built from, which callers such as a fragment can hand back
    // as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent, LayoutInflater cannot build layout
    // params for the root, so the root's layout_ attributes from XML are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // view by hand below. Passing parent here still lets LayoutInflater build layout params for
    // the root. The returned view is the layout's own root, which bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_meeting, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException; the Nullable annotation only permits null when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception can leave the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMeetingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below reports.
    int id;
    // Each break jumps straight past the return to the code after the block. The block is
    // therefore left normally only by returning a complete binding, and by a break only on a
    // failed lookup.
    missingId: {
      id = R.id.fragment_create_meeting_loading_fl;
      // findChildViewById returns null when no view with this id is found, which ends the lookup
      // at once. A view with this id but of another type fails differently: the generic result is
      // cast on assignment, which throws ClassCastException instead.
      FrameLayout fragmentCreateMeetingLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateMeetingLoadingFl == null) {
        break missingId;
      }

      id = R.id.meeting_date_header_tv;
      GripTextView meetingDateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateHeaderTv == null) {
        break missingId;
      }

      id = R.id.meeting_date_layout_ll;
      LinearLayout meetingDateLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateLayoutLl == null) {
        break missingId;
      }

      id = R.id.meeting_date_timezone;
      TextView meetingDateTimezone = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateTimezone == null) {
        break missingId;
      }

      id = R.id.meeting_date_value_tv;
      TextView meetingDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateValueTv == null) {
        break missingId;
      }

      id = R.id.meeting_layout_ll;
      LinearLayout meetingLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingLayoutLl == null) {
        break missingId;
      }

      id = R.id.meeting_limit_count;
      GripTextView meetingLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (meetingLimitCount == null) {
        break missingId;
      }

      id = R.id.meeting_location_header_tv;
      GripTextView meetingLocationHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationHeaderTv == null) {
        break missingId;
      }

      id = R.id.meeting_location_layout_ll;
      LinearLayout meetingLocationLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationLayoutLl == null) {
        break missingId;
      }

      id = R.id.meeting_location_value_tv;
      TextView meetingLocationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationValueTv == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so only that one is reported. For example, if
      // meeting_request_btn is absent, the ten lookups before it succeed, id holds
      // R.id.meeting_request_btn, and the remaining ones are never tried.
      id = R.id.meeting_request_btn;
      Button meetingRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (meetingRequestBtn == null) {
        break missingId;
      }

      id = R.id.meeting_time_header_tv;
      GripTextView meetingTimeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeHeaderTv == null) {
        break missingId;
      }

      id = R.id.meeting_time_layout_ll;
      LinearLayout meetingTimeLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeLayoutLl == null) {
        break missingId;
      }

      id = R.id.meeting_time_timezone;
      TextView meetingTimeTimezone = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTimezone == null) {
        break missingId;
      }

      id = R.id.meeting_time_value_tv;
      TextView meetingTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeValueTv == null) {
        break missingId;
      }

      id = R.id.meeting_title_tv;
      TextView meetingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleTv == null) {
        break missingId;
      }

      id = R.id.meeting_user_image_iv;
      ImageView meetingUserImageIv = ViewBindings.findChildViewById(rootView, id);
      if (meetingUserImageIv == null) {
        break missingId;
      }

      id = R.id.meeting_user_jobtitle_tv;
      TextView meetingUserJobtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingUserJobtitleTv == null) {
        break missingId;
      }

      id = R.id.meeting_user_layout_ll;
      LinearLayout meetingUserLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingUserLayoutLl == null) {
        break missingId;
      }

      id = R.id.meeting_user_name_tv;
      TextView meetingUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingUserNameTv == null) {
        break missingId;
      }

      id = R.id.meetings_back_arrow_ib;
      // Found as a LinearLayout; if the layout declares another widget type under this id, the
      // assignment throws ClassCastException.
      LinearLayout meetingsBackArrowIb = ViewBindings.findChildViewById(rootView, id);
      if (meetingsBackArrowIb == null) {
        break missingId;
      }

      id = R.id.meetings_scroll_view_sv;
      ScrollView meetingsScrollViewSv = ViewBindings.findChildViewById(rootView, id);
      if (meetingsScrollViewSv == null) {
        break missingId;
      }

      id = R.id.personal_message_container;
      LinearLayout personalMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalMessageContainer == null) {
        break missingId;
      }

      id = R.id.personal_message_subtitle;
      TextView personalMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (personalMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.personal_message_title;
      GripTextView personalMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalMessageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      // This is the last lookup; after it succeeds, every local holds a non-null view and the
      // constructor call cannot receive null.
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a root of any other type makes this cast throw
      // ClassCastException even when every child lookup succeeded.
      return new FragmentCreateMeetingBinding((FrameLayout) rootView,
          fragmentCreateMeetingLoadingFl, meetingDateHeaderTv, meetingDateLayoutLl,
          meetingDateTimezone, meetingDateValueTv, meetingLayoutLl, meetingLimitCount,
          meetingLocationHeaderTv, meetingLocationLayoutLl, meetingLocationValueTv,
          meetingRequestBtn, meetingTimeHeaderTv, meetingTimeLayoutLl, meetingTimeTimezone,
          meetingTimeValueTv, meetingTitleTv, meetingUserImageIv, meetingUserJobtitleTv,
          meetingUserLayoutLl, meetingUserNameTv, meetingsBackArrowIb, meetingsScrollViewSv,
          personalMessageContainer, personalMessageSubtitle, personalMessageTitle, toolbar,
          toolbarBackArrow);
    }
    // Reached only through a break, so id is the failed one. getResourceName turns the int into a
    // readable package:type/entry name so the message shows which id is missing rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every caller of bind or inflate either gets a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
