/*
 * Binds the login screen layout, a ConstraintLayout root with a FrameLayout message area, a
 * FragmentContainerView for navigation and a TextView, to final fields. inflate inflates the
 * layout and delegates to bind, which requires all three children and throws naming the first
 * absent one.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout messageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView textMessage;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout messageView, @NonNull FragmentContainerView navHostFragment,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.navHostFragment = navHostFragment;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below; parent only lends layout params.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // parent must be non-null when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up message_view, nav_host_fragment, then text_message; the first missing one is the one
   * reported, and the root must be a ConstraintLayout.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_view;
      FrameLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new LoginActivityBinding((ConstraintLayout) rootView, messageView, navHostFragment,
          textMessage);
    }
    // The full resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
