/*
 * Binds the relationship header layout, whose only required child is the GripCustomTextView
 * itemHeaderTextTv, to a LinearLayout root. inflate loads R.layout.item_thing_relationship_header
 * and delegates to bind, which does the single id lookup and builds the holder.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripCustomTextView;

public final class ItemThingRelationshipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GripCustomTextView itemHeaderTextTv;

  private ItemThingRelationshipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GripCustomTextView itemHeaderTextTv) {
    this.rootView = rootView;
    this.itemHeaderTextTv = itemHeaderTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingRelationshipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingRelationshipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterward keeps the layout params from parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_thing_relationship_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingRelationshipHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only mean itemHeaderTextTv was not found, so the exception
    // always names that id.
    missingId: {
      id = R.id.itemHeaderTextTv;
      GripCustomTextView itemHeaderTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTextTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemThingRelationshipHeaderBinding((LinearLayout) rootView, itemHeaderTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
