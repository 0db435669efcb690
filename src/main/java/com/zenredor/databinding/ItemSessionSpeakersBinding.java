/*
 * Binds item_session_speakers: a FrameLayout root, also exposed as participantContainer, holding
 * two ImageViews (arrowIcon and image) and two TextViews (info and name). bind looks the four
 * children up in that order, then casts the root and builds the binding. The first missing child
 * stops it with a NullPointerException that names its ID.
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

public final class ItemSessionSpeakersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, cast from the root in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout participantContainer;

  private ItemSessionSpeakersBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView image, @NonNull TextView info, @NonNull TextView name,
      @NonNull FrameLayout participantContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.image = image;
    this.info = info;
    this.name = name;
    this.participantContainer = participantContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. It must be non-null when attachToParent is
    // true, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_session_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionSpeakersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is searched only beneath rootView, so a view with the same ID elsewhere on screen
      // does not satisfy it.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a missing child is always reported
      // before a wrong root type.
      FrameLayout participantContainer = (FrameLayout) rootView;

      return new ItemSessionSpeakersBinding((FrameLayout) rootView, arrowIcon, image, info, name,
          participantContainer);
    }
    // For example, if arrowIcon and image are found but info is not, id holds R.id.info and name
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
