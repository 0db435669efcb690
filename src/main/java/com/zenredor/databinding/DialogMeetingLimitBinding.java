/*
 * Binds the dialog_meeting_limit layout, a CardView with a close control and two texts, to typed
 * fields. inflate creates the tree and calls bind, which casts the root, finds the three children
 * in order and builds the binding. The first missing child ends bind with an exception naming its
 * id.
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

public final class DialogMeetingLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the single cast root for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final GripTextView closeButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogMeetingLimitBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull GripTextView closeButton, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meeting_limit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast sits inside the block but before any id is assigned; it never breaks, so a wrong root
      // type throws ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.close_button;
      GripTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The search covers only the descendants of this dialog's root, so views with the same title
      // id elsewhere are not found here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMeetingLimitBinding((CardView) rootView, cardView, closeButton, text, title);
    }
    // Every break follows an id assignment, so id names the absent view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
