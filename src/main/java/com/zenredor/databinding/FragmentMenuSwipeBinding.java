/*
 * Wraps the view tree inflated from R.layout.fragment_menu_swipe and exposes seventeen of its
 * descendants as typed final fields, next to a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up every view by id, stops at the first one that is absent and throws;
 * otherwise it passes all of them to the private constructor. An instance therefore exists only
 * when every field is non-null, so callers can read the fields without null checks. The references
 * are fixed when the binding is made and keep pointing at these views for as long as the instance
 * is held.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMenuSwipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final TextView handshakeDescription;

  @NonNull
  public final LinearLayout handshakeLayout;

  @NonNull
  public final TextView handshakeTitle;

  @NonNull
  public final TextView loadingCardsSponsored;

  @NonNull
  public final TextView loadingCardsTitle;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final FrameLayout noMoreSwipeOverlay;

  @NonNull
  public final GifImageView spinnerAnimationView;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final Button swipeAgainButton;

  @NonNull
  public final SwipeFlingAdapterView swipeFilingView;

  @NonNull
  public final TextView swipeToolbarTitle;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowLl;

  @NonNull
  public final Toolbar topFragmentToolbar;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and must
   * stay in the same order as the call in bind, because six of them are TextViews and a swapped
   * pair would still compile.
   */
  private FragmentMenuSwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull TextView handshakeDescription,
      @NonNull LinearLayout handshakeLayout, @NonNull TextView handshakeTitle,
      @NonNull TextView loadingCardsSponsored, @NonNull TextView loadingCardsTitle,
      @NonNull RelativeLayout noConnectionContainer, @NonNull TextView noConnectionText,
      @NonNull FrameLayout noMoreSwipeOverlay, @NonNull GifImageView spinnerAnimationView,
      @NonNull ImageView sponsorImage, @NonNull Button swipeAgainButton,
      @NonNull SwipeFlingAdapterView swipeFilingView, @NonNull TextView swipeToolbarTitle,
      @NonNull GripTintedImageView toolbarBackArrow, @NonNull LinearLayout toolbarBackArrowLl,
      @NonNull Toolbar topFragmentToolbar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.handshakeDescription = handshakeDescription;
    this.handshakeLayout = handshakeLayout;
    this.handshakeTitle = handshakeTitle;
    this.loadingCardsSponsored = loadingCardsSponsored;
    this.loadingCardsTitle = loadingCardsTitle;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.noMoreSwipeOverlay = noMoreSwipeOverlay;
    this.spinnerAnimationView = spinnerAnimationView;
    this.sponsorImage = sponsorImage;
    this.swipeAgainButton = swipeAgainButton;
    this.swipeFilingView = swipeFilingView;
    this.swipeToolbarTitle = swipeToolbarTitle;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowLl = toolbarBackArrowLl;
    this.topFragmentToolbar = topFragmentToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMenuSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. LayoutInflater
    // returns the parent instead of the inflated view when it attaches, and bind needs the
    // layout's own root. parent is still passed so that its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.fragment_menu_swipe, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSwipeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a lookup fails and control breaks out
    // of the labelled block, id still names the view that was missing.
    int id;
    // The labelled block gives every failure a single exit: any break skips the constructor call
    // and falls through to the throw below. Lookups run in field order, so only the first absent
    // view is reported even when several are missing.
    missingId: {
      id = R.id.animationLayout;
      // findChildViewById is generic, so this assignment casts the result to FrameLayout. A view
      // of a different class under this id throws ClassCastException here, before the null check
      // runs.
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.handshakeDescription;
      TextView handshakeDescription = ViewBindings.findChildViewById(rootView, id);
      if (handshakeDescription == null) {
        break missingId;
      }

      id = R.id.handshakeLayout;
      LinearLayout handshakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handshakeLayout == null) {
        break missingId;
      }

      id = R.id.handshakeTitle;
      TextView handshakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (handshakeTitle == null) {
        break missingId;
      }

      id = R.id.loadingCardsSponsored;
      TextView loadingCardsSponsored = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardsSponsored == null) {
        break missingId;
      }

      id = R.id.loadingCardsTitle;
      TextView loadingCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardsTitle == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      RelativeLayout noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }

      id = R.id.noConnectionText;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.noMoreSwipeOverlay;
      FrameLayout noMoreSwipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noMoreSwipeOverlay == null) {
        break missingId;
      }

      id = R.id.spinnerAnimationView;
      GifImageView spinnerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimationView == null) {
        break missingId;
      }

      id = R.id.sponsorImage;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      id = R.id.swipeAgainButton;
      Button swipeAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeAgainButton == null) {
        break missingId;
      }

      id = R.id.swipeFilingView;
      SwipeFlingAdapterView swipeFilingView = ViewBindings.findChildViewById(rootView, id);
      if (swipeFilingView == null) {
        break missingId;
      }

      id = R.id.swipeToolbarTitle;
      TextView swipeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (swipeToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrowLl;
      LinearLayout toolbarBackArrowLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowLl == null) {
        break missingId;
      }

      id = R.id.topFragmentToolbar;
      Toolbar topFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topFragmentToolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new FragmentMenuSwipeBinding((RelativeLayout) rootView, animationLayout,
          handshakeDescription, handshakeLayout, handshakeTitle, loadingCardsSponsored,
          loadingCardsTitle, noConnectionContainer, noConnectionText, noMoreSwipeOverlay,
          spinnerAnimationView, sponsorImage, swipeAgainButton, swipeFilingView, swipeToolbarTitle,
          toolbarBackArrow, toolbarBackArrowLl, topFragmentToolbar);
    }
    // Turns the stored int id back into its resource name in package:type/entry form. For example,
    // a missing noConnectionText yields a name ending in id/noConnectionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
