/*
 * Gives typed access to the views of the sort list screen: a toolbar with back controls and title,
 * a recycler view of sort items, and a show results button. inflate builds the layout and then
 * calls bind on its root; bind can also be called on a view tree that already exists. bind
 * resolves each child by id in turn and returns a binding only when none is missing, otherwise it
 * throws and names the missing id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class FragmentSortListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final Button showResultsButton;

  @NonNull
  public final RecyclerView sortItemsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSortListBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull Button showResultsButton,
      @NonNull RecyclerView sortItemsRecyclerView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBackButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.showResultsButton = showResultsButton;
    this.sortItemsRecyclerView = sortItemsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below only when asked,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortListBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, for the error message.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was absent.
    missingId: {
      id = R.id.backButton;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.showResultsButton;
      Button showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      id = R.id.sortItemsRecyclerView;
      // The recycler view is only found here; no adapter or layout manager is set by this class.
      RecyclerView sortItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both backButton and toolbarBackButton are stored; they are separate views with different
      // ids and types, a tinted image and a LinearLayout.
      return new FragmentSortListBinding((RelativeLayout) rootView, backButton, showResultsButton,
          sortItemsRecyclerView, toolbar, toolbarBackButton, toolbarTitle);
    }
    // Converts the failing numeric id into its resource name so the message shows which view is
    // missing; for example a layout without showResultsButton reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
