/*
 * Loads the feedback reasons offered for rating a meeting and sends a meeting rating. Both calls
 * read the container, user type or user id from App at call time. Results go out through EventBus:
 * ExtendedFeedbackItemsLoadedEvent or MeetingFeedbackRatingSent on success, and ApiCallFailedEvent
 * with the call's tag on failure. A screen typically loads the reasons first, then sends the
 * rating with the chosen reason ids.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.ExtendedFeedbackItem;
import at.intros.api.models.MessageReturn;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.MeetingFeedbackRatingSent;
import com.zenredor.eventbus.feedback.ExtendedFeedbackItemsLoadedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Meeting ratings of the signed-in user, reported through EventBus.
 */
public class RatingsEndpoint {

    /**
     * Each call has its own failure tag, so a subscriber can tell a failed load from a failed
     * send.
     */
    public static final String TAG_GET_EXTENDED_FEEDBACK_ITEMS = "TAG_GET_EXTENDED_FEEDBACK_ITEMS";
    public static final String TAG_SEND_MEETING_RATING = "TAG_SEND_MEETING_RATING";

    /**
     * The feedback reasons a user of the current user's type may give about the other parties'
     * types.
     */
    public static void getExtendedFeedbackItems(Collection<String> otherPartyTypeIds) {
        // The user type id is sent as its decimal string, e.g. type 3 is sent as "3".
        RetrofitApiWrapper.getInstance().getExtendedFeedbackItems(App.getInstance().getCurrentContainerId(),
                String.valueOf(App.getInstance().getCurrentUserTypeID()), otherPartyTypeIds,
                new RestCallback<List<ExtendedFeedbackItem>>() {
                    @Override
                    public void onSuccess(List<ExtendedFeedbackItem> items) {
                        // The list is passed to subscribers exactly as received.
                        EventBus.getDefault().post(new ExtendedFeedbackItemsLoadedEvent(items));
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_EXTENDED_FEEDBACK_ITEMS));
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_EXTENDED_FEEDBACK_ITEMS));
                    }
                });
    }

    /**
     * The chosen reasons travel as their ids; subscribers of MeetingFeedbackRatingSent reload the
     * meetings to show the stored rating.
     */
    public static void sendMeetingRating(String meetingId, int rating, List<Integer> feedbackIds, List<ExtendedFeedbackItem> feedbackItems) {
        // The current user id is read when the call starts and sent as the rater.
        RetrofitApiWrapper.getInstance().sendMeetingRating(meetingId, App.getInstance().getCurrentUserId(), rating, feedbackIds, new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn messageReturn) {
                // The content of MessageReturn is not read; any successful answer posts the same
                // empty event.
                EventBus.getDefault().post(new MeetingFeedbackRatingSent());
            }

            @Override
            public void onError(int errorCode, String message) {
                // Server errors and network errors post the same tagged event.
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_SEND_MEETING_RATING));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_SEND_MEETING_RATING));
            }
        });
    }
}
