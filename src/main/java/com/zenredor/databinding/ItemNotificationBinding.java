/*
 * Binds the item_notification layout to typed view fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks each required child by ID and either builds the
 * instance or throws, naming the first ID it could not find. The root must be a FrameLayout, and
 * it is also exposed as itemNotificationFl.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout itemNotificationFl;

  @NonNull
  public final ImageView itemNotificationIv;

  @NonNull
  public final TextView itemNotificationPressTv;

  @NonNull
  public final TextView itemNotificationTv;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ItemNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemNotificationFl, @NonNull ImageView itemNotificationIv,
      @NonNull TextView itemNotificationPressTv, @NonNull TextView itemNotificationTv) {
    this.rootView = rootView;
    this.itemNotificationFl = itemNotificationFl;
    this.itemNotificationIv = itemNotificationIv;
    this.itemNotificationPressTv = itemNotificationPressTv;
    this.itemNotificationTv = itemNotificationTv;
  }

  /**
   * Returns the root as its concrete FrameLayout type, narrowing the View return of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens just
    // below, and a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-ID check.
    final FrameLayout itemNotificationFl = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.itemNotificationIv;
      ImageView itemNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationIv == null) {
        break missingId;
      }

      id = R.id.itemNotificationPressTv;
      TextView itemNotificationPressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationPressTv == null) {
        break missingId;
      }

      id = R.id.itemNotificationTv;
      TextView itemNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTv == null) {
        break missingId;
      }

      return new ItemNotificationBinding((FrameLayout) rootView, itemNotificationFl,
          itemNotificationIv, itemNotificationPressTv, itemNotificationTv);
    }
    // id still holds the ID of the lookup that failed, so the message names the first missing view
    // in lookup order. For example, if the icon is found but the press text is not, it names
    // itemNotificationPressTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
