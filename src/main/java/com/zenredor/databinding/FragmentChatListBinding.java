/*
 * Gives typed access to the views of one inflated layout, whose fields include two RecyclerViews,
 * a progress bar, a swipe-refresh container, empty-state and no-connection views, and a toolbar
 * with its title. The inflate overloads build the tree from R.layout.fragment_chat_list and pass
 * the root to bind. bind checks that every required child exists before calling the private
 * constructor. So a returned instance never holds a null view, and its fields stay fixed for its
 * lifetime.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class FragmentChatListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so any other root
   * type ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatsEmptyView;

  @NonNull
  public final TextView chatsEmptyViewTv;

  @NonNull
  public final ImageView emptyChatIcon;

  @NonNull
  public final GripTintedProgressBar fragmentChatListPb;

  @NonNull
  public final RecyclerView fragmentChatListRv;

  @NonNull
  public final RecyclerView fragmentNearByRv;

  @NonNull
  public final LinearLayout nearbyConnectionsLl;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has produced a non-null view, so the constructor just
   * copies references.
   */
  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatsEmptyView, @NonNull TextView chatsEmptyViewTv,
      @NonNull ImageView emptyChatIcon, @NonNull GripTintedProgressBar fragmentChatListPb,
      @NonNull RecyclerView fragmentChatListRv, @NonNull RecyclerView fragmentNearByRv,
      @NonNull LinearLayout nearbyConnectionsLl, @NonNull RelativeLayout noConnectionContainer,
      @NonNull TextView noConnectionText, @NonNull SwipeRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.chatsEmptyView = chatsEmptyView;
    this.chatsEmptyViewTv = chatsEmptyViewTv;
    this.emptyChatIcon = emptyChatIcon;
    this.fragmentChatListPb = fragmentChatListPb;
    this.fragmentChatListRv = fragmentChatListRv;
    this.fragmentNearByRv = fragmentNearByRv;
    this.nearbyConnectionsLl = nearbyConnectionsLl;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.srl = srl;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root; the parent only
    // shapes its LayoutParams, and the optional attach is done by hand next.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id naming the failed view; if srl is absent, for
    // example, id is R.id.srl when the throw runs and later lookups are skipped.
    missingId: {
      id = R.id.chats_empty_view;
      LinearLayout chatsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (chatsEmptyView == null) {
        break missingId;
      }

      id = R.id.chats_empty_view_tv;
      TextView chatsEmptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (chatsEmptyViewTv == null) {
        break missingId;
      }

      id = R.id.empty_chat_icon;
      ImageView emptyChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatIcon == null) {
        break missingId;
      }

      id = R.id.fragment_chat_list_pb;
      GripTintedProgressBar fragmentChatListPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatListPb == null) {
        break missingId;
      }

      id = R.id.fragment_chat_list_rv;
      RecyclerView fragmentChatListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatListRv == null) {
        break missingId;
      }

      id = R.id.fragment_near_by_rv;
      RecyclerView fragmentNearByRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNearByRv == null) {
        break missingId;
      }

      id = R.id.nearby_connections_ll;
      LinearLayout nearbyConnectionsLl = ViewBindings.findChildViewById(rootView, id);
      if (nearbyConnectionsLl == null) {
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

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the root must be a LinearLayout for this cast.
      return new FragmentChatListBinding((LinearLayout) rootView, chatsEmptyView, chatsEmptyViewTv,
          emptyChatIcon, fragmentChatListPb, fragmentChatListRv, fragmentNearByRv,
          nearbyConnectionsLl, noConnectionContainer, noConnectionText, srl, toolbar, toolbarTitle);
    }
    // Converts the failed numeric ID into its package:type/entry resource name so the message
    // identifies the view, such as one ending in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a partly bound instance; the message joins the fixed
    // prefix and that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
