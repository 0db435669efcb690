/*
 * Holds typed references to the root LinearLayout and the thirteen child views of the
 * fragment_list_interested layout. They include a Toolbar, two TextViews, an EditText, an image
 * button, a RecyclerView and two progress bars. inflate builds the tree from that layout and
 * passes its root to bind, which looks up every child by id in a fixed order. The binding is built
 * only when all thirteen exist, so its final fields are never null; otherwise the first missing id
 * is reported in a NullPointerException.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zenredor.uicomponents.GripTintedImageButton;
import com.zenredor.uicomponents.GripTintedImageView;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class FragmentListInterestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GripTintedImageView activityMainLoadingDotIv;

  @NonNull
  public final GripTintedImageView activityMainLoadingEdgeIv;

  @NonNull
  public final GripTintedProgressBar attendeeListPb;

  @NonNull
  public final RecyclerView attendeeListRv;

  @NonNull
  public final FrameLayout loadingAnimationFl;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final GripTintedImageButton searchClearButton;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final GripTintedProgressBar searchPb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind. Parameters map to fields by position alone, and
   * several share a type: two GripTintedImageViews, two GripTintedProgressBars and two TextViews.
   * A reordered call in bind would therefore compile but mix up fields.
   */
  private FragmentListInterestedBinding(@NonNull LinearLayout rootView,
      @NonNull GripTintedImageView activityMainLoadingDotIv,
      @NonNull GripTintedImageView activityMainLoadingEdgeIv,
      @NonNull GripTintedProgressBar attendeeListPb, @NonNull RecyclerView attendeeListRv,
      @NonNull FrameLayout loadingAnimationFl, @NonNull RelativeLayout noConnectionContainer,
      @NonNull TextView noConnectionText, @NonNull GripTintedImageButton searchClearButton,
      @NonNull EditText searchEt, @NonNull GripTintedProgressBar searchPb,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBackArrowContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityMainLoadingDotIv = activityMainLoadingDotIv;
    this.activityMainLoadingEdgeIv = activityMainLoadingEdgeIv;
    this.attendeeListPb = attendeeListPb;
    this.attendeeListRv = attendeeListRv;
    this.loadingAnimationFl = loadingAnimationFl;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.searchClearButton = searchClearButton;
    this.searchEt = searchEt;
    this.searchPb = searchPb;
    this.toolbar = toolbar;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is left to the
    // branch below, so it happens at most once; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_list_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListInterestedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several children are
    // absent only the earliest in this order is reported.
    missingId: {
      id = R.id.activity_main_loading_dot_iv;
      GripTintedImageView activityMainLoadingDotIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLoadingDotIv == null) {
        break missingId;
      }

      id = R.id.activity_main_loading_edge_iv;
      GripTintedImageView activityMainLoadingEdgeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLoadingEdgeIv == null) {
        break missingId;
      }

      id = R.id.attendee_list_pb;
      GripTintedProgressBar attendeeListPb = ViewBindings.findChildViewById(rootView, id);
      if (attendeeListPb == null) {
        break missingId;
      }

      id = R.id.attendee_list_rv;
      RecyclerView attendeeListRv = ViewBindings.findChildViewById(rootView, id);
      if (attendeeListRv == null) {
        break missingId;
      }

      id = R.id.loading_animation_fl;
      FrameLayout loadingAnimationFl = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationFl == null) {
        break missingId;
      }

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

      id = R.id.search_clear_button;
      GripTintedImageButton searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      // The assignment casts the found view to EditText, so a view of an unrelated class under
      // search_et throws ClassCastException here instead of breaking out.
      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_pb;
      GripTintedProgressBar searchPb = ViewBindings.findChildViewById(rootView, id);
      if (searchPb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow_container;
      LinearLayout toolbarBackArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      // toolbar_title is a different id from the toolbarTitle used by the filter layout's binding,
      // so the two cannot be swapped for each other.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentListInterestedBinding((LinearLayout) rootView, activityMainLoadingDotIv,
          activityMainLoadingEdgeIv, attendeeListPb, attendeeListRv, loadingAnimationFl,
          noConnectionContainer, noConnectionText, searchClearButton, searchEt, searchPb, toolbar,
          toolbarBackArrowContainer, toolbarTitle);
    }
    // Suppose search_et is absent but every earlier child is found. Then id equals R.id.search_et,
    // and the message ends in ":id/search_et", the package:type/entry form from getResourceName;
    // no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
