/*
 * Inflates the activity_base_new layout and holds typed references to its views. inflate builds
 * the tree without attaching it, adds it to the parent only when asked, then hands it to bind.
 * bind looks up progress_container, progress_dot, progress_edge and topContentContainer in that
 * order, and stops at the first one missing with a NullPointerException that names its id. The
 * layout's root view must be a FrameLayout, because it is cast to one and kept both as the private
 * root and as the public root field.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ActivityBaseNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView progressDot;

  @NonNull
  public final ImageView progressEdge;

  /**
   * Holds the same FrameLayout object as rootView, so it is not a separate child view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout topContentContainer;

  private ActivityBaseNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressContainer, @NonNull ImageView progressDot,
      @NonNull ImageView progressEdge, @NonNull FrameLayout root,
      @NonNull FrameLayout topContentContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressDot = progressDot;
    this.progressEdge = progressEdge;
    this.root = root;
    this.topContentContainer = topContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets bind run on the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_base_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; no id lookup
      // is done for it.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.topContentContainer;
      FrameLayout topContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContentContainer == null) {
        break missingId;
      }

      return new ActivityBaseNewBinding((FrameLayout) rootView, progressContainer, progressDot,
          progressEdge, root, topContentContainer);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
