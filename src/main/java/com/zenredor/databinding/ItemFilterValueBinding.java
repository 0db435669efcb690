/*
 * Binds the item_filter_value layout, whose FrameLayout root wraps a single checkbox, to typed
 * fields. The inflate overloads feed into bind, which checks that one child exists before building
 * the object.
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

public final class ItemFilterValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox filterValueCheckbox;

  private ItemFilterValueBinding(@NonNull FrameLayout rootView,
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
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the view passed to bind is
    // always the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // With only one lookup, any break here means the checkbox is absent, and id names it in the
    // exception below.
    missingId: {
      id = R.id.filter_value_checkbox;
      CheckBox filterValueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterValueCheckbox == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; another root type fails with ClassCastException.
      return new ItemFilterValueBinding((FrameLayout) rootView, filterValueCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
