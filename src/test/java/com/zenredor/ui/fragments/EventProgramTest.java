/*
 * Signs in against the stub server, opens the schedule tab and checks the event program: each
 * day's sessions, adding and removing them, the join limit and permission, search across days,
 * track filters and recommendations. Each test starts from openProgram, acts on the rows on screen
 * through row and toggle, and lets the app finish with AppRun.settle. It then checks both the
 * screen and what the stub server now says about a session through session, so a change that never
 * reached the server fails the test.
 */
package com.zenredor.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.meetings.MeetingListFragment;
import com.zenredor.util.Constants;
import com.zenredor.util.adapters.EventProgramSearchAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The event program from the schedule tab against the stub server. The seed's event 1: four
 * sessions on 4 April 2027 (501 Analytical engines today, Computing, sponsored by Charles; 502
 * Compilers for everyone, Languages, recommended to Charles; 503 Breaking codes, for Alan's user
 * type only; 504 Programming the loom, Languages), one on 5 April (505 Orbits by hand, full) and
 * one that is over (506 The difference engine, rebuilt, Charles took part); a user joins up to 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EventProgramTest {

    /**
     * The seeded user the tests act as unless stated otherwise; openProgram pairs this name with
     * that user's password.
     */
    private static final String ADA = "ada@zenredor.example";

    @Test
    public void theProgramShowsTheSessionsOfTheDayPicked() throws Exception {
        Activity ada = openProgram(ADA, "analytical-engine");
        List<String> texts = AppRun.visibleTexts(ada);
        assertTrue(texts.toString(), texts.containsAll(List.of("Analytical engines today", "Ada Lovelace (Analytical Engines Ltd)",
                "Computing", "Hall A", "Session Sponsor", "Charles Babbage", "Compilers for everyone", "Breaking codes", "Programming the loom")));
        // Four rows means the day with four sessions, 4 April, is the one picked on opening.
        assertEquals(4, sessions(ada).getAdapter().getItemCount());

        ((RecyclerView) ada.findViewById(R.id.calendar_recycler)).getChildAt(2).performClick();
        // The calendar child at index 2 is the day of Orbits by hand; settling lets the list
        // rebind before rows are read.
        AppRun.settle();
        assertNotNull(row(ada, "Orbits by hand"));
        assertNotNull(AppRun.viewWithText(row(ada, "Orbits by hand"), "There are no more places available for this session"));
        // row only looks at rows in the list, so null means the session is not on this day's list.
        assertNull(row(ada, "Breaking codes"));
    }

    @Test
    public void anAddedSessionIsInMyScheduleUntilRemoved() throws Exception {
        Activity ada = openProgram(ADA, "analytical-engine");
        toggle(ada, "Compilers for everyone");
        // The server's is_attending flag, not the icon, shows the add reached it: 1 after adding,
        // 0 after the second toggle.
        assertEquals(1, session("502").get("is_attending").getAsInt());
        AppRun.clickText(ada, "My Schedule");
        // My Schedule is read from MeetingListFragment's single instance.
        assertNotNull(AppRun.viewWithText(MeetingListFragment.getInstance().getView(), "Compilers for everyone"));

        AppRun.clickText(ada, "Event Program");
        toggle(ada, "Compilers for everyone");
        assertEquals(0, session("502").get("is_attending").getAsInt());
        AppRun.clickText(ada, "My Schedule");
        assertNull(AppRun.viewWithText(MeetingListFragment.getInstance().getView(), "Compilers for everyone"));
    }

    @Test
    public void joiningIsRefusedPastTheLimitAndWithoutPermission() throws Exception {
        Activity ada = openProgram(ADA, "analytical-engine");
        // With a limit of 2, the first two adds succeed and the third, Programming the loom, must
        // be refused.
        toggle(ada, "Analytical engines today");
        toggle(ada, "Compilers for everyone");
        toggle(ada, "Programming the loom");
        assertEquals(0, session("504").get("is_attending").getAsInt());
        View loom = row(ada, "Programming the loom");
        // The refused row must not be left with its progress view showing, and the cached session
        // must not be marked as attending.
        assertEquals(View.GONE, loom.findViewById(R.id.progress).getVisibility());
        assertFalse(App.data.getEventProgramSession("504").attending());

        // Breaking codes is for another user type only, so the translated permission error must
        // appear.
        toggle(ada, "Breaking codes");
        assertEquals(0, session("503").get("is_attending").getAsInt());
        assertNotNull(AppRun.viewWithText(ada, App.data.getTranslation().sessionJoinPermissionError));
    }

    @Test
    public void searchListsTheMatchesOfEveryDayAndAddsFromThere() throws Exception {
        Activity ada = openProgram(ADA, "analytical-engine");
        AppRun.clickText(ada, "Search");
        EditText search = program().requireView().findViewById(R.id.schedule_search_edit);
        search.setText("engine");
        AppRun.settle();
        // While searching, the calendar strip is hidden and the list holds matches from every day:
        // 501 and the finished 506 both contain engine, giving two rows.
        assertEquals(View.GONE, ada.findViewById(R.id.calendar_recycler).getVisibility());
        assertEquals(2, sessions(ada).getAdapter().getItemCount());
        assertNotNull(row(ada, "The difference engine, rebuilt"));

        // the row of another day than the one picked shows that it was added
        toggle(ada, "The difference engine, rebuilt");
        // The session is already over, yet the add is accepted: the server flag becomes 1 and the
        // cached session is marked attending.
        assertEquals(1, session("506").get("is_attending").getAsInt());
        assertEquals(View.GONE, row(ada, "The difference engine, rebuilt").findViewById(R.id.progress).getVisibility());
        assertTrue(App.data.getEventProgramSession("506").attending());

        AppRun.clickText(ada, "Cancel");
        // Cancel ends the search: the calendar returns and the list falls back to the four
        // sessions of the day picked on opening.
        assertEquals(View.VISIBLE, ada.findViewById(R.id.calendar_recycler).getVisibility());
        assertEquals(4, sessions(ada).getAdapter().getItemCount());
    }

    @Test
    public void aSearchCancelledAfterPickingADayShowsThatDaysSessions() throws Exception {
        Activity ada = openProgram(ADA, "analytical-engine");
        ((RecyclerView) ada.findViewById(R.id.calendar_recycler)).getChildAt(2).performClick();
        AppRun.settle();
        AppRun.clickText(ada, "Search");
        ((EditText) program().requireView().findViewById(R.id.schedule_search_edit)).setText("engine");
        AppRun.settle();

        AppRun.clickText(ada, "Cancel");
        // Cancel returns to the day picked before the search, 5 April with its single session, not
        // to the first day.
        assertEquals(1, sessions(ada).getAdapter().getItemCount());
        assertNotNull(row(ada, "Orbits by hand"));
    }

    @Test
    public void filteringByTrackShowsItsSessionsUntilTheFiltersAreCleared() throws Exception {
        Activity ada = openProgram(ADA, "analytical-engine");
        AppRun.clickText(ada, "Filters");
        // The filter screen sits in the activity's fragment manager, tagged with its class name.
        View filters = ((MainFragmentActivity) ada).getSupportFragmentManager()
                .findFragmentByTag(EventFilterFragment.class.getName()).requireView();
        ((View) AppRun.viewWithText(filters, "Track").getParent()).performClick();
        ((View) AppRun.viewWithText(filters, "Languages").getParent()).performClick();
        // Each label's parent is clicked: the Track header opens the track values, then Languages
        // is picked.
        AppRun.viewWithText(filters, "Show Results").performClick();
        AppRun.settle();

        // Filtered results use the search adapter; the two Languages sessions, 502 and 504, are
        // what should remain.
        assertTrue(sessions(ada).getAdapter() instanceof EventProgramSearchAdapter);
        assertEquals(2, sessions(ada).getAdapter().getItemCount());
        assertNotNull(row(ada, "Compilers for everyone"));
        assertNotNull(row(ada, "Programming the loom"));

        AppRun.clickText(ada, "Clear Filters");
        // Clearing the filters brings back the day's four sessions.
        assertEquals(4, sessions(ada).getAdapter().getItemCount());
    }

    @Test
    public void aRecommendedSessionIsBadgedAndCanBeSkippedFromMySchedule() throws Exception {
        // A second seeded user, to whom 502 is recommended, signs in with their own password.
        Activity charles = openProgram("charles@zenredor.example", "difference-engine");
        assertNotNull(AppRun.viewWithText(row(charles, "Compilers for everyone"), "Recommended For You"));
        assertNull(AppRun.viewWithText(row(charles, "Breaking codes"), "Recommended For You"));

        AppRun.clickText(charles, "My Schedule");
        View mySchedule = MeetingListFragment.getInstance().getView();
        // Skip declines the recommended session: it leaves My Schedule and the server's
        // is_recommended flag for 502 drops to 0.
        AppRun.viewWithText(mySchedule, "Skip").performClick();
        AppRun.settle();
        assertNull(AppRun.viewWithText(mySchedule, "Compilers for everyone"));
        assertEquals(0, session("502").get("is_recommended").getAsInt());
    }

    /**
     * Signs in through AppRun and opens the schedule tab; callers then expect the event program to
     * be showing in it.
     */
    private static Activity openProgram(String email, String password) throws Exception {
        Activity main = AppRun.startSignedIn(email, password);
        AppRun.clickText(main, "SCHEDULE");
        return main;
    }

    /**
     * Found through ScheduleFragment's single instance and its child fragment manager, by the
     * class name used as tag; if the fragment is absent this returns null and callers fail on
     * requireView.
     */
    private static EventProgramFragment program() {
        return (EventProgramFragment) ScheduleFragment.getInstance().getChildFragmentManager()
                .findFragmentByTag(EventProgramFragment.class.getName());
    }

    private static RecyclerView sessions(Activity main) {
        // The RecyclerView of session rows inside the program fragment.
        return program().requireView().findViewById(R.id.sessions_recycler);
    }

    /** The program's row that shows the session's name, or null. */
    private static View row(Activity main, String name) {
        // Only rows that are laid out are children, so a session off screen reads as null; the
        // h1600dp qualifier gives a screen tall enough for a day's rows.
        RecyclerView list = sessions(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.viewWithText(list.getChildAt(i), name) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the session's add / remove icon. */
    private static void toggle(Activity main, String name) throws InterruptedException {
        // Throws a NullPointerException if no row shows the name.
        View row = row(main, name);
        // Rows without calendarIconContainer, such as the ones search shows, fall back to
        // item_event_search_calendar_icon.
        View icon = row.findViewById(R.id.calendarIconContainer);
        (icon != null ? icon : row.findViewById(R.id.item_event_search_calendar_icon)).performClick();
        // Settling lets the server call and the rebind finish before the caller asserts.
        AppRun.settle();
    }

    /** The session as the stub server now answers it to the signed-in user. */
    public static JsonObject session(String id) throws IOException {
        // Asks the stub server directly on localhost, bypassing the app's cached data.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/1/session/" + id).openConnection();
        // Sends the access token the app stored at sign-in, so the answer is for that user; with
        // none stored, the bearer value is empty.
        connection.setRequestProperty("Authorization", "Bearer " + App.getInstance().getSharedPrefs().getString(Constants.ACCESS_TOKEN, ""));
        // getInputStream throws an IOException on an error status, which fails the test.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The session fields sit under the response's data object.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }
}
