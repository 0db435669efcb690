/*
 * Binds the fragment_expofp layout: a ConstraintLayout holding an FplanView and a toolbar with
 * back and close controls. inflate creates the root and defers to bind. bind finds the seven child
 * views in field order and constructs the binding only when every one exists. A missing id ends
 * the lookups and throws NullPointerException with that id's resource name.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.expofp.fplan.FplanView;
import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class FragmentExpofpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FplanView comes from the com.expofp.fplan library; bind only locates it and does not configure
   * it.
   */
  @NonNull
  public final FplanView fplanView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The back and close controls each come as a GripTintedImageView plus a LinearLayout container,
   * and bind requires both ids of each pair.
   */
  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final GripTintedImageView toolbarCloseButton;

  @NonNull
  public final LinearLayout toolbarCloseButtonLl;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the references without checks; bind calls this only after confirming none is null.
   */
  private FragmentExpofpBinding(@NonNull ConstraintLayout rootView, @NonNull FplanView fplanView,
      @NonNull Toolbar toolbar, @NonNull GripTintedImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer,
      @NonNull GripTintedImageView toolbarCloseButton,
      @NonNull LinearLayout toolbarCloseButtonLl, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fplanView = fplanView;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarCloseButtonLl = toolbarCloseButtonLl;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpofpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentExpofpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the new root, not parent; parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_expofp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpofpBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fplanView;
      // The lookup searches beneath rootView only; a null result breaks out with id still set to
      // R.id.fplanView.
      FplanView fplanView = ViewBindings.findChildViewById(rootView, id);
      if (fplanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow_container;
      LinearLayout toolbarBackArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      GripTintedImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button_ll;
      LinearLayout toolbarCloseButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonLl == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all seven lookups, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new FragmentExpofpBinding((ConstraintLayout) rootView, fplanView, toolbar,
          toolbarBackArrow, toolbarBackArrowContainer, toolbarCloseButton, toolbarCloseButtonLl,
          toolbarTitle);
    }
    // Reached with id set to whichever lookup failed. For example, it is
    // R.id.toolbar_close_button_ll when only that container is absent, and the message then ends
    // in toolbar_close_button_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
