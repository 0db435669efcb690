/*
 * Gives typed access to the views of the fragment_base_new layout: a LinearLayout root holding a
 * toolbar, a title, a back arrow and its LinearLayout, and a FrameLayout named fragmentContainer.
 * inflate leads to bind, which checks all five ids and throws on the first absent one, so
 * instances are created only with every view bound.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class FragmentBaseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowLl;

  @NonNull
  public final Toolbar topFragmentToolbar;

  @NonNull
  public final TextView topToolbarTitle;

  /**
   * Private; only bind constructs instances, after all five views were found.
   */
  private FragmentBaseNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowLl, @NonNull Toolbar topFragmentToolbar,
      @NonNull TextView topToolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowLl = toolbarBackArrowLl;
    this.topFragmentToolbar = topFragmentToolbar;
    this.topToolbarTitle = topToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only; passing true for attachToParent with
   * a null parent fails at addView.
   */
  @NonNull
  public static FragmentBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing fragment_container, toolbar_back_arrow,
   * toolbar_back_arrow_ll, top_fragment_toolbar and top_toolbar_title, checked in that order.
   */
  @NonNull
  public static FragmentBaseNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so breaking out leaves it on the missing view; if both
    // toolbar_back_arrow and top_toolbar_title are absent, only toolbar_back_arrow is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow_ll;
      LinearLayout toolbarBackArrowLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowLl == null) {
        break missingId;
      }

      id = R.id.top_fragment_toolbar;
      Toolbar topFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_title;
      TextView topToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarTitle == null) {
        break missingId;
      }

      return new FragmentBaseNewBinding((LinearLayout) rootView, fragmentContainer,
          toolbarBackArrow, toolbarBackArrowLl, topFragmentToolbar, topToolbarTitle);
    }
    // Reached only through a break; the message names the view, e.g. Missing required view with
    // ID: <package>:id/top_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
