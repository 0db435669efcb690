/*
 * Binds item_thing_extra_info, a RelativeLayout root with an image, a name TextView and a
 * LinearLayout text container. bind looks up item_image, item_name_tv and textContainer in that
 * order and builds the binding once all three resolve. The first missing one causes a
 * NullPointerException that names it.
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

public final class ItemThingExtraInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Found by ID beneath the root, not taken from the root itself.
   */
  @NonNull
  public final LinearLayout textContainer;

  private ItemThingExtraInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemNameTv,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.item_thing_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.textContainer;
      // The declared LinearLayout type drives the cast, so a view with this ID of another class
      // throws ClassCastException instead of the missing-ID message.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new ItemThingExtraInfoBinding((RelativeLayout) rootView, itemImage, itemNameTv,
          textContainer);
    }
    // For example, if the image and name are present but textContainer is not, id holds
    // R.id.textContainer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
