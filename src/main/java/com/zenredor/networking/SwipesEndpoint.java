/*
 * Withdraws the signed-in user's swipe on another user. Skipped and interested swipes use
 * different server calls but share one callback. On success it posts SwipeRemovedEvent, and only
 * for an interested swipe it also posts ConnectionToUserChangedEvent. Both kinds of failure post
 * ApiCallFailedEvent tagged TAG_REMOVE_SWIPE.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.MessageReturn;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ConnectionToUserChangedEvent;
import com.zenredor.eventbus.swipe.SwipeRemovedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes back the signed-in user's swipe answers about another user, reported through EventBus.
 */
public class SwipesEndpoint {

    /**
     * Both removal calls share this tag, so a failure event does not say which kind of swipe was
     * withdrawn.
     */
    public static final String TAG_REMOVE_SWIPE = "TAG_REMOVE_SWIPE";

    /**
     * Withdrawing a skip leaves connections unchanged, so only SwipeRemovedEvent follows.
     */
    public static void removeSkipSwipe(Long otherThingId) {
        RetrofitApiWrapper.getInstance().removeSkippedSwipe(App.getInstance().getCurrentContainerId(),
                App.getInstance().getCurrentUserId(), otherThingId, new SwipeRemovedCallback(false));
    }

    /**
     * Taking back an interest also changes the connection, so the lists of connections reload.
     */
    public static void removeInterestedSwipe(Long otherThingId) {
        RetrofitApiWrapper.getInstance().removeSwipe(App.getInstance().getCurrentContainerId(),
                App.getInstance().getCurrentUserId(), otherThingId, new SwipeRemovedCallback(true));
    }

    /**
     * One class serves both calls; the flag passed in decides whether the connection event
     * follows.
     */
    private static class SwipeRemovedCallback implements RestCallback<MessageReturn> {
        private final boolean connectionChanged;

        SwipeRemovedCallback(boolean connectionChanged) {
            this.connectionChanged = connectionChanged;
        }

        @Override
        public void onSuccess(MessageReturn messageReturn) {
            // SwipeRemovedEvent is always posted first, before any connection event.
            EventBus.getDefault().post(new SwipeRemovedEvent());
            if (connectionChanged) {
                EventBus.getDefault().post(new ConnectionToUserChangedEvent());
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            // The error code and message are dropped; subscribers see only the tag.
            EventBus.getDefault().post(new ApiCallFailedEvent(TAG_REMOVE_SWIPE));
        }

        @Override
        public void onNetworkError(Throwable t) {
            EventBus.getDefault().post(new ApiCallFailedEvent(TAG_REMOVE_SWIPE));
        }
    }
}
