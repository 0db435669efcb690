/*
 * Wraps the inflated search-and-filter bar: a FrameLayout root containing search, filter,
 * clear-filter and sort controls, a search text field, a progress bar, and two ViewSwitchers. It
 * exposes each as a final field. Both inflate methods end in bind, which resolves seventeen
 * children by id in a fixed order and passes them with the root to the private constructor. The
 * binding is built only when every lookup succeeds. Otherwise bind stops at the first missing id
 * and throws with its resource name.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageButton;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class LayoutSearchAndFilterViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the inflated view itself, not a looked-up child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterValueCount;

  /**
   * Uses the custom GripTintedProgressBar type, so the layout must declare that class for this id.
   * Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GripTintedProgressBar progress;

  /**
   * Several fields use the custom GripTextView type, and each layout entry must use that class or
   * a subclass for bind to assign it.
   */
  @NonNull
  public final GripTextView scheduleButtonClearFilters;

  @NonNull
  public final GripTextView scheduleButtonFilters;

  @NonNull
  public final FrameLayout scheduleButtonFiltersContainer;

  @NonNull
  public final GripTextView scheduleButtonSearch;

  @NonNull
  public final FrameLayout scheduleButtonSearchContainer;

  @NonNull
  public final GripTintedImageButton scheduleClearSearch;

  @NonNull
  public final GripTextView scheduleSearchCancelButton;

  @NonNull
  public final RelativeLayout scheduleSearchContainer;

  @NonNull
  public final EditText scheduleSearchEdit;

  @NonNull
  public final FrameLayout scheduleSearchTopContainer;

  @NonNull
  public final GripTextView sortButton;

  @NonNull
  public final LinearLayout sortButtonContainer;

  @NonNull
  public final ImageView sortButtonIcon;

  /**
   * Both switchers are required. A layout lacking either one fails in bind rather than yielding a
   * binding with a null field.
   */
  @NonNull
  public final ViewSwitcher topViewSwitcher;

  @NonNull
  public final ViewSwitcher viewSwitcherSearchClearFilters;

  /**
   * Private, so bind is the only source of instances, and every argument has passed bind's null
   * checks before it arrives.
   */
  private LayoutSearchAndFilterViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView filterValueCount, @NonNull GripTintedProgressBar progress,
      @NonNull GripTextView scheduleButtonClearFilters,
      @NonNull GripTextView scheduleButtonFilters,
      @NonNull FrameLayout scheduleButtonFiltersContainer,
      @NonNull GripTextView scheduleButtonSearch,
      @NonNull FrameLayout scheduleButtonSearchContainer,
      @NonNull GripTintedImageButton scheduleClearSearch,
      @NonNull GripTextView scheduleSearchCancelButton,
      @NonNull RelativeLayout scheduleSearchContainer, @NonNull EditText scheduleSearchEdit,
      @NonNull FrameLayout scheduleSearchTopContainer, @NonNull GripTextView sortButton,
      @NonNull LinearLayout sortButtonContainer, @NonNull ImageView sortButtonIcon,
      @NonNull ViewSwitcher topViewSwitcher,
      @NonNull ViewSwitcher viewSwitcherSearchClearFilters) {
    this.rootView = rootView;
    this.filterValueCount = filterValueCount;
    this.progress = progress;
    this.scheduleButtonClearFilters = scheduleButtonClearFilters;
    this.scheduleButtonFilters = scheduleButtonFilters;
    this.scheduleButtonFiltersContainer = scheduleButtonFiltersContainer;
    this.scheduleButtonSearch = scheduleButtonSearch;
    this.scheduleButtonSearchContainer = scheduleButtonSearchContainer;
    this.scheduleClearSearch = scheduleClearSearch;
    this.scheduleSearchCancelButton = scheduleSearchCancelButton;
    this.scheduleSearchContainer = scheduleSearchContainer;
    this.scheduleSearchEdit = scheduleSearchEdit;
    this.scheduleSearchTopContainer = scheduleSearchTopContainer;
    this.sortButton = sortButton;
    this.sortButtonContainer = sortButtonContainer;
    this.sortButtonIcon = sortButtonIcon;
    this.topViewSwitcher = topViewSwitcher;
    this.viewSwitcherSearchClearFilters = viewSwitcherSearchClearFilters;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use it as a layout
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAndFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAndFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_and_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAndFilterViewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // break leaves this block for the error code. The block itself ends by returning, so it never
    // falls through.
    missingId: {
      // The lookup order fixes which id is reported. If filter_value_count and sort_button are
      // both missing, the message names filter_value_count, the first one checked.
      id = R.id.filter_value_count;
      TextView filterValueCount = ViewBindings.findChildViewById(rootView, id);
      if (filterValueCount == null) {
        break missingId;
      }

      id = R.id.progress;
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.schedule_button_clear_filters;
      GripTextView scheduleButtonClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonClearFilters == null) {
        break missingId;
      }

      id = R.id.schedule_button_filters;
      GripTextView scheduleButtonFilters = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonFilters == null) {
        break missingId;
      }

      id = R.id.schedule_button_filters_container;
      FrameLayout scheduleButtonFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonFiltersContainer == null) {
        break missingId;
      }

      id = R.id.schedule_button_search;
      GripTextView scheduleButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonSearch == null) {
        break missingId;
      }

      id = R.id.schedule_button_search_container;
      FrameLayout scheduleButtonSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonSearchContainer == null) {
        break missingId;
      }

      id = R.id.schedule_clear_search;
      GripTintedImageButton scheduleClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleClearSearch == null) {
        break missingId;
      }

      id = R.id.schedule_search_cancel_button;
      GripTextView scheduleSearchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchCancelButton == null) {
        break missingId;
      }

      id = R.id.schedule_search_container;
      RelativeLayout scheduleSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchContainer == null) {
        break missingId;
      }

      id = R.id.schedule_search_edit;
      EditText scheduleSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchEdit == null) {
        break missingId;
      }

      id = R.id.schedule_search_top_container;
      FrameLayout scheduleSearchTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchTopContainer == null) {
        break missingId;
      }

      id = R.id.sort_button;
      GripTextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_button_container;
      LinearLayout sortButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortButtonContainer == null) {
        break missingId;
      }

      id = R.id.sort_button_icon;
      ImageView sortButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortButtonIcon == null) {
        break missingId;
      }

      id = R.id.top_view_switcher;
      ViewSwitcher topViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (topViewSwitcher == null) {
        break missingId;
      }

      id = R.id.view_switcher_search_clear_filters;
      ViewSwitcher viewSwitcherSearchClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherSearchClearFilters == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups, so a layout whose root is not a
      // FrameLayout throws ClassCastException only once every child has been found.
      return new LayoutSearchAndFilterViewBinding((FrameLayout) rootView, filterValueCount,
          progress, scheduleButtonClearFilters, scheduleButtonFilters,
          scheduleButtonFiltersContainer, scheduleButtonSearch, scheduleButtonSearchContainer,
          scheduleClearSearch, scheduleSearchCancelButton, scheduleSearchContainer,
          scheduleSearchEdit, scheduleSearchTopContainer, sortButton, sortButtonContainer,
          sortButtonIcon, topViewSwitcher, viewSwitcherSearchClearFilters);
    }
    // The name has the form package:type/entry, e.g. "com.zenredor:id/sort_button". The exception
    // is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed text and the name, giving, for instance, "Missing required view with
    // ID: com.zenredor:id/filter_value_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
