/*
 * Binds item_recommendation, whose LinearLayout root holds an arrow GripTintedImageView, a
 * FrameLayout, an ImageView and top, middle and bottom TextViews. Both inflate overloads feed the
 * inflated root into bind. bind resolves six children by ID in the same order as the fields and
 * takes itemExpandedListLl from the root itself. Any missing child ends in a NullPointerException
 * that names its ID.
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
import com.zenredor.uicomponents.GripTintedImageView;

public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GripTintedImageView itemExpandedListArrowIv;

  @NonNull
  public final TextView itemExpandedListBottomTv;

  @NonNull
  public final FrameLayout itemExpandedListFl;

  @NonNull
  public final ImageView itemExpandedListIv;

  /**
   * Same object as rootView, so getRoot and this field refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemExpandedListLl;

  @NonNull
  public final TextView itemExpandedListMiddleTv;

  @NonNull
  public final TextView itemExpandedListTopTv;

  private ItemRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull GripTintedImageView itemExpandedListArrowIv,
      @NonNull TextView itemExpandedListBottomTv, @NonNull FrameLayout itemExpandedListFl,
      @NonNull ImageView itemExpandedListIv, @NonNull LinearLayout itemExpandedListLl,
      @NonNull TextView itemExpandedListMiddleTv, @NonNull TextView itemExpandedListTopTv) {
    this.rootView = rootView;
    this.itemExpandedListArrowIv = itemExpandedListArrowIv;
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
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_expanded_list_arrow_iv;
      // The declared type decides the cast inside findChildViewById. A view with this ID that is
      // not a GripTintedImageView throws ClassCastException rather than reaching the missing-ID
      // message.
      GripTintedImageView itemExpandedListArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandedListArrowIv == null) {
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

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only once the first four children have been found; if one of those four
      // is missing, the missing-ID exception comes first instead.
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

      // The root is cast again here, but the cast above has already succeeded on the same object,
      // so this one cannot fail.
      return new ItemRecommendationBinding((LinearLayout) rootView, itemExpandedListArrowIv,
          itemExpandedListBottomTv, itemExpandedListFl, itemExpandedListIv, itemExpandedListLl,
          itemExpandedListMiddleTv, itemExpandedListTopTv);
    }
    // If the middle TextView is absent, id was last set to R.id.item_expanded_list_middle_tv. The
    // message then names that resource, even though the arrow, bottom text, frame and image were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
