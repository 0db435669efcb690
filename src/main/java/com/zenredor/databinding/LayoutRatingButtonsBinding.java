/*
 * Wraps the inflated rating-buttons layout and exposes its views as final fields. The layout has a
 * LinearLayout root with good, bad and didn't-happen groups (container, icon and text), a title
 * and subtitle, and panels for existing and extended feedback. Both inflate methods end in bind.
 * bind resolves twenty children by id in a fixed order and hands them, with the root, to the
 * private constructor. If any child is missing, bind stops at the first absent one and throws with
 * that id's resource name, so no partly filled binding is ever created.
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
import com.zenredor.uicomponents.GripTintedImageView;

public final class LayoutRatingButtonsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The same object is also published as
   * ratingButtonsContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alreadyExistingFeedbackContainer;

  @NonNull
  public final LinearLayout buttonsAndTitleContainer;

  @NonNull
  public final ImageView existingFeedbackIcon;

  /**
   * Typed as the custom GripTintedImageView, so the layout must use that class for this id. With
   * any other class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GripTintedImageView existingFeedbackIconArrow;

  @NonNull
  public final LinearLayout extendedFeedbackContainer;

  @NonNull
  public final TextView extendedFeedbackLabel;

  @NonNull
  public final TextView extendedFeedbackValue;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextView feedbackValue;

  @NonNull
  public final LinearLayout ratingButtonsBadContainer;

  @NonNull
  public final ImageView ratingButtonsBadIcon;

  @NonNull
  public final TextView ratingButtonsBadText;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout ratingButtonsContainer;

  @NonNull
  public final LinearLayout ratingButtonsDidntHappenContainer;

  @NonNull
  public final ImageView ratingButtonsDidntHappenIcon;

  @NonNull
  public final TextView ratingButtonsDidntHappenText;

  @NonNull
  public final LinearLayout ratingButtonsGoodContainer;

  @NonNull
  public final ImageView ratingButtonsGoodIcon;

  @NonNull
  public final TextView ratingButtonsGoodText;

  @NonNull
  public final TextView ratingButtonsSubtitle;

  @NonNull
  public final TextView ratingButtonsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private LayoutRatingButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alreadyExistingFeedbackContainer,
      @NonNull LinearLayout buttonsAndTitleContainer, @NonNull ImageView existingFeedbackIcon,
      @NonNull GripTintedImageView existingFeedbackIconArrow,
      @NonNull LinearLayout extendedFeedbackContainer, @NonNull TextView extendedFeedbackLabel,
      @NonNull TextView extendedFeedbackValue, @NonNull TextView feedbackLabel,
      @NonNull TextView feedbackValue, @NonNull LinearLayout ratingButtonsBadContainer,
      @NonNull ImageView ratingButtonsBadIcon, @NonNull TextView ratingButtonsBadText,
      @NonNull LinearLayout ratingButtonsContainer,
      @NonNull LinearLayout ratingButtonsDidntHappenContainer,
      @NonNull ImageView ratingButtonsDidntHappenIcon,
      @NonNull TextView ratingButtonsDidntHappenText,
      @NonNull LinearLayout ratingButtonsGoodContainer, @NonNull ImageView ratingButtonsGoodIcon,
      @NonNull TextView ratingButtonsGoodText, @NonNull TextView ratingButtonsSubtitle,
      @NonNull TextView ratingButtonsTitle) {
    this.rootView = rootView;
    this.alreadyExistingFeedbackContainer = alreadyExistingFeedbackContainer;
    this.buttonsAndTitleContainer = buttonsAndTitleContainer;
    this.existingFeedbackIcon = existingFeedbackIcon;
    this.existingFeedbackIconArrow = existingFeedbackIconArrow;
    this.extendedFeedbackContainer = extendedFeedbackContainer;
    this.extendedFeedbackLabel = extendedFeedbackLabel;
    this.extendedFeedbackValue = extendedFeedbackValue;
    this.feedbackLabel = feedbackLabel;
    this.feedbackValue = feedbackValue;
    this.ratingButtonsBadContainer = ratingButtonsBadContainer;
    this.ratingButtonsBadIcon = ratingButtonsBadIcon;
    this.ratingButtonsBadText = ratingButtonsBadText;
    this.ratingButtonsContainer = ratingButtonsContainer;
    this.ratingButtonsDidntHappenContainer = ratingButtonsDidntHappenContainer;
    this.ratingButtonsDidntHappenIcon = ratingButtonsDidntHappenIcon;
    this.ratingButtonsDidntHappenText = ratingButtonsDidntHappenText;
    this.ratingButtonsGoodContainer = ratingButtonsGoodContainer;
    this.ratingButtonsGoodIcon = ratingButtonsGoodIcon;
    this.ratingButtonsGoodText = ratingButtonsGoodText;
    this.ratingButtonsSubtitle = ratingButtonsSubtitle;
    this.ratingButtonsTitle = ratingButtonsTitle;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens just
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rating_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingButtonsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When a lookup returns null, the break leaves it
    // pointing at that missing view for the error message.
    int id;
    // The labeled block gives every failed lookup a single exit: break jumps past the return to
    // the error code. The block never completes normally, because it ends by returning.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, with
      // both feedback_label and rating_buttons_title absent, the message names feedback_label,
      // because the block exits before reaching the title.
      id = R.id.already_existing_feedback_container;
      RelativeLayout alreadyExistingFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (alreadyExistingFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.buttons_and_title_container;
      LinearLayout buttonsAndTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAndTitleContainer == null) {
        break missingId;
      }

      id = R.id.existing_feedback_icon;
      ImageView existingFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (existingFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.existing_feedback_icon_arrow;
      GripTintedImageView existingFeedbackIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (existingFeedbackIconArrow == null) {
        break missingId;
      }

      id = R.id.extended_feedback_container;
      LinearLayout extendedFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.extended_feedback_label;
      TextView extendedFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.extended_feedback_value;
      TextView extendedFeedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackValue == null) {
        break missingId;
      }

      id = R.id.feedback_label;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedback_value;
      TextView feedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackValue == null) {
        break missingId;
      }

      id = R.id.rating_buttons_bad_container;
      LinearLayout ratingButtonsBadContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsBadContainer == null) {
        break missingId;
      }

      id = R.id.rating_buttons_bad_icon;
      ImageView ratingButtonsBadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsBadIcon == null) {
        break missingId;
      }

      id = R.id.rating_buttons_bad_text;
      TextView ratingButtonsBadText = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsBadText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. The cast runs before
      // the remaining lookups, so a root that is not a LinearLayout throws ClassCastException even
      // if later ids are missing.
      LinearLayout ratingButtonsContainer = (LinearLayout) rootView;

      id = R.id.rating_buttons_didnt_happen_container;
      LinearLayout ratingButtonsDidntHappenContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsDidntHappenContainer == null) {
        break missingId;
      }

      id = R.id.rating_buttons_didnt_happen_icon;
      ImageView ratingButtonsDidntHappenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsDidntHappenIcon == null) {
        break missingId;
      }

      id = R.id.rating_buttons_didnt_happen_text;
      TextView ratingButtonsDidntHappenText = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsDidntHappenText == null) {
        break missingId;
      }

      id = R.id.rating_buttons_good_container;
      LinearLayout ratingButtonsGoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsGoodContainer == null) {
        break missingId;
      }

      id = R.id.rating_buttons_good_icon;
      ImageView ratingButtonsGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsGoodIcon == null) {
        break missingId;
      }

      id = R.id.rating_buttons_good_text;
      TextView ratingButtonsGoodText = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsGoodText == null) {
        break missingId;
      }

      id = R.id.rating_buttons_subtitle;
      TextView ratingButtonsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_buttons_title;
      TextView ratingButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which is the same object as
      // ratingButtonsContainer.
      return new LayoutRatingButtonsBinding((LinearLayout) rootView,
          alreadyExistingFeedbackContainer, buttonsAndTitleContainer, existingFeedbackIcon,
          existingFeedbackIconArrow, extendedFeedbackContainer, extendedFeedbackLabel,
          extendedFeedbackValue, feedbackLabel, feedbackValue, ratingButtonsBadContainer,
          ratingButtonsBadIcon, ratingButtonsBadText, ratingButtonsContainer,
          ratingButtonsDidntHappenContainer, ratingButtonsDidntHappenIcon,
          ratingButtonsDidntHappenText, ratingButtonsGoodContainer, ratingButtonsGoodIcon,
          ratingButtonsGoodText, ratingButtonsSubtitle, ratingButtonsTitle);
    }
    // The name has the form package:type/entry, e.g. "com.zenredor:id/rating_buttons_title". The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed text and the name, giving, for instance, "Missing required view with
    // ID: com.zenredor:id/feedback_label".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
