/*
 * Inflates the activity_launcher_main layout and holds typed references to its views, including a
 * GifImageView from the android-gif-drawable library. inflate builds the tree unattached, adds it
 * to the parent if asked and passes it to bind. bind resolves animation_layout, loading_text,
 * spinner_animation_view, sponsor_image_iv and toolbar in that order, and throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout for
 * the final cast to succeed.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLauncherMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final GifImageView spinnerAnimationView;

  @NonNull
  public final ImageView sponsorImageIv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLauncherMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull TextView loadingText,
      @NonNull GifImageView spinnerAnimationView, @NonNull ImageView sponsorImageIv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.loadingText = loadingText;
    this.spinnerAnimationView = spinnerAnimationView;
    this.sponsorImageIv = sponsorImageIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand, so bind always receives the
    // layout's own root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_launcher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.animation_layout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.spinner_animation_view;
      // The found view is assigned as a GifImageView without a separate check, so a different view
      // type under this id fails with ClassCastException, not the missing-view error.
      GifImageView spinnerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimationView == null) {
        break missingId;
      }

      id = R.id.sponsor_image_iv;
      ImageView sponsorImageIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImageIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found, so a missing
      // child is reported before any cast problem.
      return new ActivityLauncherMainBinding((RelativeLayout) rootView, animationLayout, loadingText,
          spinnerAnimationView, sponsorImageIv, toolbar);
    }
    // Only the first missing id is reported, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
