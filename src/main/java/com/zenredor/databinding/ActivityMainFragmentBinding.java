/*
 * Inflates the activity_main_fragment layout, whose LinearLayout root holds one FrameLayout,
 * activity_fragment_main_fragment_holder_fl. inflate creates the tree unattached and adds it to
 * the parent only on request, then bind finds that FrameLayout by id. If it is absent, bind throws
 * a NullPointerException naming the id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ActivityMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityFragmentMainFragmentHolderFl;

  private ActivityMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityFragmentMainFragmentHolderFl) {
    this.rootView = rootView;
    this.activityFragmentMainFragmentHolderFl = activityFragmentMainFragmentHolderFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so addView is the only attach step. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.activity_fragment_main_fragment_holder_fl;
      FrameLayout activityFragmentMainFragmentHolderFl = ViewBindings.findChildViewById(rootView, id);
      if (activityFragmentMainFragmentHolderFl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainFragmentBinding((LinearLayout) rootView,
          activityFragmentMainFragmentHolderFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
