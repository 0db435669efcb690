/*
 * Holds typed references to the views of the session_details_scroll_view_elements layout, whose
 * root is a ScrollView. inflate builds that layout with a LayoutInflater, can add it to a parent,
 * and hands the root to bind. bind looks up forty-seven child views by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does it call the private constructor, which stores each view in a final public field.
 * The root is reachable both through getRoot and through the scrollView field, and both refer to
 * the same object.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.nex3z.flowlayout.FlowLayout;

public final class SessionDetailsScrollViewElementsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * This field, localDateTimezone and participantsTitle use the app's GripTextView type. The
   * lookup's generic result is cast to that type on assignment, so a view of another class under
   * these ids fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final GripTextView descriptionShowMore;

  @NonNull
  public final LinearLayout downloadableContentContainer;

  @NonNull
  public final ImageView downloadableContentIcon;

  @NonNull
  public final TextView downloadableContentText;

  @NonNull
  public final ConstraintLayout liveVideoButton;

  @NonNull
  public final TextView liveVideoButtonText;

  @NonNull
  public final GripTextView localDateTimezone;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationIconArrow;

  @NonNull
  public final GripTextView participantsTitle;

  @NonNull
  public final LinearLayout placesAvailableDisclaimerContainer;

  @NonNull
  public final TextView placesAvailableDisclaimerLabel;

  @NonNull
  public final LinearLayout placesLeftContainer;

  @NonNull
  public final TextView placesLeftIconText;

  @NonNull
  public final TextView placesLeftText;

  @NonNull
  public final TextView pollText;

  @NonNull
  public final ConstraintLayout pollingContainer;

  @NonNull
  public final ImageView pollingIcon;

  @NonNull
  public final TextView remoteTimezoneDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout sessionSponsorContainer;

  @NonNull
  public final TextView sessionSponsorLabel;

  @NonNull
  public final ImageView sessionSponsorLogo;

  @NonNull
  public final TextView sessionSponsorName;

  @NonNull
  public final LinearLayout speakersContainer;

  @NonNull
  public final LinearLayout speakersPanel;

  /**
   * Typed as FlowLayout from the com.nex3z.flowlayout library. The view under tags_container must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout tagsContainer;

  @NonNull
  public final LinearLayout tagsContainerWrapper;

  @NonNull
  public final TextView tagsContentText;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Held as a plain View, like trackIcon, so any view class under this id is accepted, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final LinearLayout trackContainer;

  @NonNull
  public final View trackIcon;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final LinearLayout waveSessionDisclaimerContainer;

  @NonNull
  public final TextView waveSessionDisclaimerLabel;

  @NonNull
  public final LinearLayout websiteContainer;

  @NonNull
  public final ImageView websiteIcon;

  @NonNull
  public final TextView websiteText;

  /**
   * Private and reached only from the end of bind, after all forty-seven lookups have returned
   * non-null views. The arguments are positional and many share a type, such as TextView,
   * LinearLayout or ImageView. Two swapped arguments of the same type would still compile and
   * would bind views to the wrong fields, so the call in bind must follow this parameter order
   * exactly.
   */
  private SessionDetailsScrollViewElementsBinding(@NonNull ScrollView rootView,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull GripTextView descriptionShowMore,
      @NonNull LinearLayout downloadableContentContainer,
      @NonNull ImageView downloadableContentIcon, @NonNull TextView downloadableContentText,
      @NonNull ConstraintLayout liveVideoButton, @NonNull TextView liveVideoButtonText,
      @NonNull GripTextView localDateTimezone, @NonNull TextView location,
      @NonNull ConstraintLayout locationContainer, @NonNull ImageView locationIcon,
      @NonNull ImageView locationIconArrow, @NonNull GripTextView participantsTitle,
      @NonNull LinearLayout placesAvailableDisclaimerContainer,
      @NonNull TextView placesAvailableDisclaimerLabel, @NonNull LinearLayout placesLeftContainer,
      @NonNull TextView placesLeftIconText, @NonNull TextView placesLeftText,
      @NonNull TextView pollText, @NonNull ConstraintLayout pollingContainer,
      @NonNull ImageView pollingIcon, @NonNull TextView remoteTimezoneDate,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout sessionSponsorContainer,
      @NonNull TextView sessionSponsorLabel, @NonNull ImageView sessionSponsorLogo,
      @NonNull TextView sessionSponsorName, @NonNull LinearLayout speakersContainer,
      @NonNull LinearLayout speakersPanel, @NonNull FlowLayout tagsContainer,
      @NonNull LinearLayout tagsContainerWrapper, @NonNull TextView tagsContentText,
      @NonNull TextView time, @NonNull ConstraintLayout timeContainer, @NonNull ImageView timeIcon,
      @NonNull TextView title, @NonNull LinearLayout titleContainer, @NonNull View titleDivider,
      @NonNull LinearLayout trackContainer, @NonNull View trackIcon, @NonNull TextView trackName,
      @NonNull LinearLayout waveSessionDisclaimerContainer,
      @NonNull TextView waveSessionDisclaimerLabel, @NonNull LinearLayout websiteContainer,
      @NonNull ImageView websiteIcon, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionShowMore = descriptionShowMore;
    this.downloadableContentContainer = downloadableContentContainer;
    this.downloadableContentIcon = downloadableContentIcon;
    this.downloadableContentText = downloadableContentText;
    this.liveVideoButton = liveVideoButton;
    this.liveVideoButtonText = liveVideoButtonText;
    this.localDateTimezone = localDateTimezone;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.locationIconArrow = locationIconArrow;
    this.participantsTitle = participantsTitle;
    this.placesAvailableDisclaimerContainer = placesAvailableDisclaimerContainer;
    this.placesAvailableDisclaimerLabel = placesAvailableDisclaimerLabel;
    this.placesLeftContainer = placesLeftContainer;
    this.placesLeftIconText = placesLeftIconText;
    this.placesLeftText = placesLeftText;
    this.pollText = pollText;
    this.pollingContainer = pollingContainer;
    this.pollingIcon = pollingIcon;
    this.remoteTimezoneDate = remoteTimezoneDate;
    this.scrollView = scrollView;
    this.sessionSponsorContainer = sessionSponsorContainer;
    this.sessionSponsorLabel = sessionSponsorLabel;
    this.sessionSponsorLogo = sessionSponsorLogo;
    this.sessionSponsorName = sessionSponsorName;
    this.speakersContainer = speakersContainer;
    this.speakersPanel = speakersPanel;
    this.tagsContainer = tagsContainer;
    this.tagsContainerWrapper = tagsContainerWrapper;
    this.tagsContentText = tagsContentText;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeIcon = timeIcon;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleDivider = titleDivider;
    this.trackContainer = trackContainer;
    this.trackIcon = trackIcon;
    this.trackName = trackName;
    this.waveSessionDisclaimerContainer = waveSessionDisclaimerContainer;
    this.waveSessionDisclaimerLabel = waveSessionDisclaimerLabel;
    this.websiteContainer = websiteContainer;
    this.websiteIcon = websiteIcon;
    this.websiteText = websiteText;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get the root without a
   * cast. It is the same object as scrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDetailsScrollViewElementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root element from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDetailsScrollViewElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The inflater therefore
    // returns the layout's own root instead of parent, which is the view bind needs. parent is
    // still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.session_details_scroll_view_elements, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view has been added. A missing child therefore throws after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static SessionDetailsScrollViewElementsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookups follow a fixed order, and the first null ends the block. When several views
      // are missing, only the earliest is reported: with both location and time absent, the
      // message names location, because it is checked first.
      id = R.id.date;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared local type on assignment.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_show_more;
      GripTextView descriptionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (descriptionShowMore == null) {
        break missingId;
      }

      id = R.id.downloadable_content_container;
      LinearLayout downloadableContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadableContentContainer == null) {
        break missingId;
      }

      id = R.id.downloadable_content_icon;
      ImageView downloadableContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadableContentIcon == null) {
        break missingId;
      }

      id = R.id.downloadable_content_text;
      TextView downloadableContentText = ViewBindings.findChildViewById(rootView, id);
      if (downloadableContentText == null) {
        break missingId;
      }

      id = R.id.live_video_button;
      ConstraintLayout liveVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoButton == null) {
        break missingId;
      }

      id = R.id.live_video_button_text;
      TextView liveVideoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoButtonText == null) {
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
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      // This id constant is camelCase, as is trackName further down, while the other ids are
      // snake_case. The layout must declare exactly this name, or this line stops compiling.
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

      id = R.id.participants_title;
      GripTextView participantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (participantsTitle == null) {
        break missingId;
      }

      id = R.id.places_available_disclaimer_container;
      LinearLayout placesAvailableDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesAvailableDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.places_available_disclaimer_label;
      TextView placesAvailableDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (placesAvailableDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.places_left_container;
      LinearLayout placesLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesLeftContainer == null) {
        break missingId;
      }

      id = R.id.places_left_icon_text;
      TextView placesLeftIconText = ViewBindings.findChildViewById(rootView, id);
      if (placesLeftIconText == null) {
        break missingId;
      }

      id = R.id.places_left_text;
      TextView placesLeftText = ViewBindings.findChildViewById(rootView, id);
      if (placesLeftText == null) {
        break missingId;
      }

      id = R.id.poll_text;
      TextView pollText = ViewBindings.findChildViewById(rootView, id);
      if (pollText == null) {
        break missingId;
      }

      id = R.id.polling_container;
      ConstraintLayout pollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollingContainer == null) {
        break missingId;
      }

      id = R.id.polling_icon;
      ImageView pollingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollingIcon == null) {
        break missingId;
      }

      id = R.id.remote_timezone_date;
      TextView remoteTimezoneDate = ViewBindings.findChildViewById(rootView, id);
      if (remoteTimezoneDate == null) {
        break missingId;
      }

      // The root is used directly here rather than looked up. Because this cast sits partway
      // through the sequence, a root that is not a ScrollView throws ClassCastException only after
      // the date through remote_timezone_date lookups pass. The sponsor through website lookups
      // then never run, so a view missing among them goes unreported.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.session_sponsor_container;
      ConstraintLayout sessionSponsorContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.speakers_container;
      LinearLayout speakersContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakersContainer == null) {
        break missingId;
      }

      id = R.id.speakers_panel;
      LinearLayout speakersPanel = ViewBindings.findChildViewById(rootView, id);
      if (speakersPanel == null) {
        break missingId;
      }

      id = R.id.tags_container;
      FlowLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tags_container_wrapper;
      LinearLayout tagsContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainerWrapper == null) {
        break missingId;
      }

      id = R.id.tags_content_text;
      TextView tagsContentText = ViewBindings.findChildViewById(rootView, id);
      if (tagsContentText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_container;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.track_container;
      LinearLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      id = R.id.track_icon;
      View trackIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackIcon == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.wave_session_disclaimer_container;
      LinearLayout waveSessionDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.wave_session_disclaimer_label;
      TextView waveSessionDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.website_container;
      LinearLayout websiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (websiteContainer == null) {
        break missingId;
      }

      id = R.id.website_icon;
      ImageView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      id = R.id.website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // Reached only when all forty-seven lookups succeeded. rootView is cast again and passed as
      // the root, while the earlier cast is passed as scrollView, so both arguments are the same
      // view.
      return new SessionDetailsScrollViewElementsBinding((ScrollView) rootView, date, description,
          descriptionContainer, descriptionShowMore, downloadableContentContainer,
          downloadableContentIcon, downloadableContentText, liveVideoButton, liveVideoButtonText,
          localDateTimezone, location, locationContainer, locationIcon, locationIconArrow,
          participantsTitle, placesAvailableDisclaimerContainer, placesAvailableDisclaimerLabel,
          placesLeftContainer, placesLeftIconText, placesLeftText, pollText, pollingContainer,
          pollingIcon, remoteTimezoneDate, scrollView, sessionSponsorContainer, sessionSponsorLabel,
          sessionSponsorLogo, sessionSponsorName, speakersContainer, speakersPanel, tagsContainer,
          tagsContainerWrapper, tagsContentText, time, timeContainer, timeIcon, title,
          titleContainer, titleDivider, trackContainer, trackIcon, trackName,
          waveSessionDisclaimerContainer, waveSessionDisclaimerLabel, websiteContainer, websiteIcon,
          websiteText);
    }
    // id holds the last id assigned, and that is the one whose lookup returned null.
    // getResourceName returns its full package:type/entry name, so if only website_text is
    // missing, the name ends in id/website_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception, never as a null field, so callers get either a fully
    // populated binding or this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
