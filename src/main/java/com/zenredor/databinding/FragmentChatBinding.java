/*
 * Gives typed access to the views of one inflated layout, whose fields include a message list, a
 * text input with a send button and progress bar, a swipe-refresh container, empty-state and
 * no-connection views, toolbar parts and an overlay frame. Both inflate overloads build the tree
 * from R.layout.fragment_chat and pass its root to bind. bind resolves every child by ID and calls
 * the private constructor only after all lookups succeed. So every field of a returned instance
 * points at a view in that tree, and no field changes after construction.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another type fails there with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewHeadlineTv;

  @NonNull
  public final ImageView emptyViewImageIv;

  @NonNull
  public final LinearLayout emptyViewLl;

  @NonNull
  public final TextView emptyViewNameTv;

  @NonNull
  public final EditText fragmentChatEt;

  @NonNull
  public final ListView fragmentChatLv;

  @NonNull
  public final ImageButton fragmentChatSendBtn;

  @NonNull
  public final GripTintedProgressBar fragmentChatSendPb;

  @NonNull
  public final SwipeRefreshLayout fragmentChatSrl;

  @NonNull
  public final ImageView fragmentChatToolbarIv;

  @NonNull
  public final FrameLayout meetingOverlay;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GripTintedImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowLl;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given without
   * checks, relying on bind having already rejected every null lookup.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyViewHeadlineTv,
      @NonNull ImageView emptyViewImageIv, @NonNull LinearLayout emptyViewLl,
      @NonNull TextView emptyViewNameTv, @NonNull EditText fragmentChatEt,
      @NonNull ListView fragmentChatLv, @NonNull ImageButton fragmentChatSendBtn,
      @NonNull GripTintedProgressBar fragmentChatSendPb,
      @NonNull SwipeRefreshLayout fragmentChatSrl, @NonNull ImageView fragmentChatToolbarIv,
      @NonNull FrameLayout meetingOverlay, @NonNull RelativeLayout noConnectionContainer,
      @NonNull TextView noConnectionText, @NonNull Toolbar toolbar,
      @NonNull GripTintedImageView toolbarBackArrow, @NonNull LinearLayout toolbarBackArrowLl,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyViewHeadlineTv = emptyViewHeadlineTv;
    this.emptyViewImageIv = emptyViewImageIv;
    this.emptyViewLl = emptyViewLl;
    this.emptyViewNameTv = emptyViewNameTv;
    this.fragmentChatEt = fragmentChatEt;
    this.fragmentChatLv = fragmentChatLv;
    this.fragmentChatSendBtn = fragmentChatSendBtn;
    this.fragmentChatSendPb = fragmentChatSendPb;
    this.fragmentChatSrl = fragmentChatSrl;
    this.fragmentChatToolbarIv = fragmentChatToolbarIv;
    this.meetingOverlay = meetingOverlay;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowLl = toolbarBackArrowLl;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, whose descendants are the views held in the public
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes get no LayoutParams from
    // a container and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only lets the inflater build LayoutParams for the root;
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent and attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root is already inside parent when
    // the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path with id still set to the ID that failed; for example, if the toolbar lookup
    // returns null, id equals R.id.toolbar at the throw.
    missingId: {
      id = R.id.empty_view_headline_tv;
      TextView emptyViewHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewHeadlineTv == null) {
        break missingId;
      }

      id = R.id.empty_view_image_iv;
      ImageView emptyViewImageIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImageIv == null) {
        break missingId;
      }

      id = R.id.empty_view_ll;
      LinearLayout emptyViewLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLl == null) {
        break missingId;
      }

      id = R.id.empty_view_name_tv;
      TextView emptyViewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_chat_et;
      EditText fragmentChatEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatEt == null) {
        break missingId;
      }

      id = R.id.fragment_chat_lv;
      ListView fragmentChatLv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatLv == null) {
        break missingId;
      }

      id = R.id.fragment_chat_send_btn;
      ImageButton fragmentChatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatSendBtn == null) {
        break missingId;
      }

      id = R.id.fragment_chat_send_pb;
      GripTintedProgressBar fragmentChatSendPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatSendPb == null) {
        break missingId;
      }

      id = R.id.fragment_chat_srl;
      SwipeRefreshLayout fragmentChatSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatSrl == null) {
        break missingId;
      }

      id = R.id.fragment_chat_toolbar_iv;
      ImageView fragmentChatToolbarIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatToolbarIv == null) {
        break missingId;
      }

      id = R.id.meeting_overlay;
      FrameLayout meetingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (meetingOverlay == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      GripTintedImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow_ll;
      LinearLayout toolbarBackArrowLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowLl == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when no lookup above returned null; the cast assumes the layout root is a
      // LinearLayout, matching the type of rootView and getRoot.
      return new FragmentChatBinding((LinearLayout) rootView, emptyViewHeadlineTv, emptyViewImageIv,
          emptyViewLl, emptyViewNameTv, fragmentChatEt, fragmentChatLv, fragmentChatSendBtn,
          fragmentChatSendPb, fragmentChatSrl, fragmentChatToolbarIv, meetingOverlay,
          noConnectionContainer, noConnectionText, toolbar, toolbarBackArrow, toolbarBackArrowLl,
          toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, for example ending in id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view;
    // the message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
