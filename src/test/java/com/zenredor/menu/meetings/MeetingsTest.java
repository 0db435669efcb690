/*
 * Robolectric tests drive meeting requests, replies, rescheduling, filtering, rating and the
 * request limit through the app's screens, signed in as Ada or Alan. Screens are opened by tapping
 * tab labels, or by adding CreateMeetingFragment with the user a profile card would pass. Each
 * change is checked twice. In My Schedule, row finds the laid-out item that shows two given texts.
 * On the stub server, meetingsWith fetches the signed-in user's meetings with another user over
 * HTTP. In Ada's array with Alan, index 0 is the Booth A request, 1 the ended meeting and 2 one
 * created in a test.
 */
package com.zenredor.menu.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.gson.GsonProvider;
import at.intros.api.models.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.util.Constants;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Meetings from the program's start against the stub server. The seed: Alan (103) asked Ada (101)
 * for a meeting at Booth A (pending, id 1); Ada and Alan met in 2025 (accepted, ended, id 2); Ada
 * has one more open request, to Charles (id 5), and Alan one to Grace (id 3); an event allows 2 open
 * requests per user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeetingsTest {

    private static final String ADA = "ada@zenredor.example";
    private static final String ALAN = "alan@zenredor.example";

    @Test
    public void requestedMeetingIsPendingInMyScheduleUntilTheOtherUserAcceptsIt() throws Exception {
        Activity ada = AppRun.startSignedIn(ADA, "analytical-engine");
        // Alan's user JSON gives Lounge as his default place, which the request screen offers as
        // the location.
        CreateMeetingFragment request = openRequest(ada, "{\"id\":103,\"name\":\"Alan Turing\",\"default_meeting_location\":\"Lounge\"}");
        // The only slot both have free, at Alan's default place; 1 of Ada's 2 requests is left.
        assertNotNull(AppRun.viewWithText(request.getView(), "Lounge"));
        // The limit is 2 open requests and Ada's request to Charles uses one, leaving 1.
        TextView left = request.getView().findViewById(R.id.meeting_limit_count);
        assertEquals("1", left.getText().toString());
        // Tapping the count explains the limit in a dialog, which is dismissed so later taps reach
        // the request screen.
        left.performClick();
        AppRun.settle();
        assertNotNull(AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "You can still request 1 of 2 meetings at Zenredor Expo 2027."));
        ShadowDialog.getLatestDialog().dismiss();

        // The personal message is edited in a separate editor and saved back into the request
        // screen.
        request.getView().findViewById(R.id.personal_message_container).performClick();
        AppRun.settle();
        ((EditText) ada.findViewById(R.id.personal_message_edit)).setText("About the engine");
        AppRun.clickText(ada, "Save");
        assertNotNull(AppRun.viewWithText(request.getView(), "About the engine"));
        request.getView().findViewById(R.id.meeting_request_btn).performClick();
        AppRun.settle();

        // The sent request is the third meeting with Alan, after the two seeded ones, so it sits
        // at index 2.
        JsonObject meeting = meetingsWith(103).get(2).getAsJsonObject();
        assertEquals("pending", meeting.get("status").getAsString());
        assertEquals("About the engine", meeting.get("message").getAsString());
        openMySchedule(ada);
        // Ada is the requestor, so her row shows Pending without Accept.
        View row = row("Lounge", "Pending");
        assertNotNull(row);
        assertNull(AppRun.viewWithText(row, "Accept"));

        ((MainFragmentActivity) ada).oLogout();
        AppRun.settle();
        // Signing out and starting again as Alan shows the same meeting from the recipient's side,
        // where Accept is offered.
        AppRun.signIn(ALAN, "imitation-game");
        Activity alan = AppRun.start(AppRun.launch()).get();
        openMySchedule(alan);
        // row finds Ada's row by its Accept text, then the Accept view inside it is tapped.
        AppRun.viewWithText(row("Ada Lovelace", "Accept"), "Accept").performClick();
        AppRun.settle();
        // Read as Alan, the meeting with Ada at index 2 is now accepted.
        assertEquals("accepted", meetingsWith(101).get(2).getAsJsonObject().get("status").getAsString());
        assertNull(row("Ada Lovelace", "Accept"));
    }

    @Test
    public void decliningARequestTakesItOffTheScheduleAndTheBadge() throws Exception {
        Activity ada = AppRun.startSignedIn(ADA, "analytical-engine");
        View badge = ada.findViewById(R.id.toolbar_unread_meetings_indicator);
        // The meetings badge is visible before the decline and checked as GONE afterwards.
        assertEquals(View.VISIBLE, badge.getVisibility());
        openMySchedule(ada);
        AppRun.viewWithText(row("Booth A", "Accept"), "Decline").performClick();
        AppRun.settle();
        // Index 0 of Ada's meetings with Alan is the seeded Booth A request.
        assertEquals("declined", meetingsWith(103).get(0).getAsJsonObject().get("status").getAsString());
        assertNull(row("Booth A", "Accept"));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void acceptingInTheMeetingsDetailsShowsItAcceptedInMySchedule() throws Exception {
        Activity ada = AppRun.startSignedIn(ADA, "analytical-engine");
        openMySchedule(ada);
        // Tapping the row itself, not its buttons, opens the meeting details on top of the main
        // stack.
        row("Booth A", "Accept").performClick();
        AppRun.settle();
        // The details view is kept so its back arrow can be tapped after accepting.
        View details = AppRun.top(ada).requireView();
        details.findViewById(R.id.meeting_accept_button).performClick();
        AppRun.settle();
        assertEquals("accepted", meetingsWith(103).get(0).getAsJsonObject().get("status").getAsString());

        details.findViewById(R.id.toolbar_back_arrow).performClick();
        AppRun.settle();
        // Back in the schedule, the Booth A row shows neither Pending nor Accept and now offers
        // Cancel.
        assertNull(row("Booth A", "Pending"));
        assertNull(row("Booth A", "Accept"));
        assertNotNull(row("Booth A", "Cancel"));
    }

    @Test
    public void reschedulingMovesTheMeetingAndAsksTheOtherSideAgain() throws Exception {
        Activity ada = AppRun.startSignedIn(ADA, "analytical-engine");
        openMySchedule(ada);
        // Ada reschedules the request she received; the screen is found by its class-name tag.
        AppRun.viewWithText(row("Booth A", "Accept"), "Reschedule").performClick();
        AppRun.settle();
        CreateMeetingFragment reschedule = (CreateMeetingFragment) ((MainFragmentActivity) ada).getSupportFragmentManager()
                .findFragmentByTag(CreateMeetingFragment.class.getName());
        assertEquals("Reschedule Meeting", ((TextView) reschedule.getView().findViewById(R.id.meeting_title_tv)).getText().toString());
        reschedule.getView().findViewById(R.id.meeting_request_btn).performClick();
        AppRun.settle();

        // The meeting keeps id 1 but now has Ada (101) as requestor, Lounge as location and status
        // pending, so Alan must answer again.
        JsonObject meeting = meetingsWith(103).get(0).getAsJsonObject();
        assertEquals(1, meeting.get("meeting_id").getAsInt());
        assertEquals(101, meeting.get("requestor_id").getAsInt());
        assertEquals("Lounge", meeting.get("location").getAsString());
        assertEquals("pending", meeting.get("status").getAsString());
        // As requestor now, Ada sees the moved meeting without Accept.
        assertNull(AppRun.viewWithText(row("Lounge", "Pending"), "Accept"));
    }

    @Test
    public void filteringByStatusShowsOnlyThoseUntilTheFiltersAreCleared() throws Exception {
        Activity ada = AppRun.startSignedIn(ADA, "analytical-engine");
        openMySchedule(ada);
        // Ada's schedule starts with three rows: Alan's Booth A request, the ended Lounge meeting
        // and her request to Charles.
        assertEquals(3, rows());
        AppRun.clickText(ada, "Filters");
        assertNotNull(AppRun.viewWithText(ada, "Meeting status"));
        // The status section must be expanded by its header before Scheduled can be picked through
        // the label's parent row.
        ada.findViewById(R.id.filter_status_header).performClick();
        ((View) AppRun.viewWithText(ada, "Scheduled").getParent()).performClick();
        AppRun.clickText(ada, "Show Results");
        // Only the accepted Lounge meeting with Alan is scheduled, so one row remains.
        assertEquals(1, rows());
        assertNotNull(row("Lounge", "Alan Turing"));

        AppRun.clickText(ada, "Filters");
        // Clear All, then Show Results, brings back all three rows.
        AppRun.clickText(ada, "Clear All");
        AppRun.clickText(ada, "Show Results");
        assertEquals(3, rows());
    }

    @Test
    public void anEndedMeetingIsRatedWithTheReasonsPicked() throws Exception {
        Activity ada = AppRun.startSignedIn(ADA, "analytical-engine");
        openMySchedule(ada);
        // The ended Lounge meeting opens with its message and a rating prompt.
        row("Lounge", "Alan Turing").performClick();
        AppRun.settle();
        assertNotNull(AppRun.viewWithText(ada, "Coffee?"));
        assertNotNull(AppRun.viewWithText(ada, "How would you rate your meeting with Alan Turing?"));
        ((View) AppRun.viewWithText(ada, "Good").getParent()).performClick();
        AppRun.settle();
        // Picking Good opens a dialog of reasons, and Not relevant is not among the reasons it
        // lists.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppRun.viewWithText(dialog, App.data.getTranslation().ratingButtonsDialogMeetingText));
        assertNull(AppRun.viewWithText(dialog, "Not relevant"));
        AppRun.viewWithText(dialog, "Great conversation").performClick();
        AppRun.viewWithText(dialog, "New business").performClick();
        // Submitting stores feedback 2 for Good and reasons 1 and 2 on the first attendee of the
        // ended meeting, index 1.
        dialog.findViewById(R.id.button_submit).performClick();
        AppRun.settle();

        JsonObject mine = meetingsWith(103).get(1).getAsJsonObject().getAsJsonArray("attendees").get(0).getAsJsonObject();
        assertEquals(2, mine.get("feedback").getAsInt());
        assertEquals("[1,2]", mine.get("extended_feedback_id").toString());
        // The details screen then shows the rating and the picked reasons joined by a comma and a
        // space.
        assertEquals("Good", ((TextView) ada.findViewById(R.id.feedback_value)).getText().toString());
        assertEquals("Great conversation, New business", ((TextView) ada.findViewById(R.id.extended_feedback_value)).getText().toString());
    }

    @Test
    public void aRequestPastTheLimitIsRefused() throws Exception {
        // Alan already has two open requests, to Ada (id 1) and to Grace (id 3), which is the
        // limit.
        Activity alan = AppRun.startSignedIn(ALAN, "imitation-game");
        CreateMeetingFragment request = openRequest(alan, "{\"id\":101,\"name\":\"Ada Lovelace\"}");
        // At the limit the count is hidden, and sending is refused with a toast.
        assertEquals(View.GONE, request.getView().findViewById(R.id.meeting_limit_count).getVisibility());
        request.getView().findViewById(R.id.meeting_request_btn).performClick();
        AppRun.settle();
        assertEquals("Pending meetings limit reached", ShadowToast.getTextOfLatestToast());
        // No meeting is added, so Alan and Ada still share only their two seeded meetings.
        assertEquals(2, meetingsWith(101).size());
    }

    /** The request screen with the user, as a profile card opens it. */
    private static CreateMeetingFragment openRequest(Activity main, String user) throws InterruptedException {
        // The user is passed as a Serializable parsed with the app's Gson, and reschedule false
        // marks a new request.
        Bundle args = new Bundle();
        args.putSerializable("user", GsonProvider.gson.fromJson(user, User.class));
        args.putBoolean("reschedule", false);
        // The fragment is added with its class name as tag, the tag the reschedule test looks it
        // up by.
        CreateMeetingFragment fragment = new CreateMeetingFragment();
        ((MainFragmentActivity) main).addFragment(fragment, args, CreateMeetingFragment.class.getName(), "Right", "Right");
        AppRun.settle();
        return fragment;
    }

    private static void openMySchedule(Activity main) throws InterruptedException {
        // Opens the SCHEDULE tab, then its My Schedule page, by their labels.
        AppRun.clickText(main, "SCHEDULE");
        AppRun.clickText(main, "My Schedule");
    }

    private static RecyclerView list() {
        // The RecyclerView is looked up again on every call, so it reflects the list screen's
        // current view.
        return MeetingListFragment.getInstance().getView().findViewById(R.id.scheduled_meetings_list_lv);
    }

    private static int rows() {
        // The adapter counts every item, including any scrolled out of view, unlike row.
        return list().getAdapter().getItemCount();
    }

    /** The row of my schedule that shows both texts, or null. */
    private static View row(String text, String other) {
        // Only children that are laid out are searched, so a row scrolled out of view reads as
        // null.
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            if (AppRun.viewWithText(row, text) != null && AppRun.viewWithText(row, other) != null) return row;
        }
        return null;
    }

    /** The signed-in user's meetings with the other user, as the stub server holds them now. */
    private static JsonArray meetingsWith(long other) throws IOException {
        // The request goes straight to the stub server on localhost, with the container and the
        // other user as query parameters.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT
                + "/1/meeting/thing/user_id?container_id=1&search=" + other).openConnection();
        // The signed-in user's access token from shared preferences authorises the call, so the
        // answer is from that user's side.
        connection.setRequestProperty("Authorization", "Bearer " + App.getInstance().getSharedPrefs().getString(Constants.ACCESS_TOKEN, ""));
        // The body is read whole as UTF-8; for an error status getInputStream throws an
        // IOException instead.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data");
    }
}
