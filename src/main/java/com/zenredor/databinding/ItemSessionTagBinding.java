/*
 * Binds item_session_tag, a LinearLayout root holding the tagTitle TextView. The inflate overloads
 * inflate the layout, and bind checks that tag_title exists before wrapping both views.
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

public final class ItemSessionTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagTitle;

  private ItemSessionTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below via addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the failure message always names tag_title.
      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after tagTitle has
      // already been found.
      return new ItemSessionTagBinding((LinearLayout) rootView, tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
