/*
 * Gives typed access to the five child views of the fragment_event_program layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up calendarRecycler,
 * scheduleSearchOverlay, searchAndFilterViewSwitcher, sessionsRecycler and swipeToRefreshContainer
 * in that order, and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.ui.SearchAndFilterView;

public final class FragmentEventProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarRecycler;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View scheduleSearchOverlay;

  @NonNull
  public final SearchAndFilterView searchAndFilterViewSwitcher;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  private FragmentEventProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarRecycler, @NonNull View scheduleSearchOverlay,
      @NonNull SearchAndFilterView searchAndFilterViewSwitcher,
      @NonNull RecyclerView sessionsRecycler, @NonNull SwipeRefreshLayout swipeToRefreshContainer) {
    this.rootView = rootView;
    this.calendarRecycler = calendarRecycler;
    this.scheduleSearchOverlay = scheduleSearchOverlay;
    this.searchAndFilterViewSwitcher = searchAndFilterViewSwitcher;
    this.sessionsRecycler = sessionsRecycler;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentEventProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because that would make inflate return parent rather than
    // the new root that bind expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_event_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventProgramBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.calendar_recycler;
      // Searches only beneath rootView, and a view with this id but a different class throws
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.schedule_search_overlay;
      View scheduleSearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchOverlay == null) {
        break missingId;
      }

      id = R.id.search_and_filter_view_switcher;
      SearchAndFilterView searchAndFilterViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterViewSwitcher == null) {
        break missingId;
      }

      id = R.id.sessions_recycler;
      RecyclerView sessionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_container;
      SwipeRefreshLayout swipeToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup succeeds, so a root of
      // another type throws ClassCastException.
      return new FragmentEventProgramBinding((LinearLayout) rootView, calendarRecycler,
          scheduleSearchOverlay, searchAndFilterViewSwitcher, sessionsRecycler,
          swipeToRefreshContainer);
    }
    // id is the one whose lookup failed. For example, it is R.id.sessions_recycler when the first
    // three views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
