/*
 * Binds the chat-message row layout's views, a left and a right FrameLayout plus a message
 * TextView for each side, to final fields on an object whose root is a FrameLayout. inflate
 * inflates the row and hands it to bind. bind looks up all four children by id, left frame first
 * and right message last, and either returns a fully populated binding or throws with the name of
 * the first id it could not find. The binding holds no state beyond these view references.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ListItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listItemChatMessageLeftFl;

  @NonNull
  public final TextView listItemChatMessageLeftMessageTv;

  @NonNull
  public final FrameLayout listItemChatMessageRightFl;

  @NonNull
  public final TextView listItemChatMessageRightMessageTv;

  private ListItemChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listItemChatMessageLeftFl,
      @NonNull TextView listItemChatMessageLeftMessageTv,
      @NonNull FrameLayout listItemChatMessageRightFl,
      @NonNull TextView listItemChatMessageRightMessageTv) {
    this.rootView = rootView;
    this.listItemChatMessageLeftFl = listItemChatMessageLeftFl;
    this.listItemChatMessageLeftMessageTv = listItemChatMessageLeftMessageTv;
    this.listItemChatMessageRightFl = listItemChatMessageRightFl;
    this.listItemChatMessageRightMessageTv = listItemChatMessageRightMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the check below; a given parent only lends layout params.
    View root = inflater.inflate(R.layout.list_item_chat_message, parent, false);
    // parent is dereferenced when this is true, so a null parent with true fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all four ids among its descendants; otherwise the cast
   * or the throw below ends the call.
   */
  @NonNull
  public static ListItemChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.list_item_chat_message_left_fl;
      FrameLayout listItemChatMessageLeftFl = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatMessageLeftFl == null) {
        break missingId;
      }

      id = R.id.list_item_chat_message_left_message_tv;
      TextView listItemChatMessageLeftMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatMessageLeftMessageTv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_message_right_fl;
      FrameLayout listItemChatMessageRightFl = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatMessageRightFl == null) {
        break missingId;
      }

      id = R.id.list_item_chat_message_right_message_tv;
      TextView listItemChatMessageRightMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatMessageRightMessageTv == null) {
        break missingId;
      }

      return new ListItemChatMessageBinding((FrameLayout) rootView, listItemChatMessageLeftFl,
          listItemChatMessageLeftMessageTv, listItemChatMessageRightFl,
          listItemChatMessageRightMessageTv);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
