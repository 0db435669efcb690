/*
 * Robolectric tests of the MORE tab's banner ad, the ad timer letting go of it, an opened push and
 * the connection banner, each from the app signed in as Ada. start() first clears two static
 * fields of RetrofitApiWrapper by reflection, so each run builds its REST client again. The
 * helpers reach private state by reflection: the push handler the app gave OneSignal, the fields
 * of the AdsTimer singleton, and the fragment shown in the main holder. Ad clicks are read back
 * from the stub server's ad routes.
 */
package com.zenredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.R;
import com.zenredor.menu.chat.ChatFragment;
import com.zenredor.ui.webvew.WebViewFragment;
import com.zenredor.util.Constants;
import com.zenredor.util.ads.AdsTimer;
import com.zenredor.util.model.Translation;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Timer;

import stubserver.AdRoutes;
import stubserver.StubServer;

/** Banner ads, an opened push and the offline banner, from the program's start signed in as Ada. */
@RunWith(RobolectricTestRunner.class)
public class AdsPushAndOfflineTest {

    private FragmentActivity main;

    @Before
    public void start() throws Exception {
        // As in a new process: the REST client and its network watch are made for this run's app,
        // not kept from an earlier test's.
        for (String fieldName : new String[] {"instance", "networkInfo"}) {
            // The field names must match RetrofitApiWrapper's static fields, or getDeclaredField
            // throws and every test fails in setup.
            Field field = RetrofitApiWrapper.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null target is allowed because the fields are static; null makes the wrapper
            // create them again.
            field.set(null, null);
        }
        main = (FragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
    }

    @Test
    public void theMoreTabShowsTheEventsAdAndATapOpensItsPageAndIsCounted() throws Exception {
        AppRun.clickText(main, "MORE");
        View banner = main.findViewById(R.id.banner_ad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The ad takes the logo's place, so the logo must be GONE and not just covered.
        assertEquals("the ad takes the logo's place", View.GONE, main.findViewById(R.id.logo_image).getVisibility());

        banner.performClick();
        AppRun.settle();
        // The tap opens the ad's page on the stub server in a web view screen, passed as its "url"
        // argument.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/files/venue.html", top(WebViewFragment.class).requireArguments().getString("url"));
        // Exactly one click was recorded: ad 701, Ada's id 101, a banner, from MORE_TAB.
        assertEquals("[{\"ad_id\":701,\"thing_id\":101,\"content_type\":\"banner\",\"source\":\"MORE_TAB\"}]",
                AdRoutes.clicks(StubServer.start()).toString());
    }

    @Test
    public void closingTheMainScreenLetsTheAdTimerGoOfItsBannerAndStop() throws Exception {
        AppRun.clickText(main, "MORE");
        // While the tab is shown, the timer holds this banner view among those it rotates.
        assertTrue(adTimer("bannerViewsMap", Map.class).containsValue(main.findViewById(R.id.banner_ad)));

        AppRun.server(); // closes the screens started so far, as leaving the app does
        // After the screens close, the timer keeps no banner views and its Timer field is null, so
        // it is stopped.
        assertTrue(adTimer("bannerViewsMap", Map.class).isEmpty());
        assertNull(adTimer("timer", Timer.class));
    }

    @Test
    public void anOpenedChatPushOpensThatChatAndSetsTheBadges() throws Exception {
        View meetingsBadge = main.findViewById(R.id.toolbar_unread_meetings_indicator);
        // Before the push the meetings badge shows, because a request waits for Ada.
        assertEquals("Alan's request waits for Ada", View.VISIBLE, meetingsBadge.getVisibility());

        // from_thing_id 103 is Alan; unread_count sets the app's unread total and
        // action_needed_meetings 0 clears the meetings badge.
        open("{\"action\":\"view_profile\",\"type\":\"chat\",\"from_thing_id\":103,"
                + "\"unread_count\":4,\"action_needed_meetings\":0}");

        // The chat opened is the one from the push, shown in the main holder with Alan's id as
        // CHAT_ID.
        assertEquals(103L, top(ChatFragment.class).requireArguments().getLong(Constants.CHAT_ID));
        assertTrue(AppRun.visibleTexts(main).contains("Shall we meet at the keynote?"));
        assertEquals(4, App.getInstance().getUnreadMessagesCount());
        assertEquals(View.GONE, meetingsBadge.getVisibility());
    }

    @Test
    public void aLostConnectionShowsTheBannerAndItsReturnHidesIt() throws Exception {
        Translation texts = App.data.getTranslation();
        ConnectivityManager connectivity = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connection can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A disconnected Wi-Fi network: the app is told it is offline but the network still
        // exists.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The next call the app makes finds no network.
        AppRun.clickText(main, "UPDATES");
        assertTrue(AppRun.visibleTexts(main).contains(texts.connectionError));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Restoring the network alone doesn't tell the app, so the test calls each registered
        // callback as the system would.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        AppRun.settle();
        assertTrue(AppRun.visibleTexts(main).contains(texts.connectionBack));
        // The banner fades out once it has been shown a while; the animation's frames come as time passes.
        for (int frames = 0; frames < 100; frames++) {
            // 100 steps of 50 ms advance the main looper by 5 seconds, long enough for the banner
            // to fade and hide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(AppRun.visibleTexts(main).contains(texts.connectionBack));
    }

    /** Opens a push with this payload as OneSignal does: its result goes to the handler the app registered. */
    private void open(String additionalData) throws Exception {
        // "i" is the notification id and "a" carries the payload; the custom object goes in as a
        // string.
        JSONObject custom = new JSONObject().put("i", "push-1").put("a", new JSONObject(additionalData));
        // The JSONObject constructor isn't public, so reflection builds the notification.
        Constructor<OSNotification> notification = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        notification.setAccessible(true);
        OSNotification received = notification.newInstance(new JSONObject().put("alert", "New message").put("custom", custom.toString()));
        // The handler the app registered is kept in this static field and is called directly.
        Field handler = OneSignal.class.getDeclaredField("notificationOpenedHandler");
        handler.setAccessible(true);
        ((OneSignal.OSNotificationOpenedHandler) handler.get(null)).notificationOpened(
                new OSNotificationOpenedResult(received, new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        AppRun.settle();
    }

    /** A field of the ads timer, which rotates the banners of the screens that show them. */
    private static <T> T adTimer(String fieldName, Class<T> type) throws Exception {
        Field instance = AdsTimer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field field = AdsTimer.class.getDeclaredField(fieldName);
        field.setAccessible(true);
        // The field is read from the singleton instance; type.cast fails the test if the field
        // holds another type.
        return type.cast(field.get(instance.get(null)));
    }

    private <T extends Fragment> T top(Class<T> screen) {
        Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
        // Requires the exact class, so a subclass shown there fails too.
        assertEquals(screen, top.getClass());
        return screen.cast(top);
    }
}
