/*
 * Binds the scheduled meetings layout, rooted in a LinearLayout, to eight typed child references,
 * including a RecyclerView, a SwipeRefreshLayout and a SearchAndFilterView. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each required id in turn and either
 * returns an immutable holder or throws naming the first missing id. The holder keeps only
 * references into the tree exposed by getRoot.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.ui.SearchAndFilterView;

/**
 * Fields are final and assigned only by the private constructor, whose sole shown caller is bind,
 * so a built instance has no null fields.
 */
public final class FragmentScheduledMeetingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyMeetingIcon;

  /**
   * Typed as plain View, so this id is satisfied by any view class, while the other lookups also
   * require the declared type.
   */
  @NonNull
  public final View scheduleSearchOverlay;

  @NonNull
  public final Button scheduledMeetingsEmptyBtn;

  @NonNull
  public final LinearLayout scheduledMeetingsEmptyLl;

  @NonNull
  public final TextView scheduledMeetingsEmptyTv;

  @NonNull
  public final RecyclerView scheduledMeetingsListLv;

  @NonNull
  public final SwipeRefreshLayout scheduledMeetingsRefreshRl;

  @NonNull
  public final SearchAndFilterView searchAndFilterViewSwitcher;

  /**
   * Several parameters share a type (two LinearLayouts, counting the root), and arguments are
   * positional, so the order in bind's call must match this signature exactly.
   */
  private FragmentScheduledMeetingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyMeetingIcon, @NonNull View scheduleSearchOverlay,
      @NonNull Button scheduledMeetingsEmptyBtn, @NonNull LinearLayout scheduledMeetingsEmptyLl,
      @NonNull TextView scheduledMeetingsEmptyTv, @NonNull RecyclerView scheduledMeetingsListLv,
      @NonNull SwipeRefreshLayout scheduledMeetingsRefreshRl,
      @NonNull SearchAndFilterView searchAndFilterViewSwitcher) {
    this.rootView = rootView;
    this.emptyMeetingIcon = emptyMeetingIcon;
    this.scheduleSearchOverlay = scheduleSearchOverlay;
    this.scheduledMeetingsEmptyBtn = scheduledMeetingsEmptyBtn;
    this.scheduledMeetingsEmptyLl = scheduledMeetingsEmptyLl;
    this.scheduledMeetingsEmptyTv = scheduledMeetingsEmptyTv;
    this.scheduledMeetingsListLv = scheduledMeetingsListLv;
    this.scheduledMeetingsRefreshRl = scheduledMeetingsRefreshRl;
    this.searchAndFilterViewSwitcher = searchAndFilterViewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout attributes are not resolved against any
    // container, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own LinearLayout root instead of parent, which
    // the cast in bind requires. Parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scheduled_meetings, parent, false);
    // parent is used without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledMeetingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_meeting_icon;
      ImageView emptyMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyMeetingIcon == null) {
        break missingId;
      }

      id = R.id.schedule_search_overlay;
      View scheduleSearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchOverlay == null) {
        break missingId;
      }

      id = R.id.scheduled_meetings_empty_btn;
      Button scheduledMeetingsEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMeetingsEmptyBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_meetings_empty_ll;
      LinearLayout scheduledMeetingsEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMeetingsEmptyLl == null) {
        break missingId;
      }

      id = R.id.scheduled_meetings_empty_tv;
      TextView scheduledMeetingsEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMeetingsEmptyTv == null) {
        break missingId;
      }

      id = R.id.scheduled_meetings_list_lv;
      RecyclerView scheduledMeetingsListLv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMeetingsListLv == null) {
        break missingId;
      }

      id = R.id.scheduled_meetings_refresh_rl;
      SwipeRefreshLayout scheduledMeetingsRefreshRl = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMeetingsRefreshRl == null) {
        break missingId;
      }

      id = R.id.search_and_filter_view_switcher;
      // Assigned with a checkcast to SearchAndFilterView, so a different view class under this id
      // throws ClassCastException here rather than breaking out.
      SearchAndFilterView searchAndFilterViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterViewSwitcher == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException. It is reached only
      // after all eight lookups succeed.
      return new FragmentScheduledMeetingsBinding((LinearLayout) rootView, emptyMeetingIcon,
          scheduleSearchOverlay, scheduledMeetingsEmptyBtn, scheduledMeetingsEmptyLl,
          scheduledMeetingsEmptyTv, scheduledMeetingsListLv, scheduledMeetingsRefreshRl,
          searchAndFilterViewSwitcher);
    }
    // id is whatever was set before the failing lookup. If scheduled_meetings_list_lv is missing
    // while earlier ids are present, the message ends in id/scheduled_meetings_list_lv, even if
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
