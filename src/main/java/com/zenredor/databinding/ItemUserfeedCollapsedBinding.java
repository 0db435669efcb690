/*
 * Binds the collapsed user feed card: a CardView root from R.layout.item_userfeed_collapsed
 * holding a title and two images. inflate loads the layout without attaching it and hands it to
 * bind. bind resolves image_forward, image_item and text_title by id before building the holder.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemUserfeedCollapsedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Snake-case ids such as R.id.image_forward map to these camel-case fields. The same ids are
   * also looked up by the expanded card and section bindings, each within its own root.
   */
  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textTitle;

  private ItemUserfeedCollapsedBinding(@NonNull CardView rootView,
      @NonNull ImageView imageForward, @NonNull ImageView imageItem, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageForward = imageForward;
    this.imageItem = imageItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfeedCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfeedCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_userfeed_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfeedCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent id, whose resource name the
    // exception reports.
    missingId: {
      id = R.id.image_forward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. So a root of the wrong type
      // surfaces as ClassCastException only for an otherwise complete layout.
      return new ItemUserfeedCollapsedBinding((CardView) rootView, imageForward, imageItem,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
