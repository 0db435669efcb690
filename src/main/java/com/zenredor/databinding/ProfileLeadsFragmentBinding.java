/*
 * Holds typed references to the views of the profile_leads_fragment layout, whose root is a
 * NestedScrollView. The inflate methods build that layout with a LayoutInflater, can add it to a
 * parent, and then pass the root to bind. bind looks up nine child views by id and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * call the private constructor, so any instance holds a non-null view in every field.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ProfileLeadsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSend;

  @NonNull
  public final AppCompatEditText inputNote;

  @NonNull
  public final AppCompatTextView labelScore;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final ConstraintLayout leadsContainerCl;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final View ratingLineSeparator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView scoreInfo;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and only after
   * every lookup has returned a view.
   */
  private ProfileLeadsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonSend, @NonNull AppCompatEditText inputNote,
      @NonNull AppCompatTextView labelScore, @NonNull AppCompatTextView labelTitle,
      @NonNull ConstraintLayout leadsContainerCl, @NonNull AppCompatRatingBar ratingBar,
      @NonNull View ratingLineSeparator, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView scoreInfo) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.inputNote = inputNote;
    this.labelScore = labelScore;
    this.labelTitle = labelTitle;
    this.leadsContainerCl = leadsContainerCl;
    this.ratingBar = ratingBar;
    this.ratingLineSeparator = ratingLineSeparator;
    this.recyclerView = recyclerView;
    this.scoreInfo = scoreInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLeadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLeadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_leads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLeadsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If several views are missing,
      // only the earliest is named: with inputNote and scoreInfo both absent, the message names
      // inputNote.
      id = R.id.buttonSend;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.inputNote;
      AppCompatEditText inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.labelScore;
      AppCompatTextView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.leadsContainerCl;
      ConstraintLayout leadsContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (leadsContainerCl == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLineSeparator;
      View ratingLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingLineSeparator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreInfo;
      AppCompatTextView scoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoreInfo == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ProfileLeadsFragmentBinding((NestedScrollView) rootView, buttonSend, inputNote,
          labelScore, labelTitle, leadsContainerCl, ratingBar, ratingLineSeparator, recyclerView,
          scoreInfo);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
