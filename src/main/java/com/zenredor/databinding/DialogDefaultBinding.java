/*
 * Binds the dialog_default layout: a CardView root holding a header, a message and a left and a
 * right button. inflate creates the tree and calls bind, which casts the root, looks the four
 * children up in a fixed order and hands them to the private constructor. The first absent child
 * ends the search with a NullPointerException naming it, so a binding never carries a null field.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class DialogDefaultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same view as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dialogAlertHeaderTv;

  @NonNull
  public final Button dialogAlertLeftBtn;

  @NonNull
  public final TextView dialogAlertMessageTv;

  @NonNull
  public final Button dialogAlertRightBtn;

  private DialogDefaultBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView dialogAlertHeaderTv, @NonNull Button dialogAlertLeftBtn,
      @NonNull TextView dialogAlertMessageTv, @NonNull Button dialogAlertRightBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogAlertHeaderTv = dialogAlertHeaderTv;
    this.dialogAlertLeftBtn = dialogAlertLeftBtn;
    this.dialogAlertMessageTv = dialogAlertMessageTv;
    this.dialogAlertRightBtn = dialogAlertRightBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root have no container to apply to and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Cast runs before the lookups, so a non-CardView root fails with ClassCastException before
    // any id is checked.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // Order here is header, left button, message, right button; if several are missing, only the
      // first in this order is reported.
      id = R.id.dialog_alert_header_tv;
      TextView dialogAlertHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertHeaderTv == null) {
        break missingId;
      }

      id = R.id.dialog_alert_left_btn;
      Button dialogAlertLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_alert_message_tv;
      TextView dialogAlertMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_alert_right_btn;
      Button dialogAlertRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertRightBtn == null) {
        break missingId;
      }

      return new DialogDefaultBinding((CardView) rootView, cardView, dialogAlertHeaderTv,
          dialogAlertLeftBtn, dialogAlertMessageTv, dialogAlertRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the failing int id to its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
