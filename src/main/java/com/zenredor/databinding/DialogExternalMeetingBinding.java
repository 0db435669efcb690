/*
 * Binds the dialog_external_meeting layout, a CardView holding a cancel control, texts and a
 * divider, to typed fields. inflate builds the tree and hands its root to bind, which checks the
 * six children one by one and builds the binding only when all are found. Unlike the other dialog
 * bindings, the root cast here sits between the first and second lookup, which decides which error
 * a malformed layout produces.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;

public final class DialogExternalMeetingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GripTextView buttonCancel;

  /**
   * Same object as rootView: the root is cast once in bind and passed twice.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView extenalMeetingText;

  @NonNull
  public final TextView title;

  private DialogExternalMeetingBinding(@NonNull CardView rootView,
      @NonNull GripTextView buttonCancel, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull View divider, @NonNull TextView emailText,
      @NonNull TextView extenalMeetingText, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.cardView = cardView;
    this.description = description;
    this.divider = divider;
    this.emailText = emailText;
    this.extenalMeetingText = extenalMeetingText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExternalMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the manual add below keeps bind working on the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_external_meeting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExternalMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the root cast, so a missing button_cancel is reported even when the root is
      // not a CardView.
      id = R.id.button_cancel;
      GripTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Placed after the first check: a non-CardView root that does contain button_cancel fails
      // here with ClassCastException instead of reaching the later lookups.
      CardView cardView = (CardView) rootView;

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

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.extenal_meeting_text;
      TextView extenalMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (extenalMeetingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogExternalMeetingBinding((CardView) rootView, buttonCancel, cardView,
          description, divider, emailText, extenalMeetingText, title);
    }
    // id holds whichever lookup broke out; the message names that resource, e.g. one ending in
    // id/email_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
