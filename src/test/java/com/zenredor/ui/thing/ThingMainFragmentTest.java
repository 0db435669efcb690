/*
 * Opens Alan's profile, thing 103, for a signed-in Ada through the activity's static navigation
 * helpers. It checks the meetings listed with him and the removal of the connection. Each test
 * signs in anew through openAlan, which asserts that ThingMainFragment ended up on top.
 */
package com.zenredor.ui.thing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.meetings.MeetingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Alan's profile as Ada sees it, opened as the lists and pushes open profiles. */
@RunWith(RobolectricTestRunner.class)
public class ThingMainFragmentTest {

    private MainFragmentActivity main;

    @Test
    public void meetingsWithThePersonAreListedAndOneOpensAsTheMeeting() throws Exception {
        openAlan();

        List<String> texts = AppRun.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Meetings", "Booth A", "Lounge", "Past")));
        RecyclerView meetings = main.findViewById(R.id.meetingListRecyclerView);
        // The first meeting row opens MeetingFragment with the person's id, 103, as a string
        // argument.
        meetings.getChildAt(0).performClick();
        AppRun.settle();

        Fragment top = AppRun.top(main);
        assertTrue(top instanceof MeetingFragment);
        assertEquals("103", top.requireArguments().getString("ARGS_MEETING_THING_ID"));
    }

    @Test
    public void removingTheConnectionEndsItAtTheServer() throws Exception {
        openAlan();
        View more = main.findViewById(R.id.btnMore);
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        // The More button opens a popup window, reached through the application shadow as the
        // latest one; its remove entry ends the connection.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txtRemoveConnection).performClick();
        AppRun.settle();

        // The button hides at once. A profile opened anew for 103 also hides it, so the removal is
        // not just a change to this view.
        assertEquals(View.GONE, more.getVisibility());
        MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(103L);
        AppRun.settle();
        assertEquals(View.GONE, AppRun.top(main).requireView().findViewById(R.id.btnMore).getVisibility());
    }

    private void openAlan() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        // The static helper acts on the activity that was just started.
        MainFragmentActivity.showNewProfileScreenFromBottom(103L);
        AppRun.settle();
        assertTrue(AppRun.top(main) instanceof ThingMainFragment);
    }
}
