/*
 * Wraps the fragment_menu layout in typed references to 35 of its views so callers need no
 * findViewById calls or casts. Both inflate overloads inflate the layout without attaching it, add
 * the root to the parent only when asked, and then hand the root to bind. bind looks up every
 * required id in a fixed order below the root and builds the binding only if all of them are
 * found. The first id it cannot find stops the lookups and is reported by resource name in a
 * NullPointerException, so a binding never holds a null view.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedImageButton;
import com.zenredor.uicomponents.GripTintedImageView;
import com.zenredor.util.widgets.CustomViewPager;

/**
 * Fields are final and set once by the private constructor, so a binding describes exactly the
 * view tree it was built from; inflating again gives a new binding, not an updated one.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to FrameLayout, so this
   * layout's top-level element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null because bind calls the constructor only after each lookup
   * has returned a view.
   */
  @NonNull
  public final GripTintedImageButton clearSearch;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final FrameLayout eventIconContainer;

  @NonNull
  public final EditText globalSearch;

  @NonNull
  public final FrameLayout globalSearchResultsContainer;

  @NonNull
  public final FrameLayout menuProgressContainer;

  @NonNull
  public final ImageView menuProgressDot;

  @NonNull
  public final ImageView menuProgressEdge;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final FrameLayout profileIconContainer;

  @NonNull
  public final GripTextView searchCancelButton;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final FrameLayout searchTopContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each toolbar tab is bound as three views, a FrameLayout, an ImageView and a TextView, and the
   * chats, home, meetings, more and notifications tabs all follow this pattern.
   */
  @NonNull
  public final ImageView toolbarChatsBtn;

  @NonNull
  public final FrameLayout toolbarChatsFl;

  @NonNull
  public final TextView toolbarChatsTv;

  @NonNull
  public final ImageView toolbarHomeBtn;

  @NonNull
  public final FrameLayout toolbarHomeFl;

  @NonNull
  public final TextView toolbarHomeTv;

  @NonNull
  public final ImageView toolbarMeetingsBtn;

  @NonNull
  public final FrameLayout toolbarMeetingsFl;

  @NonNull
  public final TextView toolbarMeetingsTv;

  @NonNull
  public final FrameLayout toolbarMoreFl;

  @NonNull
  public final ImageView toolbarMoreIv;

  @NonNull
  public final TextView toolbarMoreTv;

  @NonNull
  public final ImageView toolbarNotificationsBtn;

  @NonNull
  public final FrameLayout toolbarNotificationsFl;

  @NonNull
  public final TextView toolbarNotificationsTv;

  /**
   * The three unread indicators are separate views from the tab icons, so showing or hiding one
   * does not touch the tab's own image.
   */
  @NonNull
  public final GripTintedImageView toolbarUnreadChatsIndicator;

  @NonNull
  public final GripTintedImageView toolbarUnreadMeetingsIndicator;

  @NonNull
  public final GripTintedImageView toolbarUnreadNotificationsIndicator;

  @NonNull
  public final RelativeLayout topToolbar;

  /**
   * Declared as CustomViewPager rather than a framework pager, so the layout must use that class
   * for this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes each argument only after
   * its lookup succeeded; the argument order must match the field order used in bind's return.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView,
      @NonNull GripTintedImageButton clearSearch, @NonNull ImageView eventIcon,
      @NonNull FrameLayout eventIconContainer, @NonNull EditText globalSearch,
      @NonNull FrameLayout globalSearchResultsContainer, @NonNull FrameLayout menuProgressContainer,
      @NonNull ImageView menuProgressDot, @NonNull ImageView menuProgressEdge,
      @NonNull FrameLayout overlayContainer, @NonNull ImageView profileIcon,
      @NonNull FrameLayout profileIconContainer, @NonNull GripTextView searchCancelButton,
      @NonNull RelativeLayout searchContainer, @NonNull FrameLayout searchTopContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarChatsBtn,
      @NonNull FrameLayout toolbarChatsFl, @NonNull TextView toolbarChatsTv,
      @NonNull ImageView toolbarHomeBtn, @NonNull FrameLayout toolbarHomeFl,
      @NonNull TextView toolbarHomeTv, @NonNull ImageView toolbarMeetingsBtn,
      @NonNull FrameLayout toolbarMeetingsFl, @NonNull TextView toolbarMeetingsTv,
      @NonNull FrameLayout toolbarMoreFl, @NonNull ImageView toolbarMoreIv,
      @NonNull TextView toolbarMoreTv, @NonNull ImageView toolbarNotificationsBtn,
      @NonNull FrameLayout toolbarNotificationsFl, @NonNull TextView toolbarNotificationsTv,
      @NonNull GripTintedImageView toolbarUnreadChatsIndicator,
      @NonNull GripTintedImageView toolbarUnreadMeetingsIndicator,
      @NonNull GripTintedImageView toolbarUnreadNotificationsIndicator,
      @NonNull RelativeLayout topToolbar, @NonNull CustomViewPager viewpager) {
    // No checks here; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.eventIcon = eventIcon;
    this.eventIconContainer = eventIconContainer;
    this.globalSearch = globalSearch;
    this.globalSearchResultsContainer = globalSearchResultsContainer;
    this.menuProgressContainer = menuProgressContainer;
    this.menuProgressDot = menuProgressDot;
    this.menuProgressEdge = menuProgressEdge;
    this.overlayContainer = overlayContainer;
    this.profileIcon = profileIcon;
    this.profileIconContainer = profileIconContainer;
    this.searchCancelButton = searchCancelButton;
    this.searchContainer = searchContainer;
    this.searchTopContainer = searchTopContainer;
    this.toolbar = toolbar;
    this.toolbarChatsBtn = toolbarChatsBtn;
    this.toolbarChatsFl = toolbarChatsFl;
    this.toolbarChatsTv = toolbarChatsTv;
    this.toolbarHomeBtn = toolbarHomeBtn;
    this.toolbarHomeFl = toolbarHomeFl;
    this.toolbarHomeTv = toolbarHomeTv;
    this.toolbarMeetingsBtn = toolbarMeetingsBtn;
    this.toolbarMeetingsFl = toolbarMeetingsFl;
    this.toolbarMeetingsTv = toolbarMeetingsTv;
    this.toolbarMoreFl = toolbarMoreFl;
    this.toolbarMoreIv = toolbarMoreIv;
    this.toolbarMoreTv = toolbarMoreTv;
    this.toolbarNotificationsBtn = toolbarNotificationsBtn;
    this.toolbarNotificationsFl = toolbarNotificationsFl;
    this.toolbarNotificationsTv = toolbarNotificationsTv;
    this.toolbarUnreadChatsIndicator = toolbarUnreadChatsIndicator;
    this.toolbarUnreadMeetingsIndicator = toolbarUnreadMeetingsIndicator;
    this.toolbarUnreadNotificationsIndicator = toolbarUnreadNotificationsIndicator;
    this.topToolbar = topToolbar;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout type, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no parent, such as a fragment creating its view on its own.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes are not turned into params until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; when it is true, parent.addView runs and
   * a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same result as inflating with attach true, while still
      // leaving root pointing at the layout's top-level view.
      parent.addView(root);
    }
    // Any missing view makes bind throw, and by then the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Requires rootView to be the fragment_menu root or a tree with the same ids; views are found by
   * id only, so a different layout with matching ids and types also binds.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still holding the failing resource id.
    missingId: {
      id = R.id.clear_search;
      // The found view is assigned to the declared type through an inferred generic cast, so an id
      // pointing at a view of another class raises a ClassCastException here rather than being
      // reported as missing.
      GripTintedImageButton clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        // Lookups stop at the first gap: if clear_search exists but event_icon does not, id is
        // R.id.event_icon at the break, that name is reported and the 33 later ids are never
        // tried.
        break missingId;
      }

      id = R.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_icon_container;
      FrameLayout eventIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventIconContainer == null) {
        break missingId;
      }

      id = R.id.global_search;
      EditText globalSearch = ViewBindings.findChildViewById(rootView, id);
      if (globalSearch == null) {
        break missingId;
      }

      id = R.id.global_search_results_container;
      FrameLayout globalSearchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchResultsContainer == null) {
        break missingId;
      }

      id = R.id.menu_progress_container;
      FrameLayout menuProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuProgressContainer == null) {
        break missingId;
      }

      id = R.id.menu_progress_dot;
      ImageView menuProgressDot = ViewBindings.findChildViewById(rootView, id);
      if (menuProgressDot == null) {
        break missingId;
      }

      id = R.id.menu_progress_edge;
      ImageView menuProgressEdge = ViewBindings.findChildViewById(rootView, id);
      if (menuProgressEdge == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_container;
      FrameLayout profileIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileIconContainer == null) {
        break missingId;
      }

      id = R.id.search_cancel_button;
      GripTextView searchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelButton == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_top_container;
      FrameLayout searchTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTopContainer == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide id shared with other layouts, but the search is limited to
      // this root's tree, so it can only find this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_chats_btn;
      ImageView toolbarChatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_chats_fl;
      FrameLayout toolbarChatsFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatsFl == null) {
        break missingId;
      }

      id = R.id.toolbar_chats_tv;
      TextView toolbarChatsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatsTv == null) {
        break missingId;
      }

      id = R.id.toolbar_home_btn;
      ImageView toolbarHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_home_fl;
      FrameLayout toolbarHomeFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeFl == null) {
        break missingId;
      }

      id = R.id.toolbar_home_tv;
      TextView toolbarHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_meetings_btn;
      ImageView toolbarMeetingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMeetingsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_meetings_fl;
      FrameLayout toolbarMeetingsFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMeetingsFl == null) {
        break missingId;
      }

      id = R.id.toolbar_meetings_tv;
      TextView toolbarMeetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMeetingsTv == null) {
        break missingId;
      }

      id = R.id.toolbar_more_fl;
      FrameLayout toolbarMoreFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreFl == null) {
        break missingId;
      }

      id = R.id.toolbar_more_iv;
      ImageView toolbarMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreIv == null) {
        break missingId;
      }

      id = R.id.toolbar_more_tv;
      TextView toolbarMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreTv == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications_btn;
      ImageView toolbarNotificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications_fl;
      FrameLayout toolbarNotificationsFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsFl == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications_tv;
      TextView toolbarNotificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsTv == null) {
        break missingId;
      }

      id = R.id.toolbar_unread_chats_indicator;
      GripTintedImageView toolbarUnreadChatsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnreadChatsIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_unread_meetings_indicator;
      GripTintedImageView toolbarUnreadMeetingsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnreadMeetingsIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_unread_notifications_indicator;
      GripTintedImageView toolbarUnreadNotificationsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnreadNotificationsIndicator == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the FrameLayout cast is the last check and
      // throws a ClassCastException if the root is any other type.
      return new FragmentMenuBinding((FrameLayout) rootView, clearSearch, eventIcon,
          eventIconContainer, globalSearch, globalSearchResultsContainer, menuProgressContainer,
          menuProgressDot, menuProgressEdge, overlayContainer, profileIcon, profileIconContainer,
          searchCancelButton, searchContainer, searchTopContainer, toolbar, toolbarChatsBtn,
          toolbarChatsFl, toolbarChatsTv, toolbarHomeBtn, toolbarHomeFl, toolbarHomeTv,
          toolbarMeetingsBtn, toolbarMeetingsFl, toolbarMeetingsTv, toolbarMoreFl, toolbarMoreIv,
          toolbarMoreTv, toolbarNotificationsBtn, toolbarNotificationsFl, toolbarNotificationsTv,
          toolbarUnreadChatsIndicator, toolbarUnreadMeetingsIndicator,
          toolbarUnreadNotificationsIndicator, topToolbar, viewpager);
    }
    // Converts the numeric id saved before the break into its resource name so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, for example
    // "com.zenredor:id/viewpager" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
