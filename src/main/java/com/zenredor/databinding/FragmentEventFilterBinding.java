/*
 * Holds typed references to the views of the fragment_event_filter layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads create the root view and hand it to
 * bind. bind looks up twenty-eight child views by id in a fixed order and passes them, with the
 * root cast to RelativeLayout, to the private constructor. The first id that cannot be found stops
 * the lookups and raises a NullPointerException naming that id, so a returned binding has every
 * field set. All fields are final, so the references stay fixed for the life of the binding.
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
 * Only bind can create instances, because the constructor is private, and both inflate overloads
 * go through bind.
 */
public final class FragmentEventFilterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. The cast runs after all lookups have
   * succeeded, so a root of another type throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final GripTextView clearFiltersButton;

  /**
   * The date, location, tag and track sections each have a GripTintedImageView arrow icon, a
   * RelativeLayout header, a name TextView, a selection TextView and a LinearLayout values
   * container, and bind requires every one of them.
   */
  @NonNull
  public final GripTintedImageView filterDateArrowIcon;

  @NonNull
  public final RelativeLayout filterDateHeader;

  @NonNull
  public final TextView filterItemDateSelectionText;

  @NonNull
  public final TextView filterItemLocationSelectionText;

  @NonNull
  public final TextView filterItemNameDate;

  @NonNull
  public final TextView filterItemNameLocation;

  @NonNull
  public final TextView filterItemNameTag;

  @NonNull
  public final TextView filterItemNameTrack;

  @NonNull
  public final TextView filterItemTagSelectionText;

  @NonNull
  public final TextView filterItemTrackSelectionText;

  @NonNull
  public final GripTintedImageView filterLocationArrowIcon;

  @NonNull
  public final RelativeLayout filterLocationHeader;

  @NonNull
  public final GripTintedImageView filterTagArrowIcon;

  @NonNull
  public final RelativeLayout filterTagHeader;

  @NonNull
  public final GripTintedImageView filterTrackArrowIcon;

  @NonNull
  public final RelativeLayout filterTrackHeader;

  @NonNull
  public final LinearLayout filterValuesDateContainer;

  @NonNull
  public final LinearLayout filterValuesLocationContainer;

  @NonNull
  public final LinearLayout filterValuesTagContainer;

  @NonNull
  public final LinearLayout filterValuesTrackContainer;

  /**
   * Both guidelines are required by bind, so removing either from the layout makes bind throw,
   * even though nothing in this class reads them.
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

  private FragmentEventFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull GripTextView clearFiltersButton,
      @NonNull GripTintedImageView filterDateArrowIcon, @NonNull RelativeLayout filterDateHeader,
      @NonNull TextView filterItemDateSelectionText,
      @NonNull TextView filterItemLocationSelectionText, @NonNull TextView filterItemNameDate,
      @NonNull TextView filterItemNameLocation, @NonNull TextView filterItemNameTag,
      @NonNull TextView filterItemNameTrack, @NonNull TextView filterItemTagSelectionText,
      @NonNull TextView filterItemTrackSelectionText,
      @NonNull GripTintedImageView filterLocationArrowIcon,
      @NonNull RelativeLayout filterLocationHeader, @NonNull GripTintedImageView filterTagArrowIcon,
      @NonNull RelativeLayout filterTagHeader, @NonNull GripTintedImageView filterTrackArrowIcon,
      @NonNull RelativeLayout filterTrackHeader,
      @NonNull LinearLayout filterValuesDateContainer,
      @NonNull LinearLayout filterValuesLocationContainer,
      @NonNull LinearLayout filterValuesTagContainer,
      @NonNull LinearLayout filterValuesTrackContainer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Button showResultsButton, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBackButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearFiltersButton = clearFiltersButton;
    this.filterDateArrowIcon = filterDateArrowIcon;
    this.filterDateHeader = filterDateHeader;
    this.filterItemDateSelectionText = filterItemDateSelectionText;
    this.filterItemLocationSelectionText = filterItemLocationSelectionText;
    this.filterItemNameDate = filterItemNameDate;
    this.filterItemNameLocation = filterItemNameLocation;
    this.filterItemNameTag = filterItemNameTag;
    this.filterItemNameTrack = filterItemNameTrack;
    this.filterItemTagSelectionText = filterItemTagSelectionText;
    this.filterItemTrackSelectionText = filterItemTrackSelectionText;
    this.filterLocationArrowIcon = filterLocationArrowIcon;
    this.filterLocationHeader = filterLocationHeader;
    this.filterTagArrowIcon = filterTagArrowIcon;
    this.filterTagHeader = filterTagHeader;
    this.filterTrackArrowIcon = filterTrackArrowIcon;
    this.filterTrackHeader = filterTrackHeader;
    this.filterValuesDateContainer = filterValuesDateContainer;
    this.filterValuesLocationContainer = filterValuesLocationContainer;
    this.filterValuesTagContainer = filterValuesTagContainer;
    this.filterValuesTrackContainer = filterValuesTrackContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.showResultsButton = showResultsButton;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast; the result is
   * the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Attaching is always false here
    // because inflating with attach set would return parent instead of the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.fragment_event_filter, parent, false);
    // The root is attached before bind runs, so if an id is missing the exception is thrown after
    // the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids. Lookups run in field order and stop at
   * the first failure, so the exception names only the first missing id even when several are
   * absent.
   */
  @NonNull
  public static FragmentEventFilterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Every path through this block either breaks out or returns, so reaching the code after it
    // always means one view was not found.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result
      // takes the variable's type, so a view with this id but a different class fails with
      // ClassCastException instead of giving null.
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

      id = R.id.filter_item_location_selection_text;
      TextView filterItemLocationSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemLocationSelectionText == null) {
        break missingId;
      }

      id = R.id.filter_item_name_date;
      TextView filterItemNameDate = ViewBindings.findChildViewById(rootView, id);
      if (filterItemNameDate == null) {
        break missingId;
      }

      id = R.id.filter_item_name_location;
      TextView filterItemNameLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterItemNameLocation == null) {
        break missingId;
      }

      id = R.id.filter_item_name_tag;
      TextView filterItemNameTag = ViewBindings.findChildViewById(rootView, id);
      if (filterItemNameTag == null) {
        break missingId;
      }

      id = R.id.filter_item_name_track;
      TextView filterItemNameTrack = ViewBindings.findChildViewById(rootView, id);
      if (filterItemNameTrack == null) {
        break missingId;
      }

      id = R.id.filter_item_tag_selection_text;
      TextView filterItemTagSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTagSelectionText == null) {
        break missingId;
      }

      id = R.id.filter_item_track_selection_text;
      TextView filterItemTrackSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTrackSelectionText == null) {
        break missingId;
      }

      id = R.id.filter_location_arrow_icon;
      GripTintedImageView filterLocationArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationArrowIcon == null) {
        break missingId;
      }

      id = R.id.filter_location_header;
      RelativeLayout filterLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationHeader == null) {
        break missingId;
      }

      id = R.id.filter_tag_arrow_icon;
      GripTintedImageView filterTagArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterTagArrowIcon == null) {
        break missingId;
      }

      id = R.id.filter_tag_header;
      RelativeLayout filterTagHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterTagHeader == null) {
        break missingId;
      }

      id = R.id.filter_track_arrow_icon;
      GripTintedImageView filterTrackArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterTrackArrowIcon == null) {
        break missingId;
      }

      id = R.id.filter_track_header;
      RelativeLayout filterTrackHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterTrackHeader == null) {
        break missingId;
      }

      id = R.id.filter_values_date_container;
      LinearLayout filterValuesDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesDateContainer == null) {
        break missingId;
      }

      id = R.id.filter_values_location_container;
      LinearLayout filterValuesLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesLocationContainer == null) {
        break missingId;
      }

      id = R.id.filter_values_tag_container;
      LinearLayout filterValuesTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesTagContainer == null) {
        break missingId;
      }

      id = R.id.filter_values_track_container;
      LinearLayout filterValuesTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesTrackContainer == null) {
        break missingId;
      }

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

      // Reached only when all twenty-eight lookups succeeded; rootView itself is not looked up,
      // only cast.
      return new FragmentEventFilterBinding((RelativeLayout) rootView, backButton,
          clearFiltersButton, filterDateArrowIcon, filterDateHeader, filterItemDateSelectionText,
          filterItemLocationSelectionText, filterItemNameDate, filterItemNameLocation,
          filterItemNameTag, filterItemNameTrack, filterItemTagSelectionText,
          filterItemTrackSelectionText, filterLocationArrowIcon, filterLocationHeader,
          filterTagArrowIcon, filterTagHeader, filterTrackArrowIcon, filterTrackHeader,
          filterValuesDateContainer, filterValuesLocationContainer, filterValuesTagContainer,
          filterValuesTrackContainer, guideline1, guideline2, showResultsButton, toolbar,
          toolbarBackButton, toolbarTitle);
    }
    // id still holds the value assigned just before the break. For example, if the first three
    // views exist but the date header does not, it is R.id.filter_date_header. getResourceName
    // expands it to the full package:type/entry form and throws Resources.NotFoundException if
    // rootView's resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so in the traced case it
    // ends in filter_date_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
