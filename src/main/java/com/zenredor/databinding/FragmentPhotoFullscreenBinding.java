/*
 * Binds the photo fullscreen layout to typed references to its views. Either inflate overload
 * builds the view tree from that layout resource and hands its root to bind, which looks up eight
 * required child views by id and returns an instance holding them. The instance keeps no other
 * state: its fields point straight into the tree that getRoot returns. If any required view is
 * absent, bind throws instead of returning a partial binding.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

/**
 * Every field is assigned once, in the private constructor, and bind is the only caller shown.
 * Since bind rejects any null lookup, no field is null after construction.
 */
public final class FragmentPhotoFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView progressDot;

  @NonNull
  public final ImageView progressEdge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentPhotoFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull ImageView image,
      @NonNull FrameLayout progressContainer, @NonNull ImageView progressDot,
      @NonNull ImageView progressEdge, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBackButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.image = image;
    this.progressContainer = progressContainer;
    this.progressDot = progressDot;
    this.progressEdge = progressEdge;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against, and
    // the tree is left detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than parent, which is
    // what bind and getRoot need. Parent is still passed so the root's layout params are built for
    // that container.
    View root = inflater.inflate(R.layout.fragment_photo_fullscreen, parent, false);
    // On this branch parent is dereferenced, so a caller asking to attach must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_dot;
      ImageView progressDot = ViewBindings.findChildViewById(rootView, id);
      if (progressDot == null) {
        break missingId;
      }

      id = R.id.progress_edge;
      ImageView progressEdge = ViewBindings.findChildViewById(rootView, id);
      if (progressEdge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException. Each child
      // lookup is likewise cast to its declared type at assignment, so a view of the wrong class
      // throws there rather than reaching the missing-id message below.
      return new FragmentPhotoFullscreenBinding((RelativeLayout) rootView, backButton, image,
          progressContainer, progressDot, progressEdge, toolbar, toolbarBackButton, toolbarTitle);
    }
    // id still holds the lookup that failed. For example, if only the image view is absent, the
    // first lookup passes, id is left at R.id.image, and the name comes back in package:type/entry
    // form ending in id/image. An id unknown to these resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
