/*
 * Wraps R.layout.item_userfeed_banner, whose root is itself the banner ImageView, so there are no
 * children to look up. bind only checks for null and casts, and imageViewBanner and getRoot()
 * return the same object.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.R;

public final class ItemUserfeedBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageViewBanner;

  private ItemUserfeedBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userfeed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfeedBannerBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, a null root is rejected here with the message "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an ImageView. Any ImageView passes, whatever
    // its id.
    ImageView imageViewBanner = (ImageView) rootView;

    return new ItemUserfeedBannerBinding((ImageView) rootView, imageViewBanner);
  }
}
