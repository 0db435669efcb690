/*
 * Wraps one inflated banner layout and keeps typed references to its root and to two required
 * children, an image and a close button. Both inflate methods end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks the children in a fixed order and either
 * returns a filled binding or throws a NullPointerException naming the first missing id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemBannerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view and passes it both as the root and
   * as this container.
   */
  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageButton closeBannerButton;

  private ItemBannerAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView bannerImage,
      @NonNull ImageButton closeBannerButton) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerImage = bannerImage;
    this.closeBannerButton = closeBannerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here and is never attached during inflation, so a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdBinding bind(@NonNull View rootView) {
    RelativeLayout bannerAdContainer = (RelativeLayout) rootView;

    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view for the message after the block.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close_banner_button;
      ImageButton closeBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBannerButton == null) {
        break missingId;
      }

      return new ItemBannerAdBinding((RelativeLayout) rootView, bannerAdContainer, bannerImage,
          closeBannerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
