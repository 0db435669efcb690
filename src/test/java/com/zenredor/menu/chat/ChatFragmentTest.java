/*
 * Robolectric tests of the chat list and chat screens of an app started signed in as Ada, checked
 * both on screen and on the stub server through asUser. Each test gets a new signed-in main
 * activity from start(). The helpers open a chat by thing id or by tapping a list row, and send a
 * message by filling the input and clicking send. Each helper ends with AppRun.settle, so the
 * queued work has run before the assertions read views or server state. A row is found by climbing
 * from the view that shows a name up to its list item container.
 */
package com.zenredor.menu.chat;

import static com.zenredor.AppRun.asUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ChatItem;

import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.meetings.CreateMeetingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The chats from the program's start, signed in as Ada: Alan (meeting request pending for Ada)
 * and Charles (Ada's request pending) are connected and have written; Grace is interested in Ada.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * Thing ids that open chats and pick which user the server is asked as; chat paths such as
     * "chat/thing/" + ADA read the asking user's chat with Ada.
     */
    private static final long ADA = 101, GRACE = 102, ALAN = 103, CHARLES = 105;

    /**
     * Replaced before every test, so no test sees another's screens.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        main = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
    }

    @Test
    public void aMessageSentFromTheChatsTabShowsInTheHistoryOnTheServerAndInTheList() throws Exception {
        main.findViewById(R.id.toolbar_chats_fl).performClick();
        AppRun.settle();
        // Alan's row starts with two unread messages; the same count is checked again after the
        // chat has been read.
        assertEquals("2", unreadCount("Alan Turing"));

        openRow("Alan Turing");
        assertNotNull(AppRun.viewWithText(main, "Shall we meet at the keynote?"));
        send("See you at ten");
        assertNotNull(AppRun.viewWithText(main, "See you at ten"));
        // Reading Alan's chat with Ada as Alan proves the message reached the server and not only
        // the local list.
        assertTrue(asUser(ALAN, "chat/thing/" + ADA).contains("See you at ten"));

        main.onBackPressed();
        AppRun.settle();
        List<String> texts = AppRun.visibleTexts(main);
        // This relies on the row's preview being the next visible text after the name, so it must
        // be the newest message.
        assertEquals("See you at ten", texts.get(texts.indexOf("Alan Turing") + 1));
        // Opening the chat marked it read, so the count view is hidden, while Charles's unopened
        // chat still shows 1.
        assertNull("read on opening", unreadCount("Alan Turing"));
        assertEquals("1", unreadCount("Charles Babbage"));
    }

    @Test
    public void threeTypedCharactersListTheMatchingChatsAndATapReadsThatChat() throws Exception {
        main.findViewById(R.id.toolbar_chats_fl).performClick();
        AppRun.settle();
        EditText search = main.findViewById(R.id.global_search);
        search.setText("ba");
        AppRun.settle();
        // With two characters no filtering happens yet: Alan, who doesn't match, is still listed.
        assertNotNull(AppRun.viewWithText(main, "Alan Turing"));

        search.setText("bab");
        AppRun.settle();
        // At three characters the list holds only matches, so Alan's row is gone.
        assertNull(AppRun.viewWithText(main, "Alan Turing"));

        openRow("Charles Babbage");
        assertNotNull(AppRun.viewWithText(main, "How is the engine coming along?"));
        // Only the opened chat is marked read: Charles's count becomes 0 and every other chat must
        // still report 2.
        for (ChatItem chat : App.data.getChatItems()) {
            assertEquals(chat.getName(), chat.getThingId() == CHARLES ? 0 : 2, chat.getNewMessagesCount());
        }
    }

    @Test
    public void scrollingToTheEndOfTheSearchResultsPagesThemAndKeepsThemShown() throws Exception {
        main.findViewById(R.id.toolbar_chats_fl).performClick();
        AppRun.settle();
        ((EditText) main.findViewById(R.id.global_search)).setText("bab");
        AppRun.settle();

        // The list reports a downward scroll with its last row on screen, as a finger's makes it.
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        // dispatchOnScrolled is not public, so reflection is needed to reach it.
        scrolled.setAccessible(true);
        // dx 0 and dy 10 make a small downward scroll, which runs the list's scroll listeners and
        // so its paging code.
        scrolled.invoke(main.findViewById(R.id.fragment_chat_list_rv), 0, 10);
        AppRun.settle();

        // After the next page loads, the search filter still holds: the match stays and Alan is
        // still left out.
        assertNotNull(AppRun.viewWithText(main, "Charles Babbage"));
        assertNull(AppRun.viewWithText(main, "Alan Turing"));
    }

    @Test
    public void aMessageToAnUnconnectedUserFirstSendsTheHandshake() throws Exception {
        openChat(GRACE);
        // Grace has only shown interest, so the chat offers to connect instead of showing a
        // history.
        assertNotNull(AppRun.viewWithText(main, "Connect with Grace Hopper"));

        send("Hello Grace");
        // The match status read as Grace must be connected and her chat must hold the text, so the
        // handshake went out and the message followed.
        assertTrue(asUser(GRACE, "container/1/thing/" + GRACE + "/match/" + ADA + "/status").contains("connected"));
        assertTrue(asUser(GRACE, "chat/thing/" + ADA).contains("Hello Grace"));
    }

    @Test
    public void theKeyboardsSendAlsoSendsTheHandshakeFirstToAnUnconnectedUser() throws Exception {
        openChat(GRACE);
        EditText input = main.findViewById(R.id.fragment_chat_et);
        input.setText("Hello Grace");
        // IME_ACTION_SEND takes the keyboard's path, which the send button doesn't use.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.settle();

        assertTrue(asUser(GRACE, "container/1/thing/" + GRACE + "/match/" + ADA + "/status").contains("connected"));
        assertTrue(asUser(GRACE, "chat/thing/" + ADA).contains("Hello Grace"));
    }

    @Test
    public void aMessageSentOfflineStaysInTheFieldToSendAgain() throws Exception {
        openChat(CHARLES);
        // A null active network makes the app see no connection when it sends.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        send("Are you there?");

        EditText input = main.findViewById(R.id.fragment_chat_et);
        // The text stays in the field and the field stays enabled, so the user can send again; the
        // server must not have the message.
        assertEquals("Are you there?", input.getText().toString());
        assertTrue(input.isEnabled());
        assertFalse(asUser(CHARLES, "chat/thing/" + ADA).contains("Are you there?"));
    }

    @Test
    public void theInterestedPanelsHandshakeConnectsAndThenOffersAMeeting() throws Exception {
        openChat(GRACE);
        AppRun.clickText(main, "Handshake");
        assertNotNull(AppRun.viewWithText(main, "Handshake!"));
        // Read as Ada this time: the connection is stored for both sides of the match.
        assertTrue(asUser(ADA, "container/1/thing/" + ADA + "/match/" + GRACE + "/status").contains("connected"));

        // The meeting offer appears only after several rounds of queued work, so one settle isn't
        // enough.
        for (int i = 0; i < 6; i++) AppRun.settle();
        assertNotNull(AppRun.viewWithText(main, "Request a Meeting"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        openChat(CHARLES);
        EditText input = main.findViewById(R.id.fragment_chat_et);
        // Whitespace alone counts as empty, so the send button is disabled.
        input.setText("   ");
        assertFalse(main.findViewById(R.id.fragment_chat_send_btn).isEnabled());
        // The keyboard's send must refuse it too.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.settle();

        assertEquals(2, App.data.getChatMessages(CHARLES).size());
        // Splitting on the "message" key gives one more part than there are messages: two messages
        // give three parts, so 3 - 1 = 2, the same as before the attempt.
        assertEquals(2, asUser(CHARLES, "chat/thing/" + ADA).split("\"message\"").length - 1);
    }

    @Test
    public void theRecipientAcceptsTheMeetingInTheBanner() throws Exception {
        openChat(ALAN);
        // Alan asked Ada, so she is the recipient: she sees Pending and can't reschedule.
        assertNotNull(AppRun.viewWithText(main, "Pending"));
        assertNull(AppRun.viewWithText(main, "Reschedule"));

        AppRun.clickText(main, "Accept");
        assertNotNull(AppRun.viewWithText(main, "Scheduled"));
        assertNull(AppRun.viewWithText(main, "Accept"));
        // The meeting read as Alan must now be accepted on the server.
        assertTrue(asUser(ALAN, "meeting/thing/user_id?search=" + ADA + "&container_id=1").contains("\"status\":\"accepted\""));
    }

    @Test
    public void theRequestorReschedulesOrWithdrawsAndCanThenRequestAgain() throws Exception {
        openChat(CHARLES);
        // Ada asked Charles, so she is the requestor: she waits and can't accept.
        assertNotNull(AppRun.viewWithText(main, "Awaiting response"));
        assertNull(AppRun.viewWithText(main, "Accept"));

        AppRun.clickText(main, "Reschedule");
        Fragment reschedule = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(CreateMeetingFragment.class.getName());
        // Rescheduling opens the meeting screen for meeting 5 with the reschedule flag, not as a
        // new request.
        assertEquals(5, reschedule.requireArguments().getInt("meeting_id"));
        assertTrue(reschedule.requireArguments().getBoolean("reschedule"));
        ((FragmentActivity) main).getSupportFragmentManager().popBackStackImmediate();

        // Popping the back stack first brings back the chat, whose banner holds Decline.
        AppRun.clickText(main, "Decline");
        assertTrue(asUser(CHARLES, "meeting/thing/user_id?search=" + ADA + "&container_id=1").contains("\"status\":\"declined\""));
        main.onBackPressed();
        // Going back and reopening the chat reloads the banner, which now offers a new request.
        openChat(CHARLES);
        assertNotNull(AppRun.viewWithText(main, "Request a Meeting"));
    }

    private void openChat(long thingId) throws InterruptedException {
        // Opens the chat screen for that thing id straight away, without going through the chats
        // list.
        MainFragmentActivity.getInstance().showChatDialog(thingId, false);
        AppRun.settle();
    }

    private View row(String name) {
        View row = AppRun.viewWithText(main, name);
        while (row != null && row.getId() != R.id.list_item_chat_list_fl) row = (View) row.getParent();
        return row;
    }

    private void openRow(String name) throws InterruptedException {
        row(name).performClick();
        AppRun.settle();
    }

    /** The unread count the chat's row shows, or null when it shows none. */
    private String unreadCount(String name) {
        TextView count = row(name).findViewById(R.id.list_item_chat_list_count_tv);
        // A hidden count view means no unread messages, which the tests check as null.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    private void send(String text) throws InterruptedException {
        ((EditText) main.findViewById(R.id.fragment_chat_et)).setText(text);
        // Clicking the button goes through the same path a tap does, including its check for empty
        // input.
        main.findViewById(R.id.fragment_chat_send_btn).performClick();
        AppRun.settle();
    }
}
