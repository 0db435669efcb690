/*
 * Wraps a layout whose root is a single FrameLayout, exposing it both as the root and as the
 * includeNavigationBarMarginFl field. inflate inflates the layout and passes the root to bind;
 * bind does no lookups and only casts.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.R;

public final class IncludeNavigationBarMarginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout includeNavigationBarMarginFl;

  private IncludeNavigationBarMarginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout includeNavigationBarMarginFl) {
    this.rootView = rootView;
    this.includeNavigationBarMarginFl = includeNavigationBarMarginFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationBarMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationBarMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is optional and done below, so bind always receives the inflated FrameLayout.
    View root = inflater.inflate(R.layout.include_navigation_bar_margin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationBarMarginBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the FrameLayout, so no child search is made; a root of any other
    // type throws a ClassCastException.
    FrameLayout includeNavigationBarMarginFl = (FrameLayout) rootView;

    // The same object fills both the root and the field.
    return new IncludeNavigationBarMarginBinding((FrameLayout) rootView,
        includeNavigationBarMarginFl);
  }
}
