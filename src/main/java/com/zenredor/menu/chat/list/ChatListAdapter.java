/*
 * Adapts a list of ChatItem objects to RecyclerView rows. onCreateViewHolder inflates the chat row
 * layout, and the ViewHolder caches its child views. onBindViewHolder fills one row with the name,
 * last-message date, preview text, unread badge, name styling and avatar. Taps are reported to the
 * listener with the position bound to that row.
 */
package com.zenredor.menu.chat.list;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ChatItem;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    /**
     * The backing list, stored by reference. getItemCount, getItem and onBindViewHolder all read
     * it, so it must be non-null before the RecyclerView queries the adapter.
     */
    private List<ChatItem> chatItems;

    private final OnChatItemListListener onChatItemListListener;

    public ChatListAdapter(final ArrayList<ChatItem> chatItems, final OnChatItemListListener onChatItemListListener) {
        this.chatItems = chatItems;
        this.onChatItemListListener = onChatItemListListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent,
                                         final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_chat_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return chatItems.size();
    }

    /**
     * Behaves like List.get, so a position outside the current list throws
     * IndexOutOfBoundsException.
     */
    public ChatItem getItem(final int position) {
        return chatItems.get(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ChatItem chatItem = chatItems.get(position);

        // name
        holder.listItemChatListNameTv.setText(chatItem.getName());

        // last message and date
        if (chatItem.getLastMessage() != null && !(chatItem.getLastMessage().equalsIgnoreCase("") || chatItem.getLastMessage().length() == 0)) {
            // The date appears only when the last message is non-null and non-empty. intValue()
            // narrows the stored date to int, and it is treated as seconds, so the 1000L
            // multiplier turns 90 into 90000 ms as a long before the isToday check.
            holder.listItemChatListDateTv.setVisibility(View.VISIBLE);
            holder.listItemChatListDateTv.setText(NewDateUtils.getInstance().formatChatTime(chatItem.getLastMessageDate().intValue(), DateUtils.isToday(1000L * chatItem.getLastMessageDate().intValue())));
        } else {
            // Rows are recycled, so every branch must set visibility explicitly, or a hidden or
            // shown state from a previous item would remain.
            holder.listItemChatListDateTv.setVisibility(View.GONE);
        }

        // unread messages
        holder.listItemChatListCountTv.setVisibility(View.VISIBLE);
        // Both badge views are shown here first and hidden again below when the unread count is
        // zero.
        holder.listItemChatListNewMessageIndicatorIv.setVisibility(View.VISIBLE);

        // Tints the indicator icon and the count background with the global color.
        UIUtils.setDrawableGlobalTint(holder.listItemChatListNewMessageIndicatorIv);
        UIUtils.setBackgroundDrawableGlobalTint(holder.listItemChatListCountTv);
        // String.valueOf is required because setText(int) would treat the count as a string
        // resource id.
        holder.listItemChatListCountTv.setText(String.valueOf(chatItem.getNewMessagesCount()));

        // message peek
        if (chatItem.getLastMessage() != null) {
            // Unlike the date, the preview also shows for an empty message, and only null hides
            // it.
            holder.listItemChatListPeekTv.setText(chatItem.getLastMessage());
            holder.listItemChatListPeekTv.setVisibility(View.VISIBLE);
        } else {
            holder.listItemChatListPeekTv.setVisibility(View.GONE);
        }

        // A count of 3 shows the badge and a bold name in the global color. A count of 0 hides the
        // badge and resets the name to text_dark in the regular font, which clears any styling a
        // recycled row carried.
        if (chatItem.getNewMessagesCount() > 0) {
            holder.listItemChatListCountTv.setVisibility(View.VISIBLE);
            holder.listItemChatListNewMessageIndicatorIv.setVisibility(View.VISIBLE);
            holder.listItemChatListNameTv.setTextColor(Properties.getInstance().getGlobalColor());
            FontExt.setFont(App.latoBold, holder.listItemChatListNameTv);

        } else {
            holder.listItemChatListCountTv.setVisibility(View.GONE);
            holder.listItemChatListNewMessageIndicatorIv.setVisibility(View.GONE);
            holder.listItemChatListNameTv.setTextColor(holder.listItemChatListNameTv.getContext().getResources().getColor(R.color.text_dark));
            FontExt.setFont(App.latoRegular, holder.listItemChatListNameTv);
        }

        // on click
        holder.listItemChatListFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Passes the position captured at bind time, which the listener can resolve
                // through getItem.
                onChatItemListListener.onChatItemPressed(position);
            }
        });

        // profile picture
        if (!TextUtils.isEmpty(chatItem.getPictureUrl())) {
            GlideUtils.loadImage(holder.listItemChatListNnetworkIv, chatItem.getPictureUrl(), ImageTransformType.ROUND_CORNERS, true);
        } else {
            // A null or empty URL falls back to the dark circle drawable, loaded with no
            // transform.
            GlideUtils.loadImage(holder.listItemChatListNnetworkIv, R.drawable.shape_dark_circle, ImageTransformType.NONE, true);
        }
    }

    /**
     * Only the list reference is replaced and no notify method is called, so the RecyclerView
     * shows the new data only after it is told to refresh.
     */
    public void setChatItems(final List<ChatItem> chatItems) {
        this.chatItems = chatItems;
    }

    /**
     * Holds the row's child views, looked up once per holder so that later binds avoid repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView listItemChatListNnetworkIv;
        public ImageView listItemChatListNewMessageIndicatorIv;
        public TextView listItemChatListNameTv;
        public TextView listItemChatListPeekTv;
        public TextView listItemChatListDateTv;
        public TextView listItemChatListCountTv;
        public FrameLayout listItemChatListFl;

        public ViewHolder(final View view) {
            super(view);
            bindView(view);
        }

        /**
         * Called from the constructor, so an override in a subclass runs before that subclass's
         * own field initializers.
         */
        protected void bindView(final View view) {
            listItemChatListNnetworkIv = view.findViewById(R.id.list_item_chat_list_nnetwork_iv);
            listItemChatListNewMessageIndicatorIv = view.findViewById(R.id.list_item_chat_list_new_message_indicator_iv);
            listItemChatListNameTv = view.findViewById(R.id.list_item_chat_list_name_tv);
            listItemChatListPeekTv = view.findViewById(R.id.list_item_chat_list_peek_tv);
            listItemChatListDateTv = view.findViewById(R.id.list_item_chat_list_date_tv);
            listItemChatListCountTv = view.findViewById(R.id.list_item_chat_list_count_tv);
            listItemChatListFl = view.findViewById(R.id.list_item_chat_list_fl);
        }
    }

    /**
     * Receives taps on a row's frame layout together with the position that row was bound at.
     */
    public interface OnChatItemListListener {
        void onChatItemPressed(final int position);
    }
}
