/*
 * Types queries into the main screen's global search box and checks the results list. It covers
 * matching people and sessions by visible text, opening each kind of result and the
 * three-character minimum. A fresh signed-in main activity is started before every test.
 */
package com.zenredor.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.ui.thing.ThingMainFragment;
import com.zenredor.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The global search, typed into the menu's top bar of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
    }

    private void type(String query) throws Exception {
        EditText search = main.findViewById(R.id.global_search);
        // The box takes focus and the UI settles before the text goes in, the same order a user's
        // tap and typing would give.
        search.requestFocus();
        AppRun.settle();
        search.setText(query);
        AppRun.settle();
    }

    /** Taps the result row that shows this text (the home page beneath may show it too). */
    private void open(String text) throws Exception {
        // Searching only inside the results container avoids a match on the home page beneath. The
        // climb stops at the RecyclerView's direct child, which is the row itself.
        View row = AppRun.viewWithText(main.findViewById(R.id.global_search_results_container), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        AppRun.settle();
    }

    @Test
    public void findsAPersonAndASessionAndOpensEach() throws Exception {
        type("analytical");

        List<String> texts = AppRun.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ada Lovelace", "Programmer, Analytical Engines Ltd",
                "Analytical engines today", "Session", "Hall A")));

        open("Analytical engines today");
        assertTrue(AppRun.top(main) instanceof SessionDetailsFragment);
        // The session result passes its id as a string argument, while the person result below
        // passes a long under Constants.BUNDLE_ID.
        assertEquals("501", AppRun.top(main).requireArguments().getString("ARGS_SESSION_ID"));

        // Back returns to the still-filled results, so the second result can be tapped.
        main.onBackPressed();
        AppRun.settle();
        open("Ada Lovelace");
        assertTrue(AppRun.top(main) instanceof ThingMainFragment);
        assertEquals(101L, AppRun.top(main).requireArguments().getLong(Constants.BUNDLE_ID));
    }

    @Test
    public void queryUnderThreeCharactersDoesNotSearch() throws Exception {
        // 'Al' has two characters and leaves the adapter empty; 'Alan' has four and finds exactly
        // one match in the same adapter.
        type("Al");

        RecyclerView results = main.findViewById(R.id.recycler);
        assertEquals(0, results.getAdapter().getItemCount());

        type("Alan");
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
