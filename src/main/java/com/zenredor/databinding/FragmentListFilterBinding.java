/*
 * Holds typed references to the root RelativeLayout and the ten child views of the
 * fragment_list_filter layout. They are a Toolbar and a TextView, a GripTintedImageView, a
 * GripTextView, a ScrollView, a LinearLayout, a RecyclerView, a Button and two Guidelines. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id in a fixed
 * order. bind builds the binding only if all ten are found; otherwise it throws, naming the first
 * missing id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;

public final class FragmentListFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final GripTextView clearFiltersButton;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button showResultsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind. guideline1 and guideline2 are adjacent parameters
   * of one type, so swapping them in the call in bind would compile but exchange the two fields.
   */
  private FragmentListFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull GripTextView clearFiltersButton,
      @NonNull LinearLayout filtersContainer, @NonNull RecyclerView filtersRecyclerView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ScrollView scrollView,
      @NonNull Button showResultsButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearFiltersButton = clearFiltersButton;
    this.filtersContainer = filtersContainer;
    this.filtersRecyclerView = filtersRecyclerView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.scrollView = scrollView;
    this.showResultsButton = showResultsButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the branch below, so the
    // root is never added twice, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in the order below, and the first one not found is the one reported,
    // even if later ones are missing too.
    missingId: {
      id = R.id.backButton;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearFiltersButton;
      GripTextView clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // Guideline is a View, so it is looked up and required like any other child; a layout
      // lacking either guideline makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showResultsButton;
      Button showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentListFilterBinding((RelativeLayout) rootView, backButton, clearFiltersButton,
          filtersContainer, filtersRecyclerView, guideline1, guideline2, scrollView,
          showResultsButton, toolbar, toolbarTitle);
    }
    // Suppose every view up to scrollView is found but showResultsButton is not. Then id is
    // R.id.showResultsButton here, and the message ends in ":id/showResultsButton", the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
