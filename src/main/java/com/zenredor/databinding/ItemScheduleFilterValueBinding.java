/*
 * Wraps item_schedule_filter_value, a FrameLayout root holding one CheckBox, and gives typed
 * access to it. inflate creates the layout, and bind checks that the CheckBox is present before
 * building the binding.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemScheduleFilterValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox filterValueCheckbox;

  private ItemScheduleFilterValueBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox filterValueCheckbox) {
    this.rootView = rootView;
    this.filterValueCheckbox = filterValueCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleFilterValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a missing-ID failure always names filter_value_checkbox.
      id = R.id.filter_value_checkbox;
      CheckBox filterValueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterValueCheckbox == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException only
      // after the CheckBox has been found.
      return new ItemScheduleFilterValueBinding((FrameLayout) rootView, filterValueCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
