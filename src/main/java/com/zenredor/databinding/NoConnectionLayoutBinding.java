/*
 * View binding for the offline banner. Both inflate overloads inflate the layout and pass its root
 * to bind, which finds the required text view by id and wraps it with the root.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

/**
 * Holds the views of no_connection_layout, the offline banner that thing_main_view includes. Every
 * field is non-null once an instance exists, because bind throws instead of building a partial
 * binding.
 */
public final class NoConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noConnectionText;

  private NoConnectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noConnectionText) {
    this.rootView = rootView;
    this.noConnectionText = noConnectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout's root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.no_connection_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the error path, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.no_connection_text;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NoConnectionLayoutBinding((RelativeLayout) rootView, noConnectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
