/*
 * Holds typed references to the child views of the session details screen, so callers reach each
 * one without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and builds the instance only when all of them are
 * found. The scroll view elements child is wrapped in its own binding object rather than stored as
 * a bare view.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripButton;
import com.zenredor.uicomponents.GripTintedProgressBar;

public final class FragmentSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addToScheduleButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final GripTintedProgressBar progress;

  @NonNull
  public final GripButton removeFromScheduleButton;

  @NonNull
  public final SessionDetailsScrollViewElementsBinding scrollViewElements;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSessionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addToScheduleButton, @NonNull ImageView backButton,
      @NonNull LinearLayout buttonsContainer, @NonNull GripTintedProgressBar progress,
      @NonNull GripButton removeFromScheduleButton,
      @NonNull SessionDetailsScrollViewElementsBinding scrollViewElements,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addToScheduleButton = addToScheduleButton;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.progress = progress;
    this.removeFromScheduleButton = removeFromScheduleButton;
    this.scrollViewElements = scrollViewElements;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching always off and attaches by hand afterwards, so the same root view
    // goes to bind in both cases; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_session_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionDetailsBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; reaching
    // the return inside it means every required view was found.
    missingId: {
      id = R.id.add_to_schedule_button;
      // findChildViewById searches the children of rootView for the id and yields null when the
      // layout lacks it, so the check below, not this call, decides failure.
      Button addToScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (addToScheduleButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove_from_schedule_button;
      GripButton removeFromScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromScheduleButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_elements;
      View scrollViewElements = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewElements == null) {
        break missingId;
      }
      // The found view is handed to SessionDetailsScrollViewElementsBinding.bind, and that
      // wrapper, not the raw view, is what the field stores.
      SessionDetailsScrollViewElementsBinding binding_scrollViewElements = SessionDetailsScrollViewElementsBinding.bind(scrollViewElements);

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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSessionDetailsBinding((RelativeLayout) rootView, addToScheduleButton,
          backButton, buttonsContainer, progress, removeFromScheduleButton,
          binding_scrollViewElements, toolbar, toolbarTitle);
    }
    // id still holds the lookup that failed, so a missing toolbar title gives a message ending in
    // its full resource name, in the form package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
