/*
 * Binds the schedule filter layout to eighteen typed child references: toolbar, date and status
 * filter sections, guidelines and action buttons. Each inflate overload builds the tree from the
 * layout resource and passes its root to bind. bind walks the required ids in a fixed order, stops
 * at the first one not found, and throws with its resource name. Otherwise it constructs an
 * immutable holder whose fields point into the tree that getRoot returns. Nothing here wires
 * listeners or changes view state; callers do that through the fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageView;

/**
 * Every field is final and set only in the private constructor. bind is the only shown caller, and
 * it passes nothing null, so consumers can use the fields without null checks.
 */
public final class FragmentScheduleFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  /**
   * Held as GripTextView, so callers get that class's API for this id rather than a Button's.
   */
  @NonNull
  public final GripTextView clearFiltersButton;

  @NonNull
  public final GripTintedImageView filterDateArrowIcon;

  @NonNull
  public final RelativeLayout filterDateHeader;

  @NonNull
  public final TextView filterItemDateSelectionText;

  @NonNull
  public final TextView filterItemNameDate;

  @NonNull
  public final TextView filterItemNameStatus;

  @NonNull
  public final TextView filterItemStatusSelectionText;

  @NonNull
  public final GripTintedImageView filterStatusArrowIcon;

  @NonNull
  public final RelativeLayout filterStatusHeader;

  @NonNull
  public final LinearLayout filterValuesDateContainer;

  @NonNull
  public final LinearLayout filterValuesStatusContainer;

  /**
   * Guideline comes from ConstraintLayout, yet it is required like any other view. A layout
   * variant without either guideline fails bind even if every visible widget is present.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button showResultsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional and many share a type: five TextViews, three GripTintedImageViews,
   * three LinearLayouts and two Guidelines. Swapping two of the same type in the call from bind
   * would compile and silently cross the fields.
   */
  private FragmentScheduleFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull GripTextView clearFiltersButton,
      @NonNull GripTintedImageView filterDateArrowIcon, @NonNull RelativeLayout filterDateHeader,
      @NonNull TextView filterItemDateSelectionText, @NonNull TextView filterItemNameDate,
      @NonNull TextView filterItemNameStatus, @NonNull TextView filterItemStatusSelectionText,
      @NonNull GripTintedImageView filterStatusArrowIcon,
      @NonNull RelativeLayout filterStatusHeader, @NonNull LinearLayout filterValuesDateContainer,
      @NonNull LinearLayout filterValuesStatusContainer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Button showResultsButton, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBackButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearFiltersButton = clearFiltersButton;
    this.filterDateArrowIcon = filterDateArrowIcon;
    this.filterDateHeader = filterDateHeader;
    this.filterItemDateSelectionText = filterItemDateSelectionText;
    this.filterItemNameDate = filterItemNameDate;
    this.filterItemNameStatus = filterItemNameStatus;
    this.filterItemStatusSelectionText = filterItemStatusSelectionText;
    this.filterStatusArrowIcon = filterStatusArrowIcon;
    this.filterStatusHeader = filterStatusHeader;
    this.filterValuesDateContainer = filterValuesDateContainer;
    this.filterValuesStatusContainer = filterValuesStatusContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.showResultsButton = showResultsButton;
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
  public static FragmentScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes are not
    // resolved against any container, and the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own RelativeLayout root rather than parent, which
    // bind's cast depends on. Parent is still passed so layout params match that container.
    View root = inflater.inflate(R.layout.fragment_schedule_filter, parent, false);
    // parent is dereferenced on this branch, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. When several views are missing, only the first in this order
    // is reported, and later ones stay undetected until it is present.
    missingId: {
      id = R.id.back_button;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_filters_button;
      GripTextView clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.filter_date_arrow_icon;
      GripTintedImageView filterDateArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterDateArrowIcon == null) {
        break missingId;
      }

      id = R.id.filter_date_header;
      RelativeLayout filterDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterDateHeader == null) {
        break missingId;
      }

      id = R.id.filter_item_date_selection_text;
      TextView filterItemDateSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemDateSelectionText == null) {
        break missingId;
      }

      id = R.id.filter_item_name_date;
      TextView filterItemNameDate = ViewBindings.findChildViewById(rootView, id);
      if (filterItemNameDate == null) {
        break missingId;
      }

      id = R.id.filter_item_name_status;
      TextView filterItemNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterItemNameStatus == null) {
        break missingId;
      }

      id = R.id.filter_item_status_selection_text;
      TextView filterItemStatusSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemStatusSelectionText == null) {
        break missingId;
      }

      id = R.id.filter_status_arrow_icon;
      GripTintedImageView filterStatusArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusArrowIcon == null) {
        break missingId;
      }

      id = R.id.filter_status_header;
      RelativeLayout filterStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusHeader == null) {
        break missingId;
      }

      id = R.id.filter_values_date_container;
      LinearLayout filterValuesDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesDateContainer == null) {
        break missingId;
      }

      id = R.id.filter_values_status_container;
      LinearLayout filterValuesStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesStatusContainer == null) {
        break missingId;
      }

      // Both guidelines are checked by id like the widgets; a Guideline found under a different
      // class would throw ClassCastException at this assignment instead of breaking out.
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

      id = R.id.show_results_button;
      Button showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups succeed. rootView must itself be a RelativeLayout,
      // or this cast throws ClassCastException before any binding is returned.
      return new FragmentScheduleFilterBinding((RelativeLayout) rootView, backButton,
          clearFiltersButton, filterDateArrowIcon, filterDateHeader, filterItemDateSelectionText,
          filterItemNameDate, filterItemNameStatus, filterItemStatusSelectionText,
          filterStatusArrowIcon, filterStatusHeader, filterValuesDateContainer,
          filterValuesStatusContainer, guideline1, guideline2, showResultsButton, toolbar,
          toolbarBackButton, toolbarTitle);
    }
    // id still holds the failing lookup. For example, with guideline2 absent, everything through
    // guideline1 passes, id is R.id.guideline2, and the message ends in id/guideline2 in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
