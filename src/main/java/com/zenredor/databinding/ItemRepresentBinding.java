/*
 * Binds item_represent, a FrameLayout root with an ImageView and top and bottom TextViews; the
 * root also serves as itemRepresentFl. bind checks the bottom text, then the image, then the top
 * text, and creates the binding only when all three exist. Otherwise a NullPointerException names
 * the first one it could not find.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemRepresentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemRepresentBotTv;

  /**
   * Same object as rootView; it is cast from the root, not looked up by ID.
   */
  @NonNull
  public final FrameLayout itemRepresentFl;

  @NonNull
  public final ImageView itemRepresentIv;

  @NonNull
  public final TextView itemRepresentTopTv;

  private ItemRepresentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemRepresentBotTv, @NonNull FrameLayout itemRepresentFl,
      @NonNull ImageView itemRepresentIv, @NonNull TextView itemRepresentTopTv) {
    this.rootView = rootView;
    this.itemRepresentBotTv = itemRepresentBotTv;
    this.itemRepresentFl = itemRepresentFl;
    this.itemRepresentIv = itemRepresentIv;
    this.itemRepresentTopTv = itemRepresentTopTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand below when attachToParent
    // is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_represent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_represent_bot_tv;
      TextView itemRepresentBotTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRepresentBotTv == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing bottom TextView is reported before a
      // wrong root type could raise ClassCastException.
      FrameLayout itemRepresentFl = (FrameLayout) rootView;

      id = R.id.item_represent_iv;
      ImageView itemRepresentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRepresentIv == null) {
        break missingId;
      }

      id = R.id.item_represent_top_tv;
      TextView itemRepresentTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRepresentTopTv == null) {
        break missingId;
      }

      return new ItemRepresentBinding((FrameLayout) rootView, itemRepresentBotTv, itemRepresentFl,
          itemRepresentIv, itemRepresentTopTv);
    }
    // id holds the last ID tried. For example, it is item_represent_iv when the bottom text exists
    // but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
