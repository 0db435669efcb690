/*
 * Opens the More tab's profile lists inside the main activity by adding ListProfileFragment with a
 * list type in its bundle, then checks rows, taps and the name search by visible text. openList
 * creates main lazily. A test that must change app data before the list loads therefore signs in
 * itself first, as the offline-scan test does.
 */
package com.zenredor.ui.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;


import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.more.ListProfileFragment;
import com.zenredor.ui.thing.ThingMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The More tab's profile lists, opened as MoreFragment opens them, signed in as Ada. */
@RunWith(RobolectricTestRunner.class)
public class ListProfileFragmentTest {

    /**
     * Null at the start of every test, since each test method runs on a fresh instance; set by
     * openList or directly by a test.
     */
    private MainFragmentActivity main;

    @Test
    public void aPersonInTheInterestedListOpensAsTheirProfile() throws Exception {
        openList("interested");
        assertTrue(AppRun.visibleTexts(main).contains("Your 'Interested' List"));

        // Tapping the label alone would not reach the row's handler, so rowOf climbs to the row
        // before clicking.
        rowOf("Alan Turing").performClick();
        AppRun.settle();

        assertTrue(AppRun.top(main) instanceof ThingMainFragment);
        List<String> texts = AppRun.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Alan Turing", "Logician", "Manchester", "Asks whether machines can think.")));
        // Alan never chose whom to share his contact details with: they stay private.
        assertTrue(texts.contains("Contact details are private"));
    }

    @Test
    public void offlineScansShowAsPlaceholdersBesideTheScannedPeopleAndOpenNothing() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        // The badge id is stored locally before the list opens, so the scanned list shows it as a
        // placeholder row next to the people the server returns.
        App.data.addScannedBadgeId("B-4711");
        openList("scanned");

        List<String> texts = AppRun.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Scanned badge id B-4711", "Waiting for connection", "Grace Hopper")));
        rowOf("Scanned badge id B-4711").performClick();
        AppRun.settle();
        // The placeholder opens nothing: the list is still the top fragment after the tap.
        assertTrue(AppRun.top(main) instanceof ListProfileFragment);
    }

    @Test
    public void searchingByNameShowsOnlyTheMatchesAndClearingBringsTheListBack() throws Exception {
        openList("interested_in_you");
        assertTrue(AppRun.visibleTexts(main).contains("Grace Hopper"));

        // 'tur' matches no one here, so Grace disappears. The lowercase 'hop' finds 'Hopper', so
        // matching ignores case, and an empty query brings the whole list back.
        search("tur");
        assertFalse(AppRun.visibleTexts(main).contains("Grace Hopper"));
        search("hop");
        assertTrue(AppRun.visibleTexts(main).contains("Grace Hopper"));
        search("");
        assertTrue(AppRun.visibleTexts(main).contains("Grace Hopper"));
    }

    private void openList(String type) throws Exception {
        if (main == null) main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_INTERESTED_TYPE", type);
        // The type string under BUNDLE_INTERESTED_TYPE picks which list loads; the assertion after
        // settling fails fast if the fragment did not end up on top.
        main.addFragment(new ListProfileFragment(), bundle, ListProfileFragment.TAG, "Right", "Right");
        AppRun.settle();
        assertTrue(AppRun.top(main) instanceof ListProfileFragment);
    }

    private void search(String text) throws InterruptedException {
        ((EditText) main.findViewById(R.id.search_et)).setText(text);
        AppRun.settle();
    }

    /** Rows take the tap, not the text they show; the list is the screen on top. */
    private View rowOf(String text) {
        View view = AppRun.viewWithText(AppRun.top(main).requireView(), text);
        while (view.getId() != R.id.item_expanded_list_ll) view = (View) view.getParent();
        return view;
    }
}
