/*
 * Binds the leads list row, a ConstraintLayout holding a menu icon, a user image, and date,
 * message and user texts, to final fields. inflate inflates the row and passes it to bind. bind
 * looks up the five children by id in a fixed order and builds the binding only once all are
 * found; otherwise it throws naming the first missing id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ListItemLeadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageMenu;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textUser;

  private ListItemLeadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageMenu, @NonNull ImageView imageUser,
      @NonNull TextView textDate, @NonNull TextView textMessage, @NonNull TextView textUser) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.imageUser = imageUser;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a given parent only supplies layout params, and the flag below
    // decides attaching.
    View root = inflater.inflate(R.layout.list_item_leads, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and image_menu must resolve to an AppCompatImageView, or
   * the cast on assignment throws ClassCastException.
   */
  @NonNull
  public static ListItemLeadsBinding bind(@NonNull View rootView) {
    int id;
    // If image_menu and text_user were both absent, only image_menu is reported because it is
    // checked first.
    missingId: {
      id = R.id.image_menu;
      AppCompatImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      return new ListItemLeadsBinding((ConstraintLayout) rootView, imageMenu, imageUser, textDate,
          textMessage, textUser);
    }
    // Reports the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
