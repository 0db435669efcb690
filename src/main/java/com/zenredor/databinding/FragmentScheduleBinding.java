/*
 * Binds the schedule layout, whose root is a FrameLayout, to eleven typed child references. Both
 * inflate overloads funnel into bind. bind checks each required id in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The returned object only
 * holds these references, so callers reach views through its public fields and attach the tree
 * through getRoot.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;

/**
 * Holds no behaviour beyond lookup. Its fields are final and set only by the private constructor,
 * so a binding always reflects the one tree it was built from.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button eventProgramButton;

  @NonNull
  public final Button myScheduleButton;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup, unlike the
   * typed fields around it.
   */
  @NonNull
  public final View scheduleSearchOverlay;

  @NonNull
  public final Toolbar scheduleToolbar;

  @NonNull
  public final LinearLayout sheduleTabsContainer;

  @NonNull
  public final FrameLayout timezoneContainer;

  @NonNull
  public final TextView timezoneLabel;

  @NonNull
  public final GripTextView timezoneValue;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Parameters are positional and several share a type (Button, TextView, FrameLayout), so
   * swapping two of the same type in the call from bind would still compile but cross the fields.
   */
  private FragmentScheduleBinding(@NonNull FrameLayout rootView, @NonNull Button eventProgramButton,
      @NonNull Button myScheduleButton, @NonNull RelativeLayout noConnectionContainer,
      @NonNull TextView noConnectionText, @NonNull View scheduleSearchOverlay,
      @NonNull Toolbar scheduleToolbar, @NonNull LinearLayout sheduleTabsContainer,
      @NonNull FrameLayout timezoneContainer, @NonNull TextView timezoneLabel,
      @NonNull GripTextView timezoneValue, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.eventProgramButton = eventProgramButton;
    this.myScheduleButton = myScheduleButton;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.scheduleSearchOverlay = scheduleSearchOverlay;
    this.scheduleToolbar = scheduleToolbar;
    this.sheduleTabsContainer = sheduleTabsContainer;
    this.timezoneContainer = timezoneContainer;
    this.timezoneLabel = timezoneLabel;
    this.timezoneValue = timezoneValue;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root therefore gets
    // no parent-derived layout params and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated FrameLayout itself. With true, inflate would
    // return parent, and both bind's lookups and the cast below would run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // parent is used here without a null check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.event_program_button;
      Button eventProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (eventProgramButton == null) {
        break missingId;
      }

      id = R.id.my_schedule_button;
      Button myScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleButton == null) {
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

      id = R.id.schedule_search_overlay;
      // Found by id alone. Whatever view type sits under schedule_search_overlay is accepted, as
      // long as it exists.
      View scheduleSearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchOverlay == null) {
        break missingId;
      }

      id = R.id.schedule_toolbar;
      Toolbar scheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleToolbar == null) {
        break missingId;
      }

      id = R.id.shedule_tabs_container;
      LinearLayout sheduleTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheduleTabsContainer == null) {
        break missingId;
      }

      id = R.id.timezone_container;
      FrameLayout timezoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (timezoneContainer == null) {
        break missingId;
      }

      id = R.id.timezone_label;
      TextView timezoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLabel == null) {
        break missingId;
      }

      id = R.id.timezone_value;
      GripTextView timezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (timezoneValue == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView must be a FrameLayout or this
      // cast throws ClassCastException. Child views of an unexpected class already threw at their
      // assignment above.
      return new FragmentScheduleBinding((FrameLayout) rootView, eventProgramButton, myScheduleButton,
          noConnectionContainer, noConnectionText, scheduleSearchOverlay, scheduleToolbar,
          sheduleTabsContainer, timezoneContainer, timezoneLabel, timezoneValue, viewSwitcher);
    }
    // id is the value set just before the failing lookup. If my_schedule_button is absent,
    // event_program_button passes first, so the message names the id/my_schedule_button entry and
    // not a later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
