/*
 * Binds the item_header_text layout, a LinearLayout root holding one text view, to typed fields.
 * The inflate overloads end in bind, which checks that single child before building the object.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderTextTv;

  private ItemHeaderTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHeaderTextTv) {
    this.rootView = rootView;
    this.itemHeaderTextTv = itemHeaderTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the root take layout params from it, while the
    // inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.itemHeaderTextTv;
      TextView itemHeaderTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTextTv == null) {
        break missingId;
      }

      // Reached only when the text view was found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemHeaderTextBinding((LinearLayout) rootView, itemHeaderTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the child's resource name when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
