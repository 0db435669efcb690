/*
 * Fetches the messages of one chat and stores them under that chat's thingId in App.data. It then
 * posts ChatMessagesLoadedEvent, or ApiCallFailedEvent tagged TAG_GET_CHAT_MESSAGES when the call
 * fails. Callers start the call and subscribe to the events; the method itself returns nothing.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.ChatMessage;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ChatMessagesLoadedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the messages of a chat into App.data and reports through EventBus.
 */
public class ChatEndpoint {

    /**
     * Subscribers to ApiCallFailedEvent compare its tag with this value to tell which call failed.
     */
    public static final String TAG_GET_CHAT_MESSAGES = "TAG_GET_CHAT_MESSAGES";

    private static ChatEndpoint instance;

    private ChatEndpoint() {
    }

    /**
     * Lazy singleton without synchronization, like the other endpoints; calls come from the main
     * thread.
     */
    public static ChatEndpoint getInstance() {
        if (instance == null)
            instance = new ChatEndpoint();
        return instance;
    }

    /**
     * The messages replace those stored for thingId before ChatMessagesLoadedEvent is posted, so
     * subscribers read the new ones from App.data.
     */
    public void getChatMessages(final long thingId) {
        // thingId is final so the callback stores the result under the chat it was requested for,
        // even if another chat is requested meanwhile.
        RetrofitApiWrapper.getInstance().getChatMessagesCall(thingId, new RestCallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> chatMessages) {
                App.data.putChatMessages(thingId, chatMessages);
                EventBus.getDefault().post(new ChatMessagesLoadedEvent());
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error code and message are not passed on; the event carries only the tag.
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_CHAT_MESSAGES));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_CHAT_MESSAGES));
            }
        });
    }
}
