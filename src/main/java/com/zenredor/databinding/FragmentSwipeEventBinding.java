/*
 * Binds the search and list views of the swipe event layout into final typed fields: close
 * controls, a search field with a clear button, a progress bar, a recycler view for results, and a
 * frame and text for the no-search state. inflate produces the view tree and delegates to bind;
 * bind walks the ten required ids in order and stops at the first missing one. Callers use
 * getRoot, a LinearLayout, to place the whole layout, and the public fields to update its parts.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class FragmentSwipeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RecyclerView communityOverlayJoinedLv;

  @NonNull
  public final GripTintedProgressBar communityOverlaySearchPb;

  @NonNull
  public final FrameLayout dialogFragmentCommunityFilterNoSearchFl;

  @NonNull
  public final TextView dialogFragmentCommunityFilterNoSearchTv;

  @NonNull
  public final FrameLayout searchClearButton;

  @NonNull
  public final GripTintedImageView searchClearButtonBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final GripTintedImageView toolbarCloseBtn;

  /**
   * Takes ten child views after the root; several share a type, so only the argument order decides
   * which view lands in which field.
   */
  private FragmentSwipeEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull RecyclerView communityOverlayJoinedLv,
      @NonNull GripTintedProgressBar communityOverlaySearchPb,
      @NonNull FrameLayout dialogFragmentCommunityFilterNoSearchFl,
      @NonNull TextView dialogFragmentCommunityFilterNoSearchTv,
      @NonNull FrameLayout searchClearButton, @NonNull GripTintedImageView searchClearButtonBtn,
      @NonNull EditText searchEt, @NonNull TextView title,
      @NonNull GripTintedImageView toolbarCloseBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.communityOverlayJoinedLv = communityOverlayJoinedLv;
    this.communityOverlaySearchPb = communityOverlaySearchPb;
    this.dialogFragmentCommunityFilterNoSearchFl = dialogFragmentCommunityFilterNoSearchFl;
    this.dialogFragmentCommunityFilterNoSearchTv = dialogFragmentCommunityFilterNoSearchTv;
    this.searchClearButton = searchClearButton;
    this.searchClearButtonBtn = searchClearButtonBtn;
    this.searchEt = searchEt;
    this.title = title;
    this.toolbarCloseBtn = toolbarCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional attach below lets bind always
    // receive the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_swipe_event, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeEventBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, for the error message.
    int id;
    // A break from this block skips the constructor call and falls through to the exception, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.close_btn;
      // Lookups start from rootView and search its children, so every id here must exist inside
      // this layout.
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.community_overlay_joined_lv;
      RecyclerView communityOverlayJoinedLv = ViewBindings.findChildViewById(rootView, id);
      if (communityOverlayJoinedLv == null) {
        break missingId;
      }

      id = R.id.community_overlay_search_pb;
      GripTintedProgressBar communityOverlaySearchPb = ViewBindings.findChildViewById(rootView, id);
      if (communityOverlaySearchPb == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_community_filter_no_search_fl;
      FrameLayout dialogFragmentCommunityFilterNoSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCommunityFilterNoSearchFl == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_community_filter_no_search_tv;
      TextView dialogFragmentCommunityFilterNoSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCommunityFilterNoSearchTv == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      FrameLayout searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.search_clear_button_btn;
      GripTintedImageView searchClearButtonBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButtonBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_close_btn;
      GripTintedImageView toolbarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseBtn == null) {
        break missingId;
      }

      // Two FrameLayouts, two TextViews and two GripTintedImageViews are passed here, so a swapped
      // pair would still compile yet wire each field to the wrong view.
      return new FragmentSwipeEventBinding((LinearLayout) rootView, closeBtn,
          communityOverlayJoinedLv, communityOverlaySearchPb,
          dialogFragmentCommunityFilterNoSearchFl, dialogFragmentCommunityFilterNoSearchTv,
          searchClearButton, searchClearButtonBtn, searchEt, title, toolbarCloseBtn);
    }
    // id names the lookup that broke out; for example a layout lacking the search field reports
    // the name of search_et.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
