/*
 * Robolectric tests drive the More tab of the main menu from a signed-in start: switching events,
 * the tiles the second event adds, the about screen, the QR badge row, sign-out and account
 * deletion. Every test calls openMore first, which sets main, the activity all helpers read. Each
 * helper clicks a view or pops the back stack, then calls AppRun.settle so queued work finishes
 * before the next assertion. switchToSecondEvent taps a row that sits on the More tab, so that tab
 * must be showing when it runs. Tiles and events are found by their visible text and tapped
 * through their parent row.
 */
package com.zenredor.menu.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.R;
import com.zenredor.external.expofp.ExpoFPFragment;
import com.zenredor.menu.MenuFragment;
import com.zenredor.menu.profile.AboutFragment;
import com.zenredor.ui.fragments.ListExpandedFragment;
import com.zenredor.ui.launcher.LauncherActivity;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.switchevent.SwitchEventFragment;
import com.zenredor.ui.webvew.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

/** The More tab, from the program's start signed in as Ada, who has joined both seeded events. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    /**
     * Name of the event the test switches to; clickRowOf finds its row in the switch list by this
     * exact text, and the More header shows it once switched.
     */
    private static final String SECOND_EVENT = "Zenredor Summit 2028";
    /**
     * Labels the second event's More tab must all show; containsAll ignores their order and any
     * other texts on screen.
     */
    private static final List<String> SECOND_EVENT_TILES = List.of("Summit programme", "Exhibitors", "Summit website", "Floor plan");

    /**
     * Set by openMore and read by every helper, so a test that skips openMore fails on a null
     * activity.
     */
    private FragmentActivity main;

    @Test
    public void switchingToTheSecondEventReloadsTheMenuAndShowsItsTiles() throws Exception {
        openMore();
        assertVisible(R.id.fragment_more_about_us_fl);
        // Before the switch, the More tab names the first event.
        assertTrue(AppRun.visibleTexts(main).contains("Zenredor Expo 2027"));

        switchToSecondEvent();

        // Container id 2 is the second seeded event, so the switch has changed the app's current
        // container.
        assertEquals(2, App.getInstance().getCurrentContainerId());
        // The status bar takes its colour from the newly selected event.
        assertEquals(Color.parseColor("#2E7D32"), main.getWindow().getStatusBarColor());
        // After the switch, the pager is back on its first page, not left on the More tab.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // Ada may chat at the first event only, so the second one shows no chats tab.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_chats_fl).getVisibility());
        // The second event has no home feed: its first tab is swipe, with Ada's cards there.
        assertNull(AppRun.viewWithText(main, "Happening next"));
        // The search is limited to the swipe view, so the name counts only if it shows on a swipe
        // card.
        assertNotNull(AppRun.viewWithText(main.findViewById(R.id.swipeFilingView), "Grace Hopper"));
        // Page 4 is the More tab, as in openMore; settle then lets the page change and its loading
        // finish.
        MenuFragment.setCurrentPage(4);
        AppRun.settle();
        List<String> texts = AppRun.visibleTexts(main);
        assertTrue(texts.contains(SECOND_EVENT));
        // The message is the whole text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(SECOND_EVENT_TILES));
        assertFalse("the badge scan setting is no tile", texts.contains("Badge scanner"));
        // The scan row still shows because this event turns badge scanning on, even though it has
        // no tile of its own.
        assertVisible(R.id.fragment_more_scan_scan_fl);
        // The second event's config hides the "powered by" about row.
        assertEquals(View.GONE, main.findViewById(R.id.fragment_more_about_us_fl).getVisibility());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        openMore();
        switchToSecondEvent();
        MenuFragment.setCurrentPage(4);
        AppRun.settle();

        clickRowOf("Exhibitors");
        Fragment list = AppRun.top(main);
        assertTrue(list instanceof ListExpandedFragment);
        // The list screen's url holds the second event's container id, 2, and the thing type id 2.
        assertEquals("container/2/thing/registered/detail?type_id=2", list.requireArguments().getString("url"));
        // Popping the opened screen brings the More tab back, so the next tile's row can be found
        // by its text.
        back();
        clickRowOf("Summit website");
        assertTrue(AppRun.top(main) instanceof WebViewFragment);
        // The website tile opens the page the local stub server serves on its port.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/files/summit.html", AppRun.top(main).requireArguments().getString("url"));
        back();
        clickRowOf("Floor plan");
        assertTrue(AppRun.top(main) instanceof ExpoFPFragment);
        back();
        clickRowOf("Summit programme");
        // The programme tile leads back to the menu rather than pushing a new screen.
        assertTrue(AppRun.top(main) instanceof MenuFragment);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // With chat on, the schedule is tab 2; with no chats tab every later tab shifts down one.
        // Here Ada cannot chat at this event, so the pager reads 1, and adding 1 gives 2.
        assertEquals("the schedule tab", 2, pager.getCurrentItem() + (App.data.isChatEnabled() ? 0 : 1));
    }

    @Test
    public void aboutShowsTheAboutUsTextAndCloses() throws Exception {
        openMore();
        // The about row shows at the first event, so the test stays there.
        click(R.id.fragment_more_about_us_fl);
        assertTrue(AppRun.top(main) instanceof AboutFragment);
        // The header is taken from the translation, so the check does not depend on its wording.
        assertNotNull(AppRun.viewWithText(main, App.data.getTranslation().aboutAboutUsHeader));

        // Closing the about screen returns to the menu.
        click(R.id.toolbarCloseButtonLayout);
        assertTrue(AppRun.top(main) instanceof MenuFragment);
    }

    @Test
    public void theQrCodeBadgeCarriesTheUsersScanId() throws Exception {
        openMore();
        // The first event has no badge scanning: only the QR code row of the scan section shows.
        assertEquals(View.GONE, main.findViewById(R.id.fragment_more_scan_scan_fl).getVisibility());
        assertVisible(R.id.qr_code_button_container);
        // The row label is a translation template; its [event_name] placeholder is filled with the
        // first event's name before the search.
        String label = App.data.getTranslation().profileQRCodeText.replace("[event_name]", "Zenredor Expo 2027");
        assertNotNull(AppRun.viewWithText(main, label));
        // The scan id the server gave is what a tap hands to the QR code screen.
        assertEquals("ZR-1-101", main.findViewById(R.id.qr_code_button_container).getTag());
    }

    @Test
    public void signOutAfterConfirmingLandsOnTheLoginScreen() throws Exception {
        openMore();
        click(R.id.fragment_more_sign_out_fl);
        // Sign-out waits for the alert; nothing happens until its confirm button is pressed.
        confirmDialog();

        // getNextStartedActivity hands over the intent the app started, so each check sees a fresh
        // start.
        assertEquals(LauncherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A new launch now leads to the login screen, which shows the session is gone.
        assertEquals(LoginActivity.class.getName(), AppRun.launch().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesTheUserOnTheServerAndSignsOut() throws Exception {
        openMore();
        click(R.id.fragment_more_delete_button);
        confirmDialog();

        assertEquals(LauncherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        try {
            // signIn fails with IOException when the server refuses; if it returns, the next line
            // fails the test.
            AppRun.signIn("ada@zenredor.example", "analytical-engine");
            throw new AssertionError("the deleted user could still sign in");
        } catch (IOException expected) {
            // 401: the server no longer knows her
        }
    }

    private void openMore() throws Exception {
        // Signs in and starts the main activity; the cast gives access to the support fragment
        // manager that back uses.
        main = (FragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        MenuFragment.setCurrentPage(4);
        AppRun.settle();
    }

    private void switchToSecondEvent() throws Exception {
        // The switch row lives on the More tab, so this must follow openMore.
        assertVisible(R.id.switch_event_container);
        click(R.id.switch_event_container);
        assertTrue(AppRun.top(main) instanceof SwitchEventFragment);
        // The switch list also shows the current event.
        assertNotNull(AppRun.viewWithText(main, "Zenredor Expo 2027"));
        clickRowOf(SECOND_EVENT);
        // Picking an event returns to the menu instead of leaving the switch screen on top.
        assertTrue(AppRun.top(main) instanceof MenuFragment);
    }

    /** Rows take the tap, not the text they show. */
    private void clickRowOf(String text) throws InterruptedException {
        ((View) AppRun.viewWithText(main, text).getParent()).performClick();
        // Waits for the screen the tap opens before the caller looks at it.
        AppRun.settle();
    }

    private void assertVisible(int id) {
        // findViewById gives null for an id not in the layout, and the next line then throws
        // before any assertion runs.
        View view = main.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    private void click(int id) throws InterruptedException {
        main.findViewById(id).performClick();
        AppRun.settle();
    }

    private void confirmDialog() throws InterruptedException {
        // getLatestDialog is the last dialog shown; its right button is the one that confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right_btn).performClick();
        AppRun.settle();
    }

    private void back() throws InterruptedException {
        // popBackStack only queues the pop, so settle is needed before the next view lookup.
        main.getSupportFragmentManager().popBackStack();
        AppRun.settle();
    }
}
