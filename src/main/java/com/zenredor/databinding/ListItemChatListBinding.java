/*
 * Binds the views of the chat-list row layout to typed final fields so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and then
 * delegates to bind, or from bind on a view they already hold. The private constructor only stores
 * references. bind looks up each required child by id in a fixed order and fails fast with the
 * resource name of the first one absent, so a built binding never holds a null view. The root
 * doubles as the listItemChatListFl field, so both refer to one FrameLayout.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ListItemChatListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores here the same object it also puts in listItemChatListFl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listItemChatListCountTv;

  @NonNull
  public final TextView listItemChatListDateTv;

  @NonNull
  public final FrameLayout listItemChatListFl;

  @NonNull
  public final TextView listItemChatListJobtitleTv;

  @NonNull
  public final TextView listItemChatListNameTv;

  @NonNull
  public final ImageView listItemChatListNewMessageIndicatorIv;

  @NonNull
  public final ImageView listItemChatListNnetworkIv;

  @NonNull
  public final TextView listItemChatListPeekTv;

  @NonNull
  public final LinearLayout listItemChatListRightItemsLl;

  private ListItemChatListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listItemChatListCountTv, @NonNull TextView listItemChatListDateTv,
      @NonNull FrameLayout listItemChatListFl, @NonNull TextView listItemChatListJobtitleTv,
      @NonNull TextView listItemChatListNameTv,
      @NonNull ImageView listItemChatListNewMessageIndicatorIv,
      @NonNull ImageView listItemChatListNnetworkIv, @NonNull TextView listItemChatListPeekTv,
      @NonNull LinearLayout listItemChatListRightItemsLl) {
    this.rootView = rootView;
    this.listItemChatListCountTv = listItemChatListCountTv;
    this.listItemChatListDateTv = listItemChatListDateTv;
    this.listItemChatListFl = listItemChatListFl;
    this.listItemChatListJobtitleTv = listItemChatListJobtitleTv;
    this.listItemChatListNameTv = listItemChatListNameTv;
    this.listItemChatListNewMessageIndicatorIv = listItemChatListNewMessageIndicatorIv;
    this.listItemChatListNnetworkIv = listItemChatListNnetworkIv;
    this.listItemChatListPeekTv = listItemChatListPeekTv;
    this.listItemChatListRightItemsLl = listItemChatListRightItemsLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a parent until a caller adds it somewhere.
   */
  @NonNull
  public static ListItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from adding the root itself; parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.list_item_chat_list, parent, false);
    // Attaching here rather than in the inflater means the root is added exactly once; parent must
    // be non-null whenever this flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated row: either every required child is found and the
   * constructor runs, or a NullPointerException names the missing id. The root must be a
   * FrameLayout and each child must match its field's class, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ListItemChatListBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it is the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the throw
    // below; checks run in declaration order, so if both the date and peek views were missing,
    // only the date view's id would be reported.
    missingId: {
      id = R.id.list_item_chat_list_count_tv;
      TextView listItemChatListCountTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListCountTv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_list_date_tv;
      TextView listItemChatListDateTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListDateTv == null) {
        break missingId;
      }

      // The root itself, not a child, fills this field, so no lookup or null check is needed.
      FrameLayout listItemChatListFl = (FrameLayout) rootView;

      id = R.id.list_item_chat_list_jobtitle_tv;
      TextView listItemChatListJobtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListJobtitleTv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_list_name_tv;
      TextView listItemChatListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListNameTv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_list_new_message_indicator_iv;
      ImageView listItemChatListNewMessageIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListNewMessageIndicatorIv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_list_nnetwork_iv;
      ImageView listItemChatListNnetworkIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListNnetworkIv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_list_peek_tv;
      TextView listItemChatListPeekTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListPeekTv == null) {
        break missingId;
      }

      id = R.id.list_item_chat_list_right_items_ll;
      LinearLayout listItemChatListRightItemsLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatListRightItemsLl == null) {
        break missingId;
      }

      return new ListItemChatListBinding((FrameLayout) rootView, listItemChatListCountTv,
          listItemChatListDateTv, listItemChatListFl, listItemChatListJobtitleTv,
          listItemChatListNameTv, listItemChatListNewMessageIndicatorIv, listItemChatListNnetworkIv,
          listItemChatListPeekTv, listItemChatListRightItemsLl);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
