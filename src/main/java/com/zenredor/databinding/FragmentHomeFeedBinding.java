/*
 * Binds the fragment_home_feed layout, whose LinearLayout root holds a no-connection container,
 * its text and a RecyclerView. bind looks up those three ids in order and throws
 * NullPointerException naming the first one missing. The root is not looked up but cast, and it is
 * stored twice, as rootView and as userFeedRoot.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object that getRoot returns; it is taken from the root cast, not found by a lookup.
   */
  @NonNull
  public final LinearLayout userFeedRoot;

  private FragmentHomeFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noConnectionContainer, @NonNull TextView noConnectionText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout userFeedRoot) {
    this.rootView = rootView;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.recyclerView = recyclerView;
    this.userFeedRoot = userFeedRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The id constants here mix camelCase and snake_case, as in noConnectionContainer and
      // no_connection_text, and each must match the layout's id exactly.
      id = R.id.noConnectionContainer;
      RelativeLayout noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done for the root, because findChildViewById searches only below rootView and
      // could never match it. This view can therefore never be missing, only of the wrong type.
      LinearLayout userFeedRoot = (LinearLayout) rootView;

      return new FragmentHomeFeedBinding((LinearLayout) rootView, noConnectionContainer,
          noConnectionText, recyclerView, userFeedRoot);
    }
    // Reached only from the three lookups above, never on account of userFeedRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
