/*
 * Wraps the first-time schedule overlay, a LinearLayout root with a text view and three buttons,
 * and exposes them as final fields. inflate builds the view tree and passes it to bind. bind finds
 * the four children by id in order and constructs the binding only if all of them exist. Otherwise
 * it throws with the first missing id's name.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class LayoutScheduleFirstTimeOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button overlayButton;

  @NonNull
  public final Button overlayEventProgramButton;

  @NonNull
  public final Button overlayMyScheduleButton;

  @NonNull
  public final TextView overlayText;

  private LayoutScheduleFirstTimeOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button overlayButton, @NonNull Button overlayEventProgramButton,
      @NonNull Button overlayMyScheduleButton, @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.overlayButton = overlayButton;
    this.overlayEventProgramButton = overlayEventProgramButton;
    this.overlayMyScheduleButton = overlayMyScheduleButton;
    this.overlayText = overlayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleFirstTimeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleFirstTimeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. The addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_schedule_first_time_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleFirstTimeOverlayBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it still names the missing view.
    int id;
    missingId: {
      // The checks run in this order: button, event-program button, my-schedule button, text. If
      // all four are absent, the error names overlay_button, because the block exits on the first
      // null.
      id = R.id.overlay_button;
      Button overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlay_event_program_button;
      Button overlayEventProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayEventProgramButton == null) {
        break missingId;
      }

      id = R.id.overlay_my_schedule_button;
      Button overlayMyScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayMyScheduleButton == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new LayoutScheduleFirstTimeOverlayBinding((LinearLayout) rootView, overlayButton,
          overlayEventProgramButton, overlayMyScheduleButton, overlayText);
    }
    // The name has the form package:type/entry, e.g. "com.zenredor:id/overlay_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
