/*
 * Fetches the event program, its filter lists and the user's schedule changes through the REST
 * wrapper. Program and filters are stored in App.data, and outcomes are reported as EventBus
 * events. loadEventProgram, on the lazily created singleton, requests the program for the current
 * container and device locale, rebuilds App.data's per-day cache through processEventProgram, and
 * then starts getAvailableFilters. The static schedule methods join, leave or skip a session for
 * the current user and turn each response into a specific event. The search-item variants put the
 * list position into every event they post.
 */
package com.zenredor.networking;

import android.util.Log;

import at.intros.api.RestCallback;
import at.intros.api.exception.NoInternetException;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.agenda.EventProgramItemLocation;
import at.intros.api.models.agenda.EventProgramItemTag;
import at.intros.api.models.agenda.EventProgramItemTrack;

import com.zenredor.App;
import com.zenredor.commons.ext.LanguageExtKt;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ApiSearchItemCallFailedEvent;
import com.zenredor.eventbus.EventProgramAvailableEvent;
import com.zenredor.eventbus.EventProgramLoadedEvent;
import com.zenredor.eventbus.NoEventProgramEvent;
import com.zenredor.eventbus.SessionAddedEvent;
import com.zenredor.eventbus.SessionLimitReachedEvent;
import com.zenredor.eventbus.SessionPermissionMissing;
import com.zenredor.eventbus.SessionRemovedEvent;
import com.zenredor.eventbus.SessionSearchItemAddedEvent;
import com.zenredor.eventbus.SessionSearchItemLimitReachedEvent;
import com.zenredor.eventbus.SessionSearchItemPermissionMissing;
import com.zenredor.eventbus.SessionSearchItemRemovedEvent;
import com.zenredor.util.TimeZoneUtilKt;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class EventProgramEndpoint {

    /**
     * These tags tell subscribers which call failed; the add and remove tags are shared by the
     * plain and search-item variants.
     */
    public static final String TAG_ADD_SESSION_REQUEST = "TAG_ADD_SESSION_REQUEST";
    public static final String TAG_REMOVE_SESSION_REQUEST = "TAG_REMOVE_SESSION_REQUEST";
    public static final String TAG_SKIP_RECOMMENDED_SESSION = "TAG_SKIP_RECOMMENDED_SESSION";

    /**
     * Created on the first getInstance call and reused afterwards; only loadEventProgram and
     * getAvailableFilters are instance methods.
     */
    private static EventProgramEndpoint instance;

    private EventProgramEndpoint() {

    }

    public static EventProgramEndpoint getInstance() {
        if (instance == null)
            instance = new EventProgramEndpoint();
        return instance;
    }

    public void loadEventProgram() {
        RetrofitApiWrapper.getInstance().getEventProgram(App.getInstance().getCurrentContainerId(), LanguageExtKt.getDeviceLangLocale(), new RestCallback<List<EventProgramItem>>() {
            @Override
            public void onSuccess(List<EventProgramItem> eventProgramItems) {
                // Availability is posted before processEventProgram runs, so only
                // EventProgramLoadedEvent(true) is sure to follow the cache rebuild.
                if (eventProgramItems.isEmpty()) {
                    EventBus.getDefault().post(new NoEventProgramEvent());
                }
                else {
                    EventBus.getDefault().post(new EventProgramAvailableEvent());
                }
                processEventProgram(eventProgramItems);
                EventBus.getDefault().post(new EventProgramLoadedEvent(true));
            }

            @Override
            public void onError(int errorCode, String message) {
                EventBus.getDefault().post(new EventProgramLoadedEvent(false));
            }

            // Both error paths post EventProgramLoadedEvent(false) first. A NoInternetException is
            // then posted itself as an event for its own subscribers; other throwables are only
            // printed.
            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new EventProgramLoadedEvent(false));
                if (t instanceof NoInternetException) {
                    EventBus.getDefault().post(new NoInternetException());
                }
                else {
                    t.printStackTrace();
                }
            }
        });

        //get filters
        getAvailableFilters();
    }

    /**
     * Clears the cache before the null check, so a null list still leaves it empty. Each item is
     * then filed under the calendar day it starts on in its event time zone.
     */
    private void processEventProgram(List<EventProgramItem> items) {
        App.data.clearCachedEventProgram();

        if (items == null) {
            return;
        }

        for (EventProgramItem item : items) {
            try {
                TimeZone timeZone = TimeZoneUtilKt.getEventProgramTimeZone(item);
                // The start value is in seconds; the long literal makes the product a long
                // millisecond count.
                Date date = new Date(item.getDateStart() * 1000L);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                try {
                    calendar.setTimeZone(timeZone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                calendar.setTimeZone(timeZone);
                // The key is midnight, in the device's default zone, of the year, month and day
                // the start falls on in the event zone. For example, 23:30 UTC in a UTC+2 event
                // zone is 01:30 there, so the item goes under the next day.
                date = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).getTime();

                // Items of the same day share one list. The list is registered while empty and
                // filled afterwards, which requires App.data to keep the list object it was given.
                List<EventProgramItem> dateItems = App.data.getEventProgram(date);
                if (dateItems == null) {
                    dateItems = new ArrayList<>();
                    App.data.addEventProgramItems(date, dateItems);
                }

                dateItems.add(item);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Success is silent; both failure paths post the skip tag.
     */
    public static void skipRecommendedSession(String sessionId){
        RetrofitApiWrapper.getInstance().skipRecommendedSession(sessionId, new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn model) {

            }

            @Override
            public void onError(int errorCode, String message) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_SKIP_RECOMMENDED_SESSION));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_SKIP_RECOMMENDED_SESSION));
            }
        });
    }

    /**
     * The position is carried back only in the 409 and 403 events; the other failures post just
     * the add tag.
     */
    public static void addToSchedule(String sessionId, boolean isFromEventProgram, int position) {
        RetrofitApiWrapper.getInstance().putJoinSession(sessionId, String.valueOf(App.getInstance().getCurrentUserId()), isFromEventProgram, new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn model) {
                // The added event is posted only for calls made from the event program; other
                // callers get no success event.
                if (isFromEventProgram) {
                    EventBus.getDefault().post(new SessionAddedEvent(sessionId));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // 409 means the session limit is reached and 403 a missing permission; any other
                // code is reported as a generic failure.
                if (errorCode == 409) {
                    EventBus.getDefault().post(new SessionLimitReachedEvent(position));
                }
                else if(errorCode == 403) {
                    EventBus.getDefault().post(new SessionPermissionMissing(position));
                }
                else {
                    EventBus.getDefault().post(new ApiCallFailedEvent(TAG_ADD_SESSION_REQUEST));
                }
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_ADD_SESSION_REQUEST));
            }
        });

    }

    /**
     * Same request and status mapping as addToSchedule, but every event carries the position, so
     * the caller can update one search row.
     */
    public static void addSearchItemToSchedule(String sessionId, boolean isFromEventProgram, int position) {
        RetrofitApiWrapper.getInstance().putJoinSession(sessionId, String.valueOf(App.getInstance().getCurrentUserId()), isFromEventProgram, new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn model) {
                if (isFromEventProgram) {
                    EventBus.getDefault().post(new SessionSearchItemAddedEvent(sessionId, position));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (errorCode == 409) {
                    EventBus.getDefault().post(new SessionSearchItemLimitReachedEvent(position));
                }
                else if(errorCode == 403) {
                    EventBus.getDefault().post(new SessionSearchItemPermissionMissing(position));
                }
                else {
                    EventBus.getDefault().post(new ApiSearchItemCallFailedEvent(TAG_ADD_SESSION_REQUEST, position));
                }
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiSearchItemCallFailedEvent(TAG_ADD_SESSION_REQUEST, position));
            }
        });

    }

    /**
     * Success posts the removed session id; both failure kinds post the remove tag.
     */
    public static void removeFromSchedule(String sessionId) {
        RetrofitApiWrapper.getInstance().deleteRemoveSession(sessionId, String.valueOf(App.getInstance().getCurrentUserId()), new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn model) {
                EventBus.getDefault().post(new SessionRemovedEvent(sessionId));
            }

            @Override
            public void onError(int errorCode, String message) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_REMOVE_SESSION_REQUEST));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_REMOVE_SESSION_REQUEST));
            }
        });
    }

    /**
     * Like removeFromSchedule, but every event also carries the row position.
     */
    public static void removeFromScheduleSearchItem(String sessionId, int position) {
        RetrofitApiWrapper.getInstance().deleteRemoveSession(sessionId, String.valueOf(App.getInstance().getCurrentUserId()), new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn model) {
                EventBus.getDefault().post(new SessionSearchItemRemovedEvent(sessionId, position));
            }

            @Override
            public void onError(int errorCode, String message) {
                EventBus.getDefault().post(new ApiSearchItemCallFailedEvent(TAG_REMOVE_SESSION_REQUEST, position));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiSearchItemCallFailedEvent(TAG_REMOVE_SESSION_REQUEST, position));
            }
        });
    }

    /**
     * Three independent requests, one each for tags, tracks and locations. Each success adds its
     * list to App.data, and each failure is only logged, leaving App.data's filters as they were.
     */
    public void getAvailableFilters() {
        final long containerId = App.getInstance().getCurrentContainerId();
        final String locale = LanguageExtKt.getDeviceLangLocale();

        RetrofitApiWrapper.getInstance().getAvailableTagFilters(containerId, locale, new RestCallback<List<EventProgramItemTag>>() {
            @Override
            public void onSuccess(List<EventProgramItemTag> eventProgramItemTags) {
                App.data.addTagFilters(eventProgramItemTags);
            }

            @Override
            public void onError(int errorCode, String message) {
                Log.d("EventProgramEndpoint", "onError: " + message);
            }

            @Override
            public void onNetworkError(Throwable t) {
                Log.d("EventProgramEndpoint", "onNetworkError: " + t.getMessage());
            }
        });

        // The track and location wrappers take the locale before the container id, unlike the tag
        // wrapper.
        RetrofitApiWrapper.getInstance().getAvailableTrackFilters(locale, containerId, new RestCallback<List<EventProgramItemTrack>>() {
            @Override
            public void onSuccess(List<EventProgramItemTrack> eventProgramItemTracks) {
                App.data.addTrackFilters(eventProgramItemTracks);
            }

            @Override
            public void onError(int errorCode, String message) {
                Log.d("EventProgramEndpoint", "onError: " + message);
            }

            @Override
            public void onNetworkError(Throwable t) {
                Log.d("EventProgramEndpoint", "onNetworkError: " + t.getMessage());
            }
        });

        RetrofitApiWrapper.getInstance().getAvailableLocationFilters(locale, containerId, new RestCallback<List<EventProgramItemLocation>>() {
            @Override
            public void onSuccess(List<EventProgramItemLocation> eventProgramItemLocations) {
                App.data.addLocationFilters(eventProgramItemLocations);
            }

            @Override
            public void onError(int errorCode, String message) {
                Log.d("EventProgramEndpoint", "onError: " + message);
            }

            @Override
            public void onNetworkError(Throwable t) {
                Log.d("EventProgramEndpoint", "onNetworkError: " + t.getMessage());
            }
        });
    }
}
