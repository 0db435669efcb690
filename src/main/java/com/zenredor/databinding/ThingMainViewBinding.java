/*
 * Binds the thing_main_view layout's required views to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both finish in bind, or passes an already inflated root straight to bind. bind
 * looks up each field's id in a fixed order and builds the object only when every one is found.
 * The first id that is not found aborts with a NullPointerException naming it. The nested
 * no-connection section is wrapped in its own NoConnectionLayoutBinding rather than held as a
 * plain view, and no field changes after construction.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripCustomLinearLayout;
import com.zenredor.uicomponents.GripCustomTextView;
import com.zenredor.uicomponents.GripImageButtonCustom;
import com.zenredor.uicomponents.GripTintedProgressBar;

/**
 * Holds references only: nothing here sets text, listeners or visibility, so all behavior lives in
 * whatever code receives the instance.
 */
public final class ThingMainViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * with its ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GripCustomLinearLayout btnMessage;

  @NonNull
  public final TextView btnMessageText;

  @NonNull
  public final GripImageButtonCustom btnMore;

  @NonNull
  public final GripCustomLinearLayout btnRequestMeeting;

  @NonNull
  public final GripCustomTextView btnRequestMeetingText;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ConstraintLayout emailContainer;

  /**
   * Guidelines are bound like any other view, so a layout that drops any of these seven guideline
   * ids fails in bind even though they are only positioning helpers.
   */
  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guidelineAvailability05;

  @NonNull
  public final Guideline guidelineEmail05;

  @NonNull
  public final Guideline guidelineEmail95;

  @NonNull
  public final Guideline guidelinePhone05;

  @NonNull
  public final Guideline guidelinePhone95;

  @NonNull
  public final ConstraintLayout hybridTagsContainer;

  @NonNull
  public final ImageView icnAvailability;

  @NonNull
  public final ImageView icnCopyEmail;

  @NonNull
  public final ImageView icnCopyPhoneNumber;

  @NonNull
  public final ImageView icnEmail;

  @NonNull
  public final ImageView icnFindAtLocation;

  @NonNull
  public final ImageView icnLocation;

  @NonNull
  public final ImageView icnPhoneNumber;

  @NonNull
  public final ImageView imgProfilePicture;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final GripTintedProgressBar mainDescriptionLoadingBar;

  /**
   * Unlike every other field this is a binding, not a view: bind wraps the view found under
   * noConnectionContainer with NoConnectionLayoutBinding.bind, so callers reach that included
   * section through the nested object.
   */
  @NonNull
  public final NoConnectionLayoutBinding noConnectionContainer;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final LinearLayout textDescriptionContainer;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBadgeStatus;

  @NonNull
  public final GripCustomTextView txtEmail;

  @NonNull
  public final TextView txtHeadline;

  @NonNull
  public final GripCustomTextView txtHybridTags;

  @NonNull
  public final GripCustomTextView txtLocation;

  @NonNull
  public final GripCustomTextView txtLocationTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final GripCustomTextView txtPhoneNumber;

  @NonNull
  public final TextView txtThingType;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded. The argument order must match the call in bind exactly, because many parameters
   * share a type (several TextView, ImageView and Guideline) and a swap would still compile.
   */
  private ThingMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripCustomLinearLayout btnMessage, @NonNull TextView btnMessageText,
      @NonNull GripImageButtonCustom btnMore, @NonNull GripCustomLinearLayout btnRequestMeeting,
      @NonNull GripCustomTextView btnRequestMeetingText, @NonNull LinearLayout buttonsContainer,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout detailsContainer, @NonNull ConstraintLayout emailContainer,
      @NonNull Guideline guideline05, @NonNull Guideline guideline95,
      @NonNull Guideline guidelineAvailability05, @NonNull Guideline guidelineEmail05,
      @NonNull Guideline guidelineEmail95, @NonNull Guideline guidelinePhone05,
      @NonNull Guideline guidelinePhone95, @NonNull ConstraintLayout hybridTagsContainer,
      @NonNull ImageView icnAvailability, @NonNull ImageView icnCopyEmail,
      @NonNull ImageView icnCopyPhoneNumber, @NonNull ImageView icnEmail,
      @NonNull ImageView icnFindAtLocation, @NonNull ImageView icnLocation,
      @NonNull ImageView icnPhoneNumber, @NonNull ImageView imgProfilePicture,
      @NonNull ConstraintLayout locationContainer,
      @NonNull GripTintedProgressBar mainDescriptionLoadingBar,
      @NonNull NoConnectionLayoutBinding noConnectionContainer,
      @NonNull ConstraintLayout phoneNumberContainer,
      @NonNull ConstraintLayout profileImageContainer,
      @NonNull LinearLayout textDescriptionContainer, @NonNull TextView txtAddress,
      @NonNull TextView txtBadgeStatus, @NonNull GripCustomTextView txtEmail,
      @NonNull TextView txtHeadline, @NonNull GripCustomTextView txtHybridTags,
      @NonNull GripCustomTextView txtLocation, @NonNull GripCustomTextView txtLocationTitle,
      @NonNull TextView txtName, @NonNull GripCustomTextView txtPhoneNumber,
      @NonNull TextView txtThingType) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.btnMessageText = btnMessageText;
    this.btnMore = btnMore;
    this.btnRequestMeeting = btnRequestMeeting;
    this.btnRequestMeetingText = btnRequestMeetingText;
    this.buttonsContainer = buttonsContainer;
    this.contentContainer = contentContainer;
    this.descriptionContainer = descriptionContainer;
    this.detailsContainer = detailsContainer;
    this.emailContainer = emailContainer;
    this.guideline05 = guideline05;
    this.guideline95 = guideline95;
    this.guidelineAvailability05 = guidelineAvailability05;
    this.guidelineEmail05 = guidelineEmail05;
    this.guidelineEmail95 = guidelineEmail95;
    this.guidelinePhone05 = guidelinePhone05;
    this.guidelinePhone95 = guidelinePhone95;
    this.hybridTagsContainer = hybridTagsContainer;
    this.icnAvailability = icnAvailability;
    this.icnCopyEmail = icnCopyEmail;
    this.icnCopyPhoneNumber = icnCopyPhoneNumber;
    this.icnEmail = icnEmail;
    this.icnFindAtLocation = icnFindAtLocation;
    this.icnLocation = icnLocation;
    this.icnPhoneNumber = icnPhoneNumber;
    this.imgProfilePicture = imgProfilePicture;
    this.locationContainer = locationContainer;
    this.mainDescriptionLoadingBar = mainDescriptionLoadingBar;
    this.noConnectionContainer = noConnectionContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.profileImageContainer = profileImageContainer;
    this.textDescriptionContainer = textDescriptionContainer;
    this.txtAddress = txtAddress;
    this.txtBadgeStatus = txtBadgeStatus;
    this.txtEmail = txtEmail;
    this.txtHeadline = txtHeadline;
    this.txtHybridTags = txtHybridTags;
    this.txtLocation = txtLocation;
    this.txtLocationTitle = txtLocationTitle;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtThingType = txtThingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no parent
   * to build layout params from until the view is later added somewhere.
   */
  @NonNull
  public static ThingMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching is wanted. Passing parent still lets
    // the inflater build layout params suited to that parent, and attaching by hand below keeps
    // the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.thing_main_view, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root that holds this layout, including one inflated elsewhere. It returns a fully
   * populated binding or throws, never a partial one.
   */
  @NonNull
  public static ThingMainViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Success returns from inside the block, so reaching the code after it always means some
    // lookup broke out.
    missingId: {
      // Lookups run in alphabetical field order and the first failure wins: if both btnMore and
      // txtName were absent, the exception names btnMore, because it is checked earlier.
      id = R.id.btnMessage;
      // findChildViewById returns null when the id is not found beneath rootView. The result is
      // cast to the declared local type, so a view of the wrong class under this id fails with
      // ClassCastException rather than null.
      GripCustomLinearLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMessageText;
      TextView btnMessageText = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageText == null) {
        break missingId;
      }

      id = R.id.btnMore;
      GripImageButtonCustom btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRequestMeeting;
      GripCustomLinearLayout btnRequestMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMeeting == null) {
        break missingId;
      }

      id = R.id.btnRequestMeetingText;
      GripCustomTextView btnRequestMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMeetingText == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.guideline05;
      Guideline guideline05 = ViewBindings.findChildViewById(rootView, id);
      if (guideline05 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.guidelineAvailability05;
      Guideline guidelineAvailability05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvailability05 == null) {
        break missingId;
      }

      id = R.id.guidelineEmail05;
      Guideline guidelineEmail05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEmail05 == null) {
        break missingId;
      }

      id = R.id.guidelineEmail95;
      Guideline guidelineEmail95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEmail95 == null) {
        break missingId;
      }

      id = R.id.guidelinePhone05;
      Guideline guidelinePhone05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhone05 == null) {
        break missingId;
      }

      id = R.id.guidelinePhone95;
      Guideline guidelinePhone95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhone95 == null) {
        break missingId;
      }

      id = R.id.hybridTagsContainer;
      ConstraintLayout hybridTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagsContainer == null) {
        break missingId;
      }

      id = R.id.icnAvailability;
      ImageView icnAvailability = ViewBindings.findChildViewById(rootView, id);
      if (icnAvailability == null) {
        break missingId;
      }

      id = R.id.icnCopyEmail;
      ImageView icnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (icnCopyEmail == null) {
        break missingId;
      }

      id = R.id.icnCopyPhoneNumber;
      ImageView icnCopyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (icnCopyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icnEmail;
      ImageView icnEmail = ViewBindings.findChildViewById(rootView, id);
      if (icnEmail == null) {
        break missingId;
      }

      id = R.id.icnFindAtLocation;
      ImageView icnFindAtLocation = ViewBindings.findChildViewById(rootView, id);
      if (icnFindAtLocation == null) {
        break missingId;
      }

      id = R.id.icnLocation;
      ImageView icnLocation = ViewBindings.findChildViewById(rootView, id);
      if (icnLocation == null) {
        break missingId;
      }

      id = R.id.icnPhoneNumber;
      ImageView icnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (icnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.mainDescriptionLoadingBar;
      GripTintedProgressBar mainDescriptionLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mainDescriptionLoadingBar == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      // Looked up as a plain View because the next step wraps it in its own binding instead of
      // storing it directly.
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      // Reached only after the null check above, so NoConnectionLayoutBinding.bind always receives
      // a found view. Any exception it throws propagates out of this bind unchanged.
      NoConnectionLayoutBinding binding_noConnectionContainer = NoConnectionLayoutBinding.bind(noConnectionContainer);

      id = R.id.phoneNumberContainer;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.profileImageContainer;
      ConstraintLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.textDescriptionContainer;
      LinearLayout textDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBadgeStatus;
      TextView txtBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeStatus == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      GripCustomTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHeadline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      id = R.id.txtHybridTags;
      GripCustomTextView txtHybridTags = ViewBindings.findChildViewById(rootView, id);
      if (txtHybridTags == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      GripCustomTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      GripCustomTextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      GripCustomTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtThingType;
      TextView txtThingType = ViewBindings.findChildViewById(rootView, id);
      if (txtThingType == null) {
        break missingId;
      }

      // The root is cast without a check, so a rootView that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ThingMainViewBinding((ConstraintLayout) rootView, btnMessage, btnMessageText,
          btnMore, btnRequestMeeting, btnRequestMeetingText, buttonsContainer, contentContainer,
          descriptionContainer, detailsContainer, emailContainer, guideline05, guideline95,
          guidelineAvailability05, guidelineEmail05, guidelineEmail95, guidelinePhone05,
          guidelinePhone95, hybridTagsContainer, icnAvailability, icnCopyEmail, icnCopyPhoneNumber,
          icnEmail, icnFindAtLocation, icnLocation, icnPhoneNumber, imgProfilePicture,
          locationContainer, mainDescriptionLoadingBar, binding_noConnectionContainer,
          phoneNumberContainer, profileImageContainer, textDescriptionContainer, txtAddress,
          txtBadgeStatus, txtEmail, txtHeadline, txtHybridTags, txtLocation, txtLocationTitle,
          txtName, txtPhoneNumber, txtThingType);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
    // message names the view to restore in the layout instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a binding with absent views. The
    // message is the fixed prefix followed by the resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
