/*
 * Holds typed references to the root LinearLayout and the seventeen child views of the
 * fragment_list_expanded layout. Among them are a Toolbar, an EditText, a RecyclerView, two
 * progress bars and a SearchAndFilterView. inflate builds the view tree from that layout and hands
 * its root to bind, which resolves the children one by one in a fixed order. A binding is built
 * only when every child is found, so each final public field is non-null for the binding's life; a
 * missing child ends in an exception instead.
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
import com.zenredor.ui.SearchAndFilterView;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageButton;
import com.zenredor.uicomponents.GripTintedImageView;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class FragmentListExpandedBinding implements ViewBinding {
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
  public final EditText globalSearch;

  @NonNull
  public final FrameLayout loadingAnimationFl;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final GripTintedImageView questionIcon;

  @NonNull
  public final SearchAndFilterView searchAndFilterView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final GripTintedProgressBar searchPb;

  @NonNull
  public final FrameLayout searchTopContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final GripTintedImageButton topToolbarClearSearch;

  @NonNull
  public final GripTextView topToolbarSearchCancelButton;

  /**
   * Private, so instances come only from bind. Arguments map to fields by position alone, and
   * several share a type: three GripTintedImageViews, two GripTintedProgressBars, two
   * RelativeLayouts and two FrameLayouts. A reordered call in bind would therefore compile but
   * attach views to the wrong fields.
   */
  private FragmentListExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull GripTintedImageView activityMainLoadingDotIv,
      @NonNull GripTintedImageView activityMainLoadingEdgeIv,
      @NonNull GripTintedProgressBar attendeeListPb, @NonNull RecyclerView attendeeListRv,
      @NonNull EditText globalSearch, @NonNull FrameLayout loadingAnimationFl,
      @NonNull RelativeLayout noConnectionContainer, @NonNull TextView noConnectionText,
      @NonNull GripTintedImageView questionIcon,
      @NonNull SearchAndFilterView searchAndFilterView,
      @NonNull RelativeLayout searchContainer, @NonNull GripTintedProgressBar searchPb,
      @NonNull FrameLayout searchTopContainer, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBackArrowContainer,
      @NonNull GripTintedImageButton topToolbarClearSearch,
      @NonNull GripTextView topToolbarSearchCancelButton) {
    this.rootView = rootView;
    this.activityMainLoadingDotIv = activityMainLoadingDotIv;
    this.activityMainLoadingEdgeIv = activityMainLoadingEdgeIv;
    this.attendeeListPb = attendeeListPb;
    this.attendeeListRv = attendeeListRv;
    this.globalSearch = globalSearch;
    this.loadingAnimationFl = loadingAnimationFl;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.questionIcon = questionIcon;
    this.searchAndFilterView = searchAndFilterView;
    this.searchContainer = searchContainer;
    this.searchPb = searchPb;
    this.searchTopContainer = searchTopContainer;
    this.toolbar = toolbar;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.topToolbarClearSearch = topToolbarClearSearch;
    this.topToolbarSearchCancelButton = topToolbarSearchCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, the view to place in a container; every child field lies
    // beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentListExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not resolved against any container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that container. Attaching is
    // left to the branch below, so the root is added at most once. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several children are
    // absent only the earliest in this order is reported.
    missingId: {
      id = R.id.activity_main_loading_dot_iv;
      // findChildViewById gives the view found for the id, or null. The assignment casts it to the
      // declared type, so a view of another class under this id throws ClassCastException here
      // instead of reaching the break.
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

      id = R.id.global_search;
      EditText globalSearch = ViewBindings.findChildViewById(rootView, id);
      if (globalSearch == null) {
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

      id = R.id.question_icon;
      GripTintedImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.search_and_filter_view;
      SearchAndFilterView searchAndFilterView = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterView == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_pb;
      GripTintedProgressBar searchPb = ViewBindings.findChildViewById(rootView, id);
      if (searchPb == null) {
        break missingId;
      }

      id = R.id.search_top_container;
      FrameLayout searchTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTopContainer == null) {
        break missingId;
      }

      // Other list layouts use the same toolbar id. The lookup searches only beneath this
      // rootView, so it finds this layout's toolbar.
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

      id = R.id.top_toolbar_clear_search;
      GripTintedImageButton topToolbarClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarClearSearch == null) {
        break missingId;
      }

      id = R.id.top_toolbar_search_cancel_button;
      GripTextView topToolbarSearchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarSearchCancelButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new FragmentListExpandedBinding((LinearLayout) rootView, activityMainLoadingDotIv,
          activityMainLoadingEdgeIv, attendeeListPb, attendeeListRv, globalSearch,
          loadingAnimationFl, noConnectionContainer, noConnectionText, questionIcon,
          searchAndFilterView, searchContainer, searchPb, searchTopContainer, toolbar,
          toolbarBackArrowContainer, topToolbarClearSearch, topToolbarSearchCancelButton);
    }
    // id still holds the value set just before the failed lookup. For example, if search_pb is
    // absent, the message ends in ":id/search_pb", since getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
