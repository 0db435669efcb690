/*
 * Binds the dialog_meeting_rating layout, a CardView with a cancel button, title, description and
 * three rating options, each a container plus its label. inflate builds the tree and hands its
 * root to bind, which looks up the nine children in a fixed order and constructs the binding only
 * when all are present. The root cast comes after the first lookup, so a missing cancel button is
 * reported before the root type is checked. Any absent child stops bind with a
 * NullPointerException naming it.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class DialogMeetingRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared Button here, while another dialog binds the same button_cancel id as GripTextView; in
   * this layout the view must be a Button or the lookup's cast fails.
   */
  @NonNull
  public final Button buttonCancel;

  /**
   * Same object as rootView; bind passes the one cast root into both slots.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  /**
   * Each rating option is bound as a separate container and label, found by separate ids, so both
   * halves must exist in the layout.
   */
  @NonNull
  public final LinearLayout ratingButtonsBadContainer;

  @NonNull
  public final TextView ratingButtonsBadText;

  @NonNull
  public final LinearLayout ratingButtonsDidntHappenContainer;

  @NonNull
  public final TextView ratingButtonsDidntHappenText;

  @NonNull
  public final LinearLayout ratingButtonsGoodContainer;

  @NonNull
  public final TextView ratingButtonsGoodText;

  @NonNull
  public final TextView title;

  private DialogMeetingRatingBinding(@NonNull CardView rootView, @NonNull Button buttonCancel,
      @NonNull CardView cardView, @NonNull TextView description,
      @NonNull LinearLayout ratingButtonsBadContainer, @NonNull TextView ratingButtonsBadText,
      @NonNull LinearLayout ratingButtonsDidntHappenContainer,
      @NonNull TextView ratingButtonsDidntHappenText,
      @NonNull LinearLayout ratingButtonsGoodContainer, @NonNull TextView ratingButtonsGoodText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.cardView = cardView;
    this.description = description;
    this.ratingButtonsBadContainer = ratingButtonsBadContainer;
    this.ratingButtonsBadText = ratingButtonsBadText;
    this.ratingButtonsDidntHappenContainer = ratingButtonsDidntHappenContainer;
    this.ratingButtonsDidntHappenText = ratingButtonsDidntHappenText;
    this.ratingButtonsGoodContainer = ratingButtonsGoodContainer;
    this.ratingButtonsGoodText = ratingButtonsGoodText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the value handed to bind is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_meeting_rating, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so its absence is reported even when the root is not a
      // CardView.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // A non-CardView root that does contain button_cancel fails here with ClassCastException,
      // before the remaining eight lookups.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Lookups run bad, didn't-happen, then good, each container before its label; with several
      // missing, only the first in this order is reported.
      id = R.id.rating_buttons_bad_container;
      LinearLayout ratingButtonsBadContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsBadContainer == null) {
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

      // Argument order must match the constructor; rootView and cardView receive the same cast
      // root.
      return new DialogMeetingRatingBinding((CardView) rootView, buttonCancel, cardView, description,
          ratingButtonsBadContainer, ratingButtonsBadText, ratingButtonsDidntHappenContainer,
          ratingButtonsDidntHappenText, ratingButtonsGoodContainer, ratingButtonsGoodText, title);
    }
    // id still holds the failed lookup, turned by getResourceName into a name such as one ending
    // in id/rating_buttons_good_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
