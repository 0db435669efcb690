package com.zenredor.menu.meetings;

import at.intros.api.RestCallback;
import at.intros.api.models.MeetingLimitInfo;

import com.zenredor.App;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

public class MeetingUtil {

    private static MeetingUtil instance;

    public MeetingUtil() {
        instance = this;
    }

    public static MeetingUtil getInstance() {
        if (instance == null) {
            instance = new MeetingUtil();
        }
        return instance;
    }

    public void getPendingMeetingCount(final OnMeetingLimit onMeetingLimit) {
        RetrofitApiWrapper.getInstance().getPendingMeetingCount(App.getInstance().getCurrentContainerId(), App.getInstance().getCurrentUserIdString(), new RestCallback<MeetingLimitInfo>() {
            @Override
            public void onSuccess(MeetingLimitInfo info) {
                if (info.hasGotPendingMeetings()) {
                    onMeetingLimit.onMeetingLimitNotHit();
                } else {
                    onMeetingLimit.onPendingMeetingLeft(info.getPendingMeetingsLimit());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNetworkError(Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public interface OnMeetingLimit {
        void onPendingMeetingLeft(int limit);

        void onMeetingLimitNotHit();
    }
}
