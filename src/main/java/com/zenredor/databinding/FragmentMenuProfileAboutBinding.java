/*
 * Wraps the fragment_menu_profile_about layout in typed references to its header and body text
 * views, scroll view and toolbar parts. The flow is the same as in the menu binding: inflate
 * without attaching, add to the parent on request, then bind checks seven ids in order and throws
 * a NullPointerException naming the first one missing.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

/**
 * Instances come only from bind, and all of their public fields are non-null.
 */
public final class FragmentMenuProfileAboutBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so this layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutBodyTV;

  @NonNull
  public final TextView aboutHeaderTV;

  @NonNull
  public final ScrollView fragmentMenuProfileAboutScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarCloseButtonImg;

  @NonNull
  public final LinearLayout toolbarCloseButtonLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Argument order must match the order used in bind's return statement.
   */
  private FragmentMenuProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutBodyTV, @NonNull TextView aboutHeaderTV,
      @NonNull ScrollView fragmentMenuProfileAboutScrollView, @NonNull Toolbar toolbar,
      @NonNull GripTintedImageView toolbarCloseButtonImg,
      @NonNull LinearLayout toolbarCloseButtonLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutBodyTV = aboutBodyTV;
    this.aboutHeaderTV = aboutHeaderTV;
    this.fragmentMenuProfileAboutScrollView = fragmentMenuProfileAboutScrollView;
    this.toolbar = toolbar;
    this.toolbarCloseButtonImg = toolbarCloseButtonImg;
    this.toolbarCloseButtonLayout = toolbarCloseButtonLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_menu_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuProfileAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, so only the first missing id is reported; if aboutBodyTV is
    // absent, the other six are never searched.
    missingId: {
      id = R.id.aboutBodyTV;
      TextView aboutBodyTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutBodyTV == null) {
        break missingId;
      }

      id = R.id.aboutHeaderTV;
      TextView aboutHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeaderTV == null) {
        break missingId;
      }

      id = R.id.fragmentMenuProfileAboutScrollView;
      ScrollView fragmentMenuProfileAboutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuProfileAboutScrollView == null) {
        break missingId;
      }

      // The search is limited to this root's tree, so this toolbar id cannot match the menu
      // layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButtonImg;
      GripTintedImageView toolbarCloseButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonImg == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButtonLayout;
      LinearLayout toolbarCloseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven views were found, and a different root
      // type throws a ClassCastException instead.
      return new FragmentMenuProfileAboutBinding((LinearLayout) rootView, aboutBodyTV,
          aboutHeaderTV, fragmentMenuProfileAboutScrollView, toolbar, toolbarCloseButtonImg,
          toolbarCloseButtonLayout, toolbarTitle);
    }
    // id still holds the value set just before the failed lookup, so the name reported is the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
