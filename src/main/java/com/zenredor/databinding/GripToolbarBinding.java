/*
 * Wraps a toolbar layout whose root view is itself the Toolbar, exposing that root plus its back
 * arrow image, back arrow container and title. inflate builds the layout and hands the root to
 * bind; bind casts the root to Toolbar and then looks up the three child views by id. The toolbar
 * field and the root refer to the same object.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class GripToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarArrowBack;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final TextView toolbarTitle;

  private GripToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarArrowBack, @NonNull LinearLayout toolbarBackArrowContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarArrowBack = toolbarArrowBack;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GripToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GripToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so bind always receives the Toolbar root.
    View root = inflater.inflate(R.layout.grip_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GripToolbarBinding bind(@NonNull View rootView) {
    // The root itself is the toolbar view, so it is cast rather than looked up; a root of any
    // other type throws a ClassCastException before any lookup runs.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // Only the three children are searched; reaching the return means all were found under the
    // root.
    missingId: {
      id = R.id.toolbarArrowBack;
      ImageView toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrowBack == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow_container;
      LinearLayout toolbarBackArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and toolbar are passed the same object, so getRoot() and the toolbar field are
      // interchangeable.
      return new GripToolbarBinding((Toolbar) rootView, toolbar, toolbarArrowBack,
          toolbarBackArrowContainer, toolbarTitle);
    }
    // id holds the lookup that failed, for example toolbarTitle when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
