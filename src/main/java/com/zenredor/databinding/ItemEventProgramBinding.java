/*
 * Binds the item_event_program layout, a RelativeLayout root holding twenty-five required child
 * views such as the title and time texts, location row, sponsor row, progress bar and two
 * disclaimer rows. inflate builds the view tree and passes it to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up every child in a fixed order, stops at the first one
 * that is absent and throws a NullPointerException carrying that view's resource name. A binding
 * that is returned therefore always has every field set, and it holds only references into its own
 * tree.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemEventProgramBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Found by R.id.calendarIconContainer; the layout mixes camelCase and snake_case ids, so each
   * field's id must be copied exactly as bind spells it.
   */
  @NonNull
  public final RelativeLayout calendarIconContainer;

  /**
   * Plain View fields like this one are only checked for presence, so any view class in the layout
   * satisfies them.
   */
  @NonNull
  public final View colorDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout meetingInformationLl;

  @NonNull
  public final LinearLayout noPlacesDisclaimerContainer;

  @NonNull
  public final ImageView noPlacesDisclaimerIcon;

  @NonNull
  public final TextView noPlacesDisclaimerLabel;

  /**
   * Typed as GripTintedProgressBar, so the element with R.id.progress must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GripTintedProgressBar progress;

  @NonNull
  public final TextView recommendedBadge;

  @NonNull
  public final LinearLayout sessionSponsorContainer;

  @NonNull
  public final TextView sessionSponsorLabel;

  @NonNull
  public final ImageView sessionSponsorLogo;

  @NonNull
  public final TextView sessionSponsorName;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final View trackNameDivider;

  @NonNull
  public final LinearLayout waveSessionDisclaimerContainer;

  @NonNull
  public final ImageView waveSessionDisclaimerIcon;

  @NonNull
  public final TextView waveSessionDisclaimerLabel;

  /**
   * Private, so an instance can only come from bind after every argument has been found; the
   * parameter order must stay in step with the call at the end of bind.
   */
  private ItemEventProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calendarIcon,
      @NonNull RelativeLayout calendarIconContainer, @NonNull View colorDivider,
      @NonNull TextView description, @NonNull View divider, @NonNull TextView location,
      @NonNull ImageView locationIcon, @NonNull LinearLayout meetingInformationLl,
      @NonNull LinearLayout noPlacesDisclaimerContainer, @NonNull ImageView noPlacesDisclaimerIcon,
      @NonNull TextView noPlacesDisclaimerLabel, @NonNull GripTintedProgressBar progress,
      @NonNull TextView recommendedBadge, @NonNull LinearLayout sessionSponsorContainer,
      @NonNull TextView sessionSponsorLabel, @NonNull ImageView sessionSponsorLogo,
      @NonNull TextView sessionSponsorName, @NonNull LinearLayout textContainer,
      @NonNull TextView timeText, @NonNull TextView title, @NonNull TextView trackName,
      @NonNull View trackNameDivider, @NonNull LinearLayout waveSessionDisclaimerContainer,
      @NonNull ImageView waveSessionDisclaimerIcon,
      @NonNull TextView waveSessionDisclaimerLabel) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.calendarIconContainer = calendarIconContainer;
    this.colorDivider = colorDivider;
    this.description = description;
    this.divider = divider;
    this.location = location;
    this.locationIcon = locationIcon;
    this.meetingInformationLl = meetingInformationLl;
    this.noPlacesDisclaimerContainer = noPlacesDisclaimerContainer;
    this.noPlacesDisclaimerIcon = noPlacesDisclaimerIcon;
    this.noPlacesDisclaimerLabel = noPlacesDisclaimerLabel;
    this.progress = progress;
    this.recommendedBadge = recommendedBadge;
    this.sessionSponsorContainer = sessionSponsorContainer;
    this.sessionSponsorLabel = sessionSponsorLabel;
    this.sessionSponsorLogo = sessionSponsorLogo;
    this.sessionSponsorName = sessionSponsorName;
    this.textContainer = textContainer;
    this.timeText = timeText;
    this.title = title;
    this.trackName = trackName;
    this.trackNameDivider = trackNameDivider;
    this.waveSessionDisclaimerContainer = waveSessionDisclaimerContainer;
    this.waveSessionDisclaimerIcon = waveSessionDisclaimerIcon;
    this.waveSessionDisclaimerLabel = waveSessionDisclaimerLabel;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use the root as that layout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to build params
    // from, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // by the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree goes through the same checks in bind whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemEventProgramBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to the view that failed, and
    // only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing only the first one in this
      // order is reported.
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendarIconContainer;
      RelativeLayout calendarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarIconContainer == null) {
        break missingId;
      }

      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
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

      id = R.id.meeting_information_ll;
      LinearLayout meetingInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingInformationLl == null) {
        break missingId;
      }

      id = R.id.no_places_disclaimer_container;
      LinearLayout noPlacesDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.no_places_disclaimer_icon;
      ImageView noPlacesDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.no_places_disclaimer_label;
      TextView noPlacesDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recommended_badge;
      TextView recommendedBadge = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBadge == null) {
        break missingId;
      }

      id = R.id.session_sponsor_container;
      LinearLayout sessionSponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorContainer == null) {
        break missingId;
      }

      id = R.id.session_sponsor_label;
      TextView sessionSponsorLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLabel == null) {
        break missingId;
      }

      id = R.id.session_sponsor_logo;
      ImageView sessionSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLogo == null) {
        break missingId;
      }

      id = R.id.session_sponsor_name;
      TextView sessionSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorName == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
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

      // Reached only when all twenty-five lookups succeeded; the cast of rootView throws
      // ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ItemEventProgramBinding((RelativeLayout) rootView, calendarIcon,
          calendarIconContainer, colorDivider, description, divider, location, locationIcon,
          meetingInformationLl, noPlacesDisclaimerContainer, noPlacesDisclaimerIcon,
          noPlacesDisclaimerLabel, progress, recommendedBadge, sessionSponsorContainer,
          sessionSponsorLabel, sessionSponsorLogo, sessionSponsorName, textContainer, timeText,
          title, trackName, trackNameDivider, waveSessionDisclaimerContainer,
          waveSessionDisclaimerIcon, waveSessionDisclaimerLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
