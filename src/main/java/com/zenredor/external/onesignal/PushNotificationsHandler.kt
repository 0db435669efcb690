/*
 * Reacts to a OneSignal notification being opened: it parses the notification's additional data
 * into a PushPayloadActionData, stores it on the App instance, and opens a screen chosen by its
 * action. It then reads the meeting indicator and unread count from the same JSON. These updates
 * still run when opening the screen throws, because that error is swallowed.
 */
package com.zenredor.external.onesignal

import android.content.Context
import com.google.gson.Gson
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.commons.Utils
import com.zenredor.menu.MenuFragment
import com.zenredor.util.push.PushPayloadActionData
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject

class PushNotificationsHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(notificationResult: OSNotificationOpenedResult?) {
        // A null result or a missing notification falls back to an empty JSONObject, so the later
        // optInt calls return their default of 0.
        val additionalData =
            notificationResult?.notification?.additionalData ?: JSONObject()
        // This is null when Gson parsing throws.
        val data = extractPushActionPayload(additionalData)
        // The payload is stored before navigation, even when it is null.
        App.instance.setCurrentPushAction(data)

        // Failures while opening the target screen are ignored
        try {
            // A null payload or an unrecognised action falls through to the home page.
            when (data?.action) {
                "view_session" -> MainFragmentActivity.openSessionDetails(data.sessionId)
                "view_profile" -> MainFragmentActivity.openProfileLeadsScreenFromBottomIfActivityIsAlive()
                "view_website" -> Utils.handleLinkClicks(context, data.url, "Notification", "PUSH_LINK", false)
                else -> MenuFragment.setCurrentPage(MENU_FRAGMENT_HOME_PAGE_INDEX)
            }
        } catch (e: Throwable) {
        }
        val unreadCount = additionalData.optInt("unread_count", 0);
        // For example, action_needed_meetings 2 gives true, while a missing key gives 0 and so
        // false.
        val hasRequests = additionalData.optInt("action_needed_meetings", 0) > 0;

        MenuFragment.toggleMeetingIndicator(hasRequests);

        App.instance.unreadMessagesCount = unreadCount
    }

    private fun extractPushActionPayload(json: JSONObject): PushPayloadActionData? {
        return try {
            Gson().fromJson(json.toString(), PushPayloadActionData::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    companion object {
        /**
         * This is the menu page index used as the navigation fallback.
         */
        const val MENU_FRAGMENT_HOME_PAGE_INDEX = 0
    }
}
