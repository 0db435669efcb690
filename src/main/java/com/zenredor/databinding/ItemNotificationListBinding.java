/*
 * Binds item_notification_list, whose RelativeLayout root holds five children: an arrow of the
 * GripTintedImageView type, two ImageViews and two TextViews. The inflate overloads create the
 * layout and pass it to bind. bind looks the children up in a fixed order and returns only when
 * all five are found; otherwise it throws a NullPointerException naming the first missing
 * resource. The root has no field of its own, so only getRoot reaches it.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class ItemNotificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTintedImageView arrow;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationText;

  private ItemNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTintedImageView arrow, @NonNull TextView notificationDate,
      @NonNull ImageView notificationIcon, @NonNull ImageView notificationImage,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.notificationDate = notificationDate;
    this.notificationIcon = notificationIcon;
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of the labeled block on null. The return at the end
    // of the block is the only way to avoid the throw after it.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so the target type comes from the declared variable. A view
      // with this ID of another class fails with ClassCastException instead of taking the
      // missing-ID path.
      GripTintedImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The root cast can fail only here, after all five lookups, when the root is not a
      // RelativeLayout.
      return new ItemNotificationListBinding((RelativeLayout) rootView, arrow, notificationDate,
          notificationIcon, notificationImage, notificationText);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // arrow is found but notification_date is absent, id was last set to R.id.notification_date,
    // and that is the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
