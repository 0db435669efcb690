/*
 * Binds the item_filter_block layout to typed fields, so callers reach its ten child views without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * hands an already inflated view to bind. Both paths end in bind, which resolves every child id in
 * a fixed order and only then calls the private constructor. The resulting object holds final
 * references, so lookups happen once per binding. getRoot returns the top-level LinearLayout for
 * placing into a view hierarchy.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageButton;
import com.zenredor.uicomponents.GripTintedImageView;

public final class ItemFilterBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
   * ViewBinding contract for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GripTintedImageButton clearSearchButton;

  @NonNull
  public final GripTintedImageView filterArrowIcon;

  @NonNull
  public final GripTextView filterClearButton;

  @NonNull
  public final RelativeLayout filterHeader;

  @NonNull
  public final TextView filterItemName;

  @NonNull
  public final TextView filterItemSelectionText;

  @NonNull
  public final LinearLayout filterItemsContainer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchOuterContainer;

  @NonNull
  public final RelativeLayout searchTopContainer;

  private ItemFilterBlockBinding(@NonNull LinearLayout rootView,
      @NonNull GripTintedImageButton clearSearchButton,
      @NonNull GripTintedImageView filterArrowIcon, @NonNull GripTextView filterClearButton,
      @NonNull RelativeLayout filterHeader, @NonNull TextView filterItemName,
      @NonNull TextView filterItemSelectionText, @NonNull LinearLayout filterItemsContainer,
      @NonNull EditText searchEdit, @NonNull RelativeLayout searchOuterContainer,
      @NonNull RelativeLayout searchTopContainer) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.filterArrowIcon = filterArrowIcon;
    this.filterClearButton = filterClearButton;
    this.filterHeader = filterHeader;
    this.filterItemName = filterItemName;
    this.filterItemSelectionText = filterItemSelectionText;
    this.filterItemsContainer = filterItemsContainer;
    this.searchEdit = searchEdit;
    this.searchOuterContainer = searchOuterContainer;
    this.searchTopContainer = searchTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so layout_ attributes on the root are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attachment it would return the parent instead
    // of the layout root. Passing parent still lets the root's layout attributes be resolved
    // against it, and the separate addView below does the attaching, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_filter_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block with id holding the lookup that failed, skipping the return and
    // falling through to the exception.
    missingId: {
      id = R.id.clear_search_button;
      // Lookups run in this fixed order and stop at the first miss, so only the earliest missing
      // view is reported even when several are absent.
      GripTintedImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.filter_arrow_icon;
      GripTintedImageView filterArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterArrowIcon == null) {
        break missingId;
      }

      id = R.id.filter_clear_button;
      GripTextView filterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (filterClearButton == null) {
        break missingId;
      }

      id = R.id.filter_header;
      RelativeLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      id = R.id.filter_item_selection_text;
      TextView filterItemSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemSelectionText == null) {
        break missingId;
      }

      id = R.id.filter_items_container;
      LinearLayout filterItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsContainer == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_outer_container;
      RelativeLayout searchOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchOuterContainer == null) {
        break missingId;
      }

      id = R.id.search_top_container;
      RelativeLayout searchTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTopContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemFilterBlockBinding((LinearLayout) rootView, clearSearchButton, filterArrowIcon,
          filterClearButton, filterHeader, filterItemName, filterItemSelectionText,
          filterItemsContainer, searchEdit, searchOuterContainer, searchTopContainer);
    }
    // Example: if filter_header is absent, the first three lookups succeed and id ends as
    // R.id.filter_header. The message then names that entry in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
