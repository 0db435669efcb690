/*
 * Binds the thing_more_dropdown layout, whose LinearLayout root holds one required TextView,
 * txtRemoveConnection. Each inflate overload inflates the layout and then calls bind, which looks
 * up that single id and throws a NullPointerException naming it if it is absent, so an instance
 * always holds a non-null view.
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

public final class ThingMoreDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRemoveConnection;

  private ThingMoreDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRemoveConnection) {
    this.rootView = rootView;
    this.txtRemoveConnection = txtRemoveConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingMoreDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingMoreDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent. addView attaches
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.thing_more_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingMoreDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtRemoveConnection;
      TextView txtRemoveConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveConnection == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // even when the text view exists.
      return new ThingMoreDropdownBinding((LinearLayout) rootView, txtRemoveConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
