/*
 * Robolectric tests drive the main screen end to end through AppRun, starting the app signed in as
 * one of the users the tests expect. Each test taps visible texts, then inspects one of four
 * things. These are the fragment on top of the main holder, the ViewPager's current page, the
 * toolbar badges, or data fetched from the server through the app's Retrofit wrapper. App.data
 * holds global state that outlives a test, so the @After hook resets the values some tests change.
 * The helpers find screens through their fragment holder and adapters rather than by text.
 */
package com.zenredor.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.R;
import com.zenredor.eventbus.ContainerChangedEvent;
import com.zenredor.menu.more.MoreFragment;
import com.zenredor.ui.fragments.ListExpandedFragment;
import com.zenredor.ui.fragments.ScheduleFragment;
import com.zenredor.ui.notifications.NotificationsListFragment;
import com.zenredor.ui.thing.ThingMainFragment;
import com.zenredor.util.Constants;
import com.zenredor.util.adapters.ListExpandedAdapter;
import com.zenredor.util.push.PushPayloadActionData;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import at.intros.api.NetworkResponse;
import at.intros.api.models.NotificationsArrayModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The main screen from the program's start: its pages, tabs, badges and held push actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainScreenTest {

    /**
     * Only these two values are reset, because tabsLandOnTheirOwnPagesWithChatOffAndOn changes
     * both, and they would otherwise carry into later tests.
     */
    @After
    public void forgetDeeplinksAndChat() {
        App.data.setDeclinedMeetingDeeplink(false);
        App.data.setChatPermissions(new HashMap<>());
    }

    @Test
    public void homeFeedShowsTheEventsBlocksAndAProfileOpensItsScreen() throws Exception {
        Activity main = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        // containsAll passes whatever order the blocks appear in, so only their presence is
        // checked.
        assertTrue(AppRun.visibleTexts(main).containsAll(List.of("Your badge", "Happening next", "Analytical engines today",
                "People to meet", "Mary Somerville", "Explore", "Floor plan", "Event program")));

        AppRun.clickText(main, "Mary Somerville");
        // Tapping the person opens ThingMainFragment with that person's id, 140, in its arguments.
        assertEquals(140L, opened(main, ThingMainFragment.class).requireArguments().getLong(Constants.BUNDLE_ID));
    }

    @Test
    public void viewAllOfPeopleToMeetOpensTheirListFeaturedFirst() throws Exception {
        Activity main = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        ListExpandedAdapter rows = viewAllOfPeopleToMeet(main);
        assertEquals("Grace Hopper featured, then the five of type 1", 6, rows.getItemCount());
        assertEquals("Grace Hopper", rows.getItem(0).getName());
        assertTrue(AppRun.visibleTexts(main).containsAll(List.of("Featured", "Mary Somerville")));
    }

    @Test
    public void peopleToMeetByCompanyShowsThatCompanysPeopleUntilTheFiltersAreCleared() throws Exception {
        Activity main = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        ListExpandedAdapter rows = viewAllOfPeopleToMeet(main);

        // Each filter label is clicked through its parent row: first the Company section, then the
        // one company.
        AppRun.clickText(main, "Filters");
        ((View) AppRun.viewWithText(main, "Company").getParent()).performClick();
        ((View) AppRun.viewWithText(main, "Langley Research").getParent()).performClick();
        AppRun.clickText(main, "Show Results");
        // Two of the six rows belong to that company, with the featured Grace Hopper still first.
        assertEquals(2, rows.getItemCount());
        assertEquals("Grace Hopper", rows.getItem(0).getName());
        assertEquals("Katherine Johnson", rows.getItem(1).getName());

        AppRun.clickText(main, "Clear Filters");
        // Clearing brings back all six rows, so the company filter is not kept.
        assertEquals(6, rows.getItemCount());
    }

    @Test
    public void badgesFollowTheCountsAndOpeningNotificationsClearsTheirs() throws Exception {
        // A last read time of 0 makes every notification count as unread, so the notifications
        // badge starts visible.
        App.data.setLastNotificationsReadTime(0);
        Activity main = AppRun.startSignedIn("alan@zenredor.example", "imitation-game");
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_unread_notifications_indicator).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_unread_meetings_indicator).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_unread_chats_indicator).getVisibility());

        // Opening the UPDATES tab hides the notifications badge while the other two stay as they
        // were.
        AppRun.clickText(main, "UPDATES");
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_unread_notifications_indicator).getVisibility());
        assertTrue(AppRun.visibleTexts(main).contains("Welcome to Zenredor Expo 2027"));

        // Tapping the notification both opens the profile and marks the notification read on the
        // server, which is checked below.
        AppRun.clickText(main, "Mary Somerville viewed your profile");
        assertEquals(140L, opened(main, ThingMainFragment.class).requireArguments().getLong(Constants.BUNDLE_ID));
        // Java calls the suspend function by passing runBlocking's continuation as the last
        // argument; the test thread blocks until the IO dispatcher finishes the call.
        NetworkResponse<?> answer = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> RetrofitApiWrapper.getInstance().getNotifications(1L, continuation));
        // The answer is cast straight to Success, so any other response fails the test with a
        // ClassCastException.
        NotificationsArrayModel notifications = (NotificationsArrayModel) ((NetworkResponse.Success<?>) answer).getData();
        assertTrue(notifications.getNotifications().get(0).getReadFlag());
    }

    @Test
    public void tabsLandOnTheirOwnPagesWithChatOffAndOn() throws Exception {
        // A declined meeting opens the schedule, and the start's reload keeps it.
        App.data.setDeclinedMeetingDeeplink(true);
        Activity main = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        assertEquals(ScheduleFragment.class, currentPage(main).getClass());
        AppRun.clickText(main, "UPDATES");
        assertEquals(NotificationsListFragment.class, currentPage(main).getClass());

        // Granting chat under key 1 and posting ContainerChangedEvent makes the menu add a CHATS
        // tab; settle lets the posted work run before the check.
        Map<Long, Boolean> chat = new HashMap<>();
        chat.put(1L, true);
        App.data.setChatPermissions(chat);
        EventBus.getDefault().post(new ContainerChangedEvent());
        AppRun.settle();
        assertNotNull(AppRun.viewWithText(main, "CHATS"));
        // After CHATS is added, UPDATES and MORE still land on their own pages, so the tab-to-page
        // mapping follows the new tab set.
        AppRun.clickText(main, "UPDATES");
        assertEquals(NotificationsListFragment.class, currentPage(main).getClass());
        AppRun.clickText(main, "MORE");
        assertEquals(MoreFragment.class, currentPage(main).getClass());
    }

    @Test
    public void hostedBuyerBeforeTheOpenPhaseGetsTheInfoPagesAndTheMoreTab() throws Exception {
        // Mary's account is a hosted buyer before the event opens, so the home feed shows the info
        // pages.
        Activity main = AppRun.startSignedIn("mary@zenredor.example", "mechanism-of-the-heavens");
        assertTrue(AppRun.visibleTexts(main).contains("Looking to network?"));
        // Only part of this text is fixed, so it is matched by substring.
        assertTrue(AppRun.visibleTexts(main).stream().anyMatch(text -> text.contains("before Zenredor Expo 2027")));

        AppRun.clickText(main, "MORE");
        assertEquals(MoreFragment.class, currentPage(main).getClass());
    }

    @Test
    public void heldPushActionOpensItsScreenOnceTheMenuOpens() throws Exception {
        // Starting the server, signing in and building the launch intent as separate steps leaves
        // room to set the push action before the activity exists.
        AppRun.server();
        AppRun.signIn("ada@zenredor.example", "analytical-engine");
        Intent next = AppRun.launch();
        // A profile push without a type opens the profile.
        App.getInstance().setCurrentPushAction(new Gson().fromJson("{\"action\":\"view_profile\",\"thing_id\":103}",
                PushPayloadActionData.class));

        Activity main = AppRun.start(next).get();
        // The held action is consumed when the menu opens, so getPushPayloadActionData returns
        // null afterwards.
        assertEquals(103L, opened(main, ThingMainFragment.class).requireArguments().getLong(Constants.BUNDLE_ID));
        assertNull(App.getInstance().getPushPayloadActionData());
    }

    /** The screen on top of the main screen's stack, which must be of this class. */
    private static <T extends Fragment> T opened(Activity main, Class<T> screen) {
        // The fragment in the main holder is the last screen opened.
        Fragment top = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
        // assertEquals compares exact classes, so the cast that follows cannot fail.
        assertEquals(screen, top.getClass());
        return screen.cast(top);
    }

    private static Fragment currentPage(Activity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The adapter's item at the current position stands for the shown page; callers compare
        // only its class.
        return ((MenuPagerAdapterNew) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Taps "View all" on the home feed's People to meet block; returns the rows of the list it opens. */
    private static ListExpandedAdapter viewAllOfPeopleToMeet(Activity main) throws InterruptedException {
        // Walking up from the heading to the RecyclerView's child gives the whole block, so View
        // all is searched only inside People to meet and not in other blocks that have one.
        View block = AppRun.viewWithText(main, "People to meet");
        while (!(block.getParent() instanceof RecyclerView)) block = (View) block.getParent();
        AppRun.clickText(block, "View all");
        return opened(main, ListExpandedFragment.class).listExpandedAdapter;
    }
}
