/*
 * Walks from the schedule tab into a session's details by clicking visible texts. It checks the
 * details shown, adding the session to one's schedule and rating an ended session. Each change is
 * checked on screen, at the stub server through EventProgramTest.session, and in the app's local
 * data through App.data. The h1600dp qualifier gives every test a tall screen.
 */
package com.zenredor.ui.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.meetings.MeetingListFragment;
import com.zenredor.ui.fragments.EventProgramTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A session's details from the program's start against the stub server (seed: see
 * EventProgramTest): 501 Analytical engines today, sponsored by Charles, with Ada speaking; 506
 * The difference engine, rebuilt, over, with Charles among its participants.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SessionDetailsTest {

    @Test
    public void detailsShowTheSessionAndAddItToMySchedule() throws Exception {
        Activity ada = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        AppRun.clickText(ada, "SCHEDULE");
        AppRun.clickText(ada, "Analytical engines today");
        View details = top(ada).requireView();
        // The places count shows 40 before the add; it must drop to 39 afterwards.
        List<String> texts = AppRun.visibleTexts(ada);
        assertTrue(texts.toString(), texts.containsAll(List.of("Computing", "Hall A", "From the mill to the cloud.", "History",
                "Speakers", "Ada Lovelace", "Analytical Engines Ltd", "Session Sponsor", "Charles Babbage", "40", "Places Available")));

        AppRun.viewWithText(details, "Add to schedule").performClick();
        AppRun.settle();
        // After the add the server marks the session as attended, the count in the same view falls
        // by one, the button switches to its remove label and the local copy agrees.
        assertEquals(1, EventProgramTest.session("501").get("is_attending").getAsInt());
        assertEquals("39", ((TextView) details.findViewById(R.id.places_left_icon_text)).getText().toString());
        assertNotNull(AppRun.viewWithText(details, "Remove from schedule"));
        assertTrue(App.data.getEventProgramSession("501").attending());

        ((MainFragmentActivity) ada).onBackPressed();
        // After going back, the My Schedule list must contain the session just added.
        AppRun.settle();
        AppRun.clickText(ada, "My Schedule");
        assertNotNull(AppRun.viewWithText(MeetingListFragment.getInstance().getView(), "Analytical engines today"));
    }

    @Test
    public void anEndedSessionIsRatedByItsParticipant() throws Exception {
        Activity charles = AppRun.startSignedIn("charles@zenredor.example", "difference-engine");
        AppRun.clickText(charles, "SCHEDULE");
        AppRun.clickText(charles, "My Schedule");
        AppRun.clickText(charles, "The difference engine, rebuilt");
        View details = top(charles).requireView();
        // An ended session offers no add button and asks for a rating instead.
        assertNull(AppRun.viewWithText(details, "Add to schedule"));
        assertNotNull(AppRun.viewWithText(details, "How would you rate the session The difference engine, rebuilt?"));

        ((View) AppRun.viewWithText(details, "Good").getParent()).performClick();
        AppRun.settle();
        // the first rating is explained, and given, in a dialog
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog text is matched against the loaded translation instead of a literal.
        assertNotNull(AppRun.viewWithText(dialog, App.data.getTranslation().ratingButtonsDialogSessionText));
        ((View) AppRun.viewWithText(dialog, "Good").getParent()).performClick();
        AppRun.settle();

        // Choosing Good in the dialog stores feedback 2 both at the server and in the local copy.
        assertEquals(2, EventProgramTest.session("506").get("feedback").getAsInt());
        assertEquals(2, App.data.getEventProgramSession("506").getFeedback());
    }

    /**
     * The current screen is the fragment in the main holder layout; the details view is read from
     * it before later steps replace it.
     */
    private static Fragment top(Activity main) {
        return ((MainFragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
    }
}
