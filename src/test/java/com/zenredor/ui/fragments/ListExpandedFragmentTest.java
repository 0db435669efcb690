/*
 * Opens a ListExpandedFragment for an attendee list on the stub server's url, as the More tab
 * would. It checks the rows after sorting, after a nested filter, with a large searchable filter
 * block, and after a name search. openList signs in and pushes the fragment before every test,
 * keeping it in list. rows reads names straight from the adapter, and tap clicks the parent of a
 * label so headers and values both respond, settling afterwards.
 */
package com.zenredor.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import at.intros.api.models.AvailableFilter;
import at.intros.api.models.FilterValue;

import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.more.MoreFragment;
import com.zenredor.ui.filter.FilterFragment;
import com.zenredor.ui.sort.SortFragment;
import com.zenredor.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * An attendee list as the More tab's "native" tile opens it, its url giving the group order:
 * featured things first, then the list; sorted, filtered and searched on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ListExpandedFragmentTest {

    /**
     * type_id selects the thing types, and group_id_order sets the order in which the groups are
     * listed.
     */
    private static final String URL = "http://127.0.0.1:" + StubServer.PORT
            + "/1/container/1/thing/registered/detail?type_id=1,2&group_id_order=20,10";

    private MainFragmentActivity main;
    private ListExpandedFragment list;

    @Before
    public void openList() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        Bundle args = new Bundle();
        args.putString("layout", Constants.LAYOUT_ATTENDEE_LIST);
        args.putString("url", URL);
        args.putString("name", "Attendees");
        // The fragment is added under MoreFragment.TAG and, after settling, taken back as the top
        // fragment.
        main.addFragment(new ListExpandedFragment(), args, MoreFragment.TAG, "Right", "Right");
        AppRun.settle();
        list = (ListExpandedFragment) AppRun.top(main);
    }

    /** The names of the list's rows, featured ones first. */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // Reads the adapter, not the views, so rows scrolled off screen still count.
        for (int i = 0; i < list.listExpandedAdapter.getItemCount(); i++) names.add(list.listExpandedAdapter.getItem(i).getName());
        return names;
    }

    /** Taps the row (a header or a value) that holds the text. */
    private void tap(String text) throws Exception {
        ((View) AppRun.viewWithText(main, text).getParent()).performClick();
        AppRun.settle();
    }

    @Test
    public void listShowsFeaturedFirstInGroupOrderAndSortsByName() throws Exception {
        // seeded people of no listed group, named after these, would follow them in either order
        assertEquals(List.of("Grace Hopper", "Alan Turing", "Ada Lovelace", "Grace Hopper"), rows().subList(0, 4));
        assertTrue(AppRun.visibleTexts(main).contains("Featured"));

        AppRun.clickText(main, "Sort");
        assertTrue(AppRun.top(main) instanceof SortFragment);
        tap("Name");
        AppRun.clickText(main, "Show Results");

        // After sorting by name, the featured row still leads and the rest follow alphabetically.
        assertEquals(List.of("Grace Hopper", "Ada Lovelace", "Alan Turing", "Charles Babbage"), rows().subList(0, 4));
    }

    @Test
    public void nestedFacetValueShowsOnlyTheThingsUnderIt() throws Exception {
        AppRun.clickText(main, "Filters");
        assertTrue(AppRun.top(main) instanceof FilterFragment);
        // Three taps: the Industry header, then Computing, then Software, a value nested under
        // Computing.
        tap("Industry");
        tap("Computing");
        tap("Software");
        AppRun.clickText(main, "Show Results");

        // The featured row stays on top while the filter narrows the list to the one entry under
        // Software.
        assertEquals(List.of("Grace Hopper", "Ada Lovelace"), rows());
    }

    /** A block of 500 values or more searches them on the server; the other blocks step aside meanwhile. */
    @Test
    public void largeFilterBlockSearchesItsValues() throws Exception {
        // Exactly 500 local values, none named like the server's answer, so the match below can
        // only come from the server.
        AvailableFilter company = new AvailableFilter("Company", "company_name", "Company", "company_name");
        for (int i = 0; i < 500; i++) company.getValues().add(new FilterValue("Company " + i, null, null, null, null));
        App.data.setAvailableFilters(List.of(company));
        AppRun.clickText(main, "Filters");
        ViewGroup blocks = AppRun.top(main).requireView().findViewById(R.id.filtersContainer);
        // Child 0 of filtersContainer is the Company block, the only filter set.
        View companyBlock = blocks.getChildAt(0);
        ViewGroup values = companyBlock.findViewById(R.id.filter_items_container);
        tap("Company");

        EditText search = companyBlock.findViewById(R.id.search_edit);
        search.requestFocus();
        search.setText("analytical");
        AppRun.settle();
        assertEquals(1, values.getChildCount());
        assertEquals("Analytical Engines Ltd", ((TextView) values.getChildAt(0).findViewById(R.id.filter_value_checkbox)).getText().toString());
        // While the block searches, the block after it is hidden.
        assertEquals(View.GONE, blocks.getChildAt(1).getVisibility());

        companyBlock.findViewById(R.id.clear_search_button).performClick();
        AppRun.settle();
        // Clearing the search restores all 500 local values and shows the other blocks again.
        assertEquals(500, values.getChildCount());
        assertEquals(View.VISIBLE, blocks.getChildAt(1).getVisibility());
    }

    @Test
    public void searchByNameShowsOnlyMatchingThings() throws Exception {
        EditText search = list.requireView().findViewById(R.id.global_search);
        search.setText("Turing");
        AppRun.settle();

        // Only Alan Turing matches the search; the featured row stays above him.
        assertEquals(List.of("Grace Hopper", "Alan Turing"), rows());
    }
}
