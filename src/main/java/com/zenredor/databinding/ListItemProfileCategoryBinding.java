/*
 * Binds a profile category row, a LinearLayout with a button and a title TextView, to final
 * fields. inflate creates the row and passes it to bind, which requires both children and throws
 * naming whichever is missing first, button before title.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ListItemProfileCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button categoryButtonBtn;

  @NonNull
  public final TextView categoryTitleTv;

  private ListItemProfileCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button categoryButtonBtn, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryButtonBtn = categoryButtonBtn;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching in this method; parent only lends layout params.
    View root = inflater.inflate(R.layout.list_item_profile_category, parent, false);
    // parent must be non-null when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a LinearLayout or category_button_btn is not
   * a Button.
   */
  @NonNull
  public static ListItemProfileCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_button_btn;
      Button categoryButtonBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonBtn == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ListItemProfileCategoryBinding((LinearLayout) rootView, categoryButtonBtn,
          categoryTitleTv);
    }
    // Converts the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
