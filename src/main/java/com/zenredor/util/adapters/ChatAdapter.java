/*
 * A ListView adapter for the conversation with chatId. Count, items and rows all go through
 * getMessages, so a position indexes straight into the list App.data returns at that moment.
 * getView reuses a recycled row's binding from the view tag and applies fonts only when a row is
 * first inflated. Each bind then picks one side by comparing the sender id with the current user's
 * id.
 */
package com.zenredor.util.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.intros.api.models.ChatMessage;

import com.zenredor.App;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.ListItemChatMessageBinding;

import java.util.List;

/**
 * Messages of one conversation, oldest first. The list is read from App.data on every call, so a
 * message that ChatFragment adds there shows after notifyDataSetChanged. Messages the current
 * user sent sit on the right, the other person's on the left.
 */
public class ChatAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final long chatId;

    public ChatAdapter(Context context, long chatId) {
        this.inflater = LayoutInflater.from(context);
        this.chatId = chatId;
    }

    private List<ChatMessage> getMessages() {
        // Nothing is cached here; every call asks App.data again for this chat's list.
        return App.data.getChatMessages(chatId);
    }

    @Override
    public int getCount() {
        return getMessages().size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return getMessages().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. BaseAdapter reports no stable ids by default, so rows
        // are not tracked across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemChatMessageBinding binding;
        if (convertView == null) {
            binding = ListItemChatMessageBinding.inflate(inflater, parent, false);
            // The binding rides on the root's tag, so a recycled convertView hands it back without
            // new view lookups.
            binding.getRoot().setTag(binding);
            // Fonts are applied once per inflated row, since recycled rows keep them.
            FontExt.setFont(App.latoRegular, binding.listItemChatMessageLeftMessageTv, binding.listItemChatMessageRightMessageTv);
        } else {
            binding = (ListItemChatMessageBinding) convertView.getTag();
        }

        ChatMessage message = getItem(position);
        // The sender is the message's thing id; a message sent from this device before the server
        // answered carries the current user's id too.
        boolean isOwn = message.getThingId() == App.getInstance().getCurrentUserId();

        // Both sides are set on every bind, since a recycled row may have shown the other side.
        binding.listItemChatMessageRightFl.setVisibility(isOwn ? View.VISIBLE : View.GONE);
        binding.listItemChatMessageRightMessageTv.setVisibility(isOwn ? View.VISIBLE : View.GONE);
        binding.listItemChatMessageLeftFl.setVisibility(isOwn ? View.GONE : View.VISIBLE);
        binding.listItemChatMessageLeftMessageTv.setVisibility(isOwn ? View.GONE : View.VISIBLE);

        if (isOwn) {
            // Only the visible side's text is set. The hidden side may keep text from an earlier
            // bind, but it stays gone.
            binding.listItemChatMessageRightMessageTv.setText(message.getMessage());
        } else {
            binding.listItemChatMessageLeftMessageTv.setText(message.getMessage());
        }
        return binding.getRoot();
    }
}
