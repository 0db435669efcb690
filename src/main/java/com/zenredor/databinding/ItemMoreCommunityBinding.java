/*
 * Binds one entry from the item_more_community layout and gives typed access to its icon and
 * label. The root LinearLayout is exposed both through getRoot and as the public
 * itemMoreCommunityFl field. bind checks two child ids, and a missing one ends in a
 * NullPointerException that names it.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemMoreCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled with the root view itself, despite the Fl ending in its name; it is a LinearLayout and
   * the same object as getRoot.
   */
  @NonNull
  public final LinearLayout itemMoreCommunityFl;

  @NonNull
  public final ImageView itemMoreCommunityIv;

  @NonNull
  public final TextView itemMoreCommunityTv;

  private ItemMoreCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMoreCommunityFl, @NonNull ImageView itemMoreCommunityIv,
      @NonNull TextView itemMoreCommunityTv) {
    this.rootView = rootView;
    this.itemMoreCommunityFl = itemMoreCommunityFl;
    this.itemMoreCommunityIv = itemMoreCommunityIv;
    this.itemMoreCommunityTv = itemMoreCommunityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so it can only fail with ClassCastException and never
      // reaches the missing-id message below.
      LinearLayout itemMoreCommunityFl = (LinearLayout) rootView;

      id = R.id.item_more_community_iv;
      ImageView itemMoreCommunityIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCommunityIv == null) {
        break missingId;
      }

      id = R.id.item_more_community_tv;
      TextView itemMoreCommunityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCommunityTv == null) {
        break missingId;
      }

      return new ItemMoreCommunityBinding((LinearLayout) rootView, itemMoreCommunityFl,
          itemMoreCommunityIv, itemMoreCommunityTv);
    }
    // Reached only after a break from one of the two lookups, so id holds either
    // item_more_community_iv or item_more_community_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
