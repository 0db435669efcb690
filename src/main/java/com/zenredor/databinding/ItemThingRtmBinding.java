/*
 * Gives typed access to a two-view label and value row inflated from R.layout.item_thing_rtm, with
 * a LinearLayout root. Both inflate overloads finish in bind. bind resolves itemRtmLabelTv and
 * then itemRtmValueTv by id, and fails on the first one it cannot find.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripCustomTextView;

public final class ItemThingRtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The label is the project's GripCustomTextView and the value is a plain TextView. The lookup's
   * generic return type casts to these types, so a view of another class under these ids fails
   * with ClassCastException.
   */
  @NonNull
  public final GripCustomTextView itemRtmLabelTv;

  @NonNull
  public final TextView itemRtmValueTv;

  private ItemThingRtmBinding(@NonNull LinearLayout rootView,
      @NonNull GripCustomTextView itemRtmLabelTv, @NonNull TextView itemRtmValueTv) {
    this.rootView = rootView;
    this.itemRtmLabelTv = itemRtmLabelTv;
    this.itemRtmValueTv = itemRtmValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingRtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingRtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thing_rtm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingRtmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the label is missing, the value is never searched. So only one missing id is reported,
    // even when both are absent.
    missingId: {
      id = R.id.itemRtmLabelTv;
      GripCustomTextView itemRtmLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtmLabelTv == null) {
        break missingId;
      }

      id = R.id.itemRtmValueTv;
      TextView itemRtmValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtmValueTv == null) {
        break missingId;
      }

      return new ItemThingRtmBinding((LinearLayout) rootView, itemRtmLabelTv, itemRtmValueTv);
    }
    // Reached only through a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
