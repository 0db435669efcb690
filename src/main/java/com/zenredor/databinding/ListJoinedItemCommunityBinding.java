/*
 * Binds a joined-community row to final fields: a LinearLayout root holding an icon, an indicator
 * view, an inner LinearLayout, a GripTintedProgressBar, a ToggleButton and a name TextView.
 * inflate inflates the row and delegates to bind, which looks up the six children by id in
 * declaration order and constructs the binding only when every one is present. The first id not
 * found is reported by resource name in a NullPointerException, so callers never get a partly
 * filled binding.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class ListJoinedItemCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemCommunityIconIv;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View listItemCommunityIndicator;

  @NonNull
  public final LinearLayout listItemCommunityMainLl;

  /**
   * The lookup's result is cast to this type, so the layout must use this class for the id.
   */
  @NonNull
  public final GripTintedProgressBar listItemCommunityTogglePb;

  @NonNull
  public final ToggleButton listItemCommunityToggleTb;

  @NonNull
  public final TextView listItemEventNameTv;

  private ListJoinedItemCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemCommunityIconIv, @NonNull View listItemCommunityIndicator,
      @NonNull LinearLayout listItemCommunityMainLl,
      @NonNull GripTintedProgressBar listItemCommunityTogglePb,
      @NonNull ToggleButton listItemCommunityToggleTb, @NonNull TextView listItemEventNameTv) {
    this.rootView = rootView;
    this.listItemCommunityIconIv = listItemCommunityIconIv;
    this.listItemCommunityIndicator = listItemCommunityIndicator;
    this.listItemCommunityMainLl = listItemCommunityMainLl;
    this.listItemCommunityTogglePb = listItemCommunityTogglePb;
    this.listItemCommunityToggleTb = listItemCommunityToggleTb;
    this.listItemEventNameTv = listItemEventNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListJoinedItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListJoinedItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the flag below; parent only contributes layout params.
    View root = inflater.inflate(R.layout.list_joined_item_community, parent, false);
    // parent must be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a LinearLayout; each found child is cast to its field's type, so a
   * mismatched class in the layout throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ListJoinedItemCommunityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor; id then holds the failed lookup, e.g. the
    // toggle button's id if the progress bar was found but the toggle was not.
    missingId: {
      id = R.id.list_item_community_icon_iv;
      ImageView listItemCommunityIconIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemCommunityIconIv == null) {
        break missingId;
      }

      id = R.id.list_item_community_indicator;
      View listItemCommunityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listItemCommunityIndicator == null) {
        break missingId;
      }

      id = R.id.list_item_community_main_ll;
      LinearLayout listItemCommunityMainLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemCommunityMainLl == null) {
        break missingId;
      }

      id = R.id.list_item_community_toggle_pb;
      GripTintedProgressBar listItemCommunityTogglePb = ViewBindings.findChildViewById(rootView, id);
      if (listItemCommunityTogglePb == null) {
        break missingId;
      }

      id = R.id.list_item_community_toggle_tb;
      ToggleButton listItemCommunityToggleTb = ViewBindings.findChildViewById(rootView, id);
      if (listItemCommunityToggleTb == null) {
        break missingId;
      }

      id = R.id.list_item_event_name_tv;
      TextView listItemEventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEventNameTv == null) {
        break missingId;
      }

      return new ListJoinedItemCommunityBinding((LinearLayout) rootView, listItemCommunityIconIv,
          listItemCommunityIndicator, listItemCommunityMainLl, listItemCommunityTogglePb,
          listItemCommunityToggleTb, listItemEventNameTv);
    }
    // Resource name of the first absent child, appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
