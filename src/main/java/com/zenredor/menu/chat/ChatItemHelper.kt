package com.zenredor.menu.chat

import at.intros.api.models.ChatItem
import com.zenredor.ui.thing.updated

object ChatItemHelper {
    fun setRead(chatItems: List<ChatItem>, index: Int): List<ChatItem> {
        val chatItem = chatItems[index]
        // Clears both the read flag and the unread counter together so they never disagree.
        val newChatItem = chatItem.copy(isRead = 0, unreadCount = 0)
        // Returns a new list; the input list is left as it was.
        return chatItems.updated(index, newChatItem);
    }
}
