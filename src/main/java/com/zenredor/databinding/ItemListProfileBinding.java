/*
 * Holds typed references to the views of one profile list row, built from the item_list_profile
 * layout. inflate creates the tree and hands its root to bind. bind finds each required child by
 * id and throws a NullPointerException naming the first one it cannot find. The root LinearLayout
 * is held twice: once as the private root returned by getRoot and once as the public
 * itemExpandedListLl field.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;

public final class ItemListProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GripTextView badgeFeatured;

  @NonNull
  public final TextView itemExpandedListBottomTv;

  @NonNull
  public final FrameLayout itemExpandedListFl;

  @NonNull
  public final ImageView itemExpandedListIv;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemExpandedListLl;

  @NonNull
  public final TextView itemExpandedListMiddleTv;

  @NonNull
  public final TextView itemExpandedListTopTv;

  private ItemListProfileBinding(@NonNull LinearLayout rootView,
      @NonNull GripTextView badgeFeatured, @NonNull TextView itemExpandedListBottomTv,
      @NonNull FrameLayout itemExpandedListFl, @NonNull ImageView itemExpandedListIv,
      @NonNull LinearLayout itemExpandedListLl, @NonNull TextView itemExpandedListMiddleTv,
      @NonNull TextView itemExpandedListTopTv) {
    this.rootView = rootView;
    this.badgeFeatured = badgeFeatured;
    this.itemExpandedListBottomTv = itemExpandedListBottomTv;
    this.itemExpandedListFl = itemExpandedListFl;
    this.itemExpandedListIv = itemExpandedListIv;
    this.itemExpandedListLl = itemExpandedListLl;
    this.itemExpandedListMiddleTv = itemExpandedListMiddleTv;
    this.itemExpandedListTopTv = itemExpandedListTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false and done by hand below, so bind receives the inflated row
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_list_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_featured;
      GripTextView badgeFeatured = ViewBindings.findChildViewById(rootView, id);
      if (badgeFeatured == null) {
        break missingId;
      }

      id = R.id.item_expanded_list_bottom_tv;
      TextView itemExpandedListBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandedListBottomTv == null) {
        break missingId;
      }

      id = R.id.item_expanded_list_fl;
      FrameLayout itemExpandedListFl = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandedListFl == null) {
        break missingId;
      }

      id = R.id.item_expanded_list_iv;
      ImageView itemExpandedListIv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandedListIv == null) {
        break missingId;
      }

      // The root supplies this field, so no id or null check is needed; findChildViewById only
      // searches below the root and could not return it. A root that is not a LinearLayout fails
      // here with ClassCastException, before the last two lookups run.
      LinearLayout itemExpandedListLl = (LinearLayout) rootView;

      id = R.id.item_expanded_list_middle_tv;
      TextView itemExpandedListMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandedListMiddleTv == null) {
        break missingId;
      }

      id = R.id.item_expanded_list_top_tv;
      TextView itemExpandedListTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandedListTopTv == null) {
        break missingId;
      }

      // This casts the root again for the private field, so both references point to one object.
      return new ItemListProfileBinding((LinearLayout) rootView, badgeFeatured,
          itemExpandedListBottomTv, itemExpandedListFl, itemExpandedListIv, itemExpandedListLl,
          itemExpandedListMiddleTv, itemExpandedListTopTv);
    }
    // Reached only through a break. Example: a layout without item_expanded_list_top_tv, but with
    // every earlier id, produces a message that ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
