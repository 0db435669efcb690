/*
 * Sends the signed-in user's new phone number for the current container. On success the session
 * user is replaced when the server returns one, then ProfilePhoneNumberUpdatedEvent is posted.
 * Failures post ApiCallFailedEvent tagged TAG_UPDATE_PHONE_NUMBER.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ProfilePhoneNumberUpdatedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes to the signed-in user's profile, reported through EventBus.
 */
public class ProfileEndpoint {

    public static final String TAG_UPDATE_PHONE_NUMBER = "TAG_UPDATE_PHONE_NUMBER";

    /**
     * The user the server answers with replaces the session's one, so screens opened afterwards
     * show the new number.
     */
    public static void updatePhoneNumber(String phoneNumber) {
        // The container id is read when the call starts, not when the answer arrives.
        RetrofitApiWrapper.getInstance().updatePhoneNumber(App.getInstance().getCurrentContainerId(), phoneNumber, new RestCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // An empty answer keeps the current session user but still counts as success, so
                // the event is posted either way.
                if (user != null) {
                    App.getInstance().setUser(user);
                }
                EventBus.getDefault().post(new ProfilePhoneNumberUpdatedEvent());
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error code and message are dropped; subscribers only see the tag.
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_UPDATE_PHONE_NUMBER));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_UPDATE_PHONE_NUMBER));
            }
        });
    }
}
