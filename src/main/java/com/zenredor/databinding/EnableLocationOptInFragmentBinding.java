/*
 * Gives typed access to the views of the enable_location_opt_in_fragment layout, whose root is a
 * ConstraintLayout holding a title, a description, a label, a continue button and an animation
 * view. The inflate overloads inflate that layout and delegate to bind. bind requires all five
 * child ids and, if one is absent, throws with the name of the first one missing; otherwise it
 * calls the private constructor to store the references.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenredor.R;

public final class EnableLocationOptInFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLaterLabel;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView enableLocationDescription;

  @NonNull
  public final TextView enableLocationTitle;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Private; bind is the only caller, after all five lookups have returned non-null.
   */
  private EnableLocationOptInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLaterLabel, @NonNull Button continueButton,
      @NonNull TextView enableLocationDescription, @NonNull TextView enableLocationTitle,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.changeLaterLabel = changeLaterLabel;
    this.continueButton = continueButton;
    this.enableLocationDescription = enableLocationDescription;
    this.enableLocationTitle = enableLocationTitle;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableLocationOptInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true it must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static EnableLocationOptInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_location_opt_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in field order; id is set before each lookup, so a failed lookup
   * leaves it naming the missing view, e.g. R.id.continue_button if only that view is absent.
   */
  @NonNull
  public static EnableLocationOptInFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change_later_label;
      TextView changeLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLaterLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enable_location_description;
      TextView enableLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationDescription == null) {
        break missingId;
      }

      id = R.id.enable_location_title;
      TextView enableLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationTitle == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; unlike a missing
      // id, this case does not produce the descriptive message.
      return new EnableLocationOptInFragmentBinding((ConstraintLayout) rootView, changeLaterLabel,
          continueButton, enableLocationDescription, enableLocationTitle, loadingAnimation);
    }
    // Resolved to a name only on failure, giving a message such as Missing required view with ID:
    // <package>:id/loading_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
