/*
 * Gives typed access to the views of the dialog_meeting_rating_extended_feedback layout: a
 * CardView root holding skip and submit buttons, a title, a description, a progress bar, an
 * options container and three rating choices (bad, didn't happen, good), each made of a container,
 * an icon and a text. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up every required child by id and throws on the first one absent. Only after all lookups
 * succeed is the private constructor called, so every field of a built instance is non-null.
 * Beyond these fixed view references the object holds no state.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripButton;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class DialogMeetingRatingExtendedFeedbackBinding implements ViewBinding {
  /**
   * The view bind received, exposed only through getRoot; it is the same object that cardView
   * refers to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final GripButton buttonSubmit;

  /**
   * Not looked up by id: bind fills it with rootView cast to CardView, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout extendedFeedbackOptionsContainer;

  @NonNull
  public final GripTintedProgressBar progress;

  @NonNull
  public final LinearLayout ratingButtonsBadContainer;

  @NonNull
  public final ImageView ratingButtonsBadIcon;

  @NonNull
  public final TextView ratingButtonsBadText;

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
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored unchanged, one per field.
   */
  private DialogMeetingRatingExtendedFeedbackBinding(@NonNull CardView rootView,
      @NonNull Button buttonSkip, @NonNull GripButton buttonSubmit, @NonNull CardView cardView,
      @NonNull LinearLayout contentContainer, @NonNull TextView description,
      @NonNull LinearLayout extendedFeedbackOptionsContainer,
      @NonNull GripTintedProgressBar progress, @NonNull LinearLayout ratingButtonsBadContainer,
      @NonNull ImageView ratingButtonsBadIcon, @NonNull TextView ratingButtonsBadText,
      @NonNull LinearLayout ratingButtonsDidntHappenContainer,
      @NonNull ImageView ratingButtonsDidntHappenIcon, @NonNull TextView ratingButtonsDidntHappenText,
      @NonNull LinearLayout ratingButtonsGoodContainer, @NonNull ImageView ratingButtonsGoodIcon,
      @NonNull TextView ratingButtonsGoodText, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.buttonSubmit = buttonSubmit;
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.description = description;
    this.extendedFeedbackOptionsContainer = extendedFeedbackOptionsContainer;
    this.progress = progress;
    this.ratingButtonsBadContainer = ratingButtonsBadContainer;
    this.ratingButtonsBadIcon = ratingButtonsBadIcon;
    this.ratingButtonsBadText = ratingButtonsBadText;
    this.ratingButtonsDidntHappenContainer = ratingButtonsDidntHappenContainer;
    this.ratingButtonsDidntHappenIcon = ratingButtonsDidntHappenIcon;
    this.ratingButtonsDidntHappenText = ratingButtonsDidntHappenText;
    this.ratingButtonsGoodContainer = ratingButtonsGoodContainer;
    this.ratingButtonsGoodIcon = ratingButtonsGoodIcon;
    this.ratingButtonsGoodText = ratingButtonsGoodText;
    this.title = title;
  }

  /**
   * Returns the CardView that bind received, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and is not attached anywhere.
   */
  @NonNull
  public static DialogMeetingRatingExtendedFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root;
   * attaching is always done by the code below, never by the inflater.
   */
  @NonNull
  public static DialogMeetingRatingExtendedFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meeting_rating_extended_feedback, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it; with
    // false, the caller must add getRoot() to a hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree: rootView must be a CardView and contain every required id, and
   * the lookups run in field order and stop at the first view not found.
   */
  @NonNull
  public static DialogMeetingRatingExtendedFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // still names that view for the message below; if the layout had no progress view, the break
    // after that lookup leaves id equal to R.id.progress.
    missingId: {
      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_submit;
      GripButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a CardView fails with
      // ClassCastException, but only after both button lookups have passed, so a missing button is
      // reported first.
      CardView cardView = (CardView) rootView;

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.extended_feedback_options_container;
      LinearLayout extendedFeedbackOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackOptionsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the argument order must match the
      // constructor's parameters exactly, since many of them share a type and a swap would still
      // compile.
      return new DialogMeetingRatingExtendedFeedbackBinding((CardView) rootView, buttonSkip,
          buttonSubmit, cardView, contentContainer, description, extendedFeedbackOptionsContainer,
          progress, ratingButtonsBadContainer, ratingButtonsBadIcon, ratingButtonsBadText,
          ratingButtonsDidntHappenContainer, ratingButtonsDidntHappenIcon,
          ratingButtonsDidntHappenText, ratingButtonsGoodContainer, ratingButtonsGoodIcon,
          ratingButtonsGoodText, title);
    }
    // Turns the numeric id left by the failed step into its resource name in package:id/entry
    // form, so the message reads, for example, Missing required view with ID:
    // <package>:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
