/*
 * Binds one meeting participant row from the item_meeting_participant layout and exposes its image
 * and two text views. inflate creates the tree and passes it to bind. bind looks up the three
 * children in order, stops at the first missing one and throws a NullPointerException naming it.
 * The root FrameLayout also serves as the public participantContainer field.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemMeetingParticipantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemParticipantImage;

  @NonNull
  public final TextView itemParticipantInfo;

  @NonNull
  public final TextView itemParticipantName;

  /**
   * This is the root view itself, the same object that getRoot returns, not a child found by id.
   */
  @NonNull
  public final FrameLayout participantContainer;

  private ItemMeetingParticipantBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemParticipantImage, @NonNull TextView itemParticipantInfo,
      @NonNull TextView itemParticipantName, @NonNull FrameLayout participantContainer) {
    this.rootView = rootView;
    this.itemParticipantImage = itemParticipantImage;
    this.itemParticipantInfo = itemParticipantInfo;
    this.itemParticipantName = itemParticipantName;
    this.participantContainer = participantContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attach; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root; attaching happens separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_participant_image;
      ImageView itemParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (itemParticipantImage == null) {
        break missingId;
      }

      id = R.id.item_participant_info;
      TextView itemParticipantInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemParticipantInfo == null) {
        break missingId;
      }

      id = R.id.item_participant_name;
      TextView itemParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (itemParticipantName == null) {
        break missingId;
      }

      // The cast runs only after all three children were found; a root of another class throws
      // ClassCastException rather than the missing-view error.
      FrameLayout participantContainer = (FrameLayout) rootView;

      return new ItemMeetingParticipantBinding((FrameLayout) rootView, itemParticipantImage,
          itemParticipantInfo, itemParticipantName, participantContainer);
    }
    // id still holds the lookup that returned null, because each search sets it first and the
    // block returns when all of them succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
