/*
 * Opens the matchmaking swipe screen for Ada before each test and acts on the top card of the
 * fling stack by its button texts. It checks the match dialog, the undo arrow and the end-of-cards
 * screen. Server state is read back through AppRun.asUser, which requests a path as a given user
 * id. status() builds the match-status path from one user to another.
 */
package com.zenredor.ui.swipe;

import static com.zenredor.AppRun.asUser;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.swipe.SwipeMatchDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Matchmaking from the program's start, signed in as Ada in the first event: her cards are Grace,
 * who has said yes to her, and Katherine, who shares her contact details (Alan and Charles are
 * connected with Ada already, Mary doesn't swipe).
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeFragmentTest {

    /**
     * Thing ids of the seeded users, used only in server paths.
     */
    private static final long ADA = 101, GRACE = 102, KATHERINE = 104;

    private Activity main;

    @Before
    public void start() throws Exception {
        main = AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        // The swipe screen is opened through the activity's static instance, which sign-in has
        // just created.
        MainFragmentActivity.getInstance().showSwipeScreen("Matchmaking");
        AppRun.settle();
    }

    @Test
    public void interestInGraceWhoSaidYesIsAHandshakeWhoseMessageReachesHerChat() throws Exception {
        assertNotNull(AppRun.viewWithText(top(), "Grace Hopper"));
        AppRun.clickText(top(), "Show Interest");

        // Grace already said yes, so interest becomes a match. The dialog opens as a child
        // fragment of the swipe fragment.
        View dialog = matchDialog().requireView();
        assertNotNull(AppRun.viewWithText(dialog, "Grace Hopper and you want to talk to each other"));
        assertNotNull("one request left of two", AppRun.viewWithText(dialog, "Request a Meeting"));
        AppRun.clickText(dialog, "Send Message");
        // Sending the message from the dialog posts it to Grace's chat with Ada, closes the dialog
        // and moves the stack on to the next card.
        assertTrue(asUser(GRACE, "chat/thing/" + ADA).contains("Hi Grace Hopper, great to meet you!"));
        assertNull(matchDialog());
        assertNotNull(AppRun.viewWithText(top(), "Katherine Johnson"));
    }

    @Test
    public void aSkipBroughtBackByTheArrowIsTakenBackOnTheCard() throws Exception {
        AppRun.clickText(top(), "Skip");
        // After the skip the next card is Katherine's, and the server records Ada's status towards
        // Grace as skipped.
        assertNotNull(AppRun.viewWithText(top(), "katherine@zenredor.example"));
        assertTrue(status(ADA, GRACE).contains("skipped"));

        // The toolbar back arrow brings the skipped card back with its button reading Skipped.
        // Tapping it and confirming the alert's right button turns the skip into interest, while
        // Grace's earlier yes stays.
        main.findViewById(R.id.toolbarBackArrowLl).performClick();
        AppRun.settle();
        assertNotNull(AppRun.viewWithText(top(), "Grace Hopper"));
        AppRun.clickText(top(), "Skipped");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right_btn).performClick();
        AppRun.settle();
        assertTrue("Grace's yes stays", status(ADA, GRACE).contains("interested"));
        assertNotNull(AppRun.viewWithText(top(), "Show Interest"));
    }

    @Test
    public void interestWithoutAYesIsNoHandshakeAndNoAnsweredCardComesBack() throws Exception {
        // After skipping Grace, interest in Katherine opens no dialog; the status checked runs
        // from Katherine towards Ada.
        AppRun.clickText(top(), "Skip");
        AppRun.clickText(top(), "Show Interest");
        assertNull(matchDialog());
        assertTrue(status(KATHERINE, ADA).contains("interested"));
        assertNotNull(AppRun.viewWithText(main, "Well done!"));

        // Both cards are answered, so Swipe Again brings none back: the Well done screen stays and
        // top() is null.
        AppRun.clickText(main, "Swipe Again");
        assertNotNull(AppRun.viewWithText(main, "Well done!"));
        assertNull(top());
    }

    /** The card on top of the stack. */
    private View top() {
        // Null when the stack has no cards, which the last test relies on.
        return ((SwipeFlingAdapterView) main.findViewById(R.id.swipeFilingView)).getSelectedView();
    }

    private Fragment matchDialog() {
        // The dialog is looked up by its class-name tag in the swipe fragment's child manager;
        // null means it is closed or was never shown.
        Fragment swipe = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(SwipeFragment.class.getName());
        return swipe.getChildFragmentManager().findFragmentByTag(SwipeMatchDialogFragment.class.getName());
    }

    /** The match status from one user to another, as the stub server holds it. */
    private static String status(long from, long to) throws Exception {
        return asUser(from, "container/1/thing/" + from + "/match/" + to + "/status");
    }
}
