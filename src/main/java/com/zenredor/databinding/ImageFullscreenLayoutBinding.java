/*
 * Binds a single-image fullscreen layout: a LinearLayout root with one required ImageView. inflate
 * builds the layout and passes its root to bind, which looks up the image by id and throws, naming
 * the id, if it is absent.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ImageFullscreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFullscreen;

  private ImageFullscreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFullscreen) {
    this.rootView = rootView;
    this.imageFullscreen = imageFullscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.image_fullscreen_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up, for the error message.
    int id;
    // With one lookup, a break here can only mean the image view is missing.
    missingId: {
      id = R.id.imageFullscreen;
      ImageView imageFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imageFullscreen == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ImageFullscreenLayoutBinding((LinearLayout) rootView, imageFullscreen);
    }
    // Reports the image view's resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
