package com.zenredor.menu.meetings;

import android.os.Bundle;
import android.util.Log;

import at.intros.api.RestCallback;
import at.intros.api.models.MeetingLimitInfo;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.menu.MenuFragment;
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

    /**
     * Accepts or declines a meeting for the current user. An answer to a request made to the user
     * counts the meeting badge down; the server refuses (400) a meeting that can't be answered.
     */
    public static void answerMeeting(String meetingId, boolean accept, boolean answersRequest, Runnable reload) {
        RetrofitApiWrapper.getInstance().acceptOrDeclineMeeting(meetingId, App.getInstance().getCurrentUserIdString(), accept ? "accepted" : "declined", new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn messageReturn) {
                if (answersRequest) {
                    MenuFragment.toggleMeetingIndicator(App.getInstance().setActionNeededMeetingsMinusOne() > 0);
                }
                reload.run();
            }

            @Override
            public void onError(int code, String message) {
                if (code == 400) {
                    MainFragmentActivity.getInstance().showAndLogError(App.data.getTranslation().meetingActionUnavailableError);
                }
                reload.run();
            }

            @Override
            public void onNetworkError(Throwable t) {
                Log.e(MeetingUtil.class.getSimpleName(), String.valueOf(t.getMessage()));
                reload.run();
            }
        });
    }

    /**
     * Opens the request screen with the other party: it moves the meeting, or, once the meeting has
     * ended, requests a new one.
     */
    public static void openReschedule(long otherPartyId, String meetingId, boolean ended, Runnable reload) {
        RetrofitApiWrapper.getInstance().getUser(App.getInstance().getCurrentContainerId(), otherPartyId, new RestCallback<User>() {
            @Override
            public void onSuccess(User user) {
                Bundle args = new Bundle();
                args.putSerializable("user", user);
                args.putBoolean("reschedule", !ended);
                args.putInt("meeting_id", Integer.parseInt(meetingId));
                MainFragmentActivity.getInstance().addFragment(new CreateMeetingFragment(), args, CreateMeetingFragment.class.getName(), "Right", "Right");
                reload.run();
            }

            @Override
            public void onError(int code, String message) {
                reload.run();
            }

            @Override
            public void onNetworkError(Throwable t) {
                Log.e(MeetingUtil.class.getSimpleName(), String.valueOf(t.getMessage()));
                reload.run();
            }
        });
    }

    public interface OnMeetingLimit {
        void onPendingMeetingLeft(int limit);

        void onMeetingLimitNotHit();
    }
}
