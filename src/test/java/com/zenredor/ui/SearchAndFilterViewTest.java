/*
 * Robolectric tests build a SearchAndFilterView on a bare Application and check its buttons, the
 * search box, the filter count and the lock on filters while they load. Listener calls go into
 * calls in the order they arrive. Search texts the view posts on the default EventBus go into
 * searches, with a prefix that names the event type. setUp registers the test on the bus and
 * tearDown unregisters it; tearDown also clears the filter values in App.data, which outlive a
 * test.
 */
package com.zenredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.eventbus.action.ActionEventProgramSearchEvent;
import com.zenredor.eventbus.action.ActionScheduleSearchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The search / filter bar of the event program, my schedule and the thing lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchAndFilterViewTest {

    /**
     * Listener callbacks in call order, each as a one-word name.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Search events taken from the bus, as "program:" or "schedule:" followed by the text.
     */
    private final List<Object> searches = new ArrayList<>();
    private SearchAndFilterView view;

    @Before
    public void setUp() {
        // The view is inflated with AppTheme laid over the bare Application set in @Config.
        view = new SearchAndFilterView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setSearchAndFilterListener(new SearchAndFilterView.SearchAndFilterListener() {
            @Override public void onSortClick() { calls.add("sort"); }
            @Override public void onFiltersClick() { calls.add("filters"); }
            @Override public void onSearchClick() { calls.add("search"); }
            @Override public void onClearFilters() { calls.add("clear"); }
            @Override public void onSearchCancel() { calls.add("cancel"); }
        });
        // Registration lets the @Subscribe methods below receive the view's search events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Filter values live in App.data, not in the view, so they must be cleared or the next
        // test sees them.
        App.data.clearAllFilterValues();
        App.data.clearAllScheduleFilterValues();
    }

    @Subscribe
    public void onProgramSearch(ActionEventProgramSearchEvent event) {
        searches.add("program:" + event.getSearchText());
    }

    @Subscribe
    public void onScheduleSearch(ActionScheduleSearchEvent event) {
        searches.add("schedule:" + event.getSearchText());
    }

    @Test
    public void buttonsCallTheListener() {
        // LISTS is the thing-list type of the bar.
        view.setFilterType(SearchAndFilterView.FILTER_TYPE.LISTS);
        click(R.id.schedule_button_filters);
        click(R.id.sort_button);
        click(R.id.schedule_button_clear_filters);
        click(R.id.schedule_button_search);

        // Each tap reaches the listener once, in click order.
        assertEquals(List.of("filters", "sort", "clear", "search"), calls);
        // After the search tap, the top switcher shows its second child.
        assertEquals(1, switcher(R.id.top_view_switcher).getDisplayedChild());
    }

    @Test
    public void typingSearchesForTheScreensTypeAndCancelEndsTheSearchQuietly() {
        EditText search = view.findViewById(R.id.schedule_search_edit);
        // Typed before any filter type is set, so this text goes out as a program search.
        search.setText("ab");
        view.setFilterType(SearchAndFilterView.FILTER_TYPE.SCHEDULE);
        // Once the type is SCHEDULE, the same box posts a schedule search.
        search.setText("abc");
        assertTrue(view.hasSearchText());
        assertEquals("abc", view.getSearchText());

        click(R.id.schedule_button_search);
        click(R.id.schedule_search_cancel_button);

        // the screen reloads its list in onSearchCancel, so emptying the box posts no search
        assertEquals(List.of("program:ab", "schedule:abc"), searches);
        // Cancel reaches the listener after the search tap.
        assertEquals(List.of("search", "cancel"), calls);
        assertFalse(view.hasSearchText());
        // Cancel returns the top switcher to its first child.
        assertEquals(0, switcher(R.id.top_view_switcher).getDisplayedChild());
    }

    @Test
    public void filterButtonShowsTheSelectedCountOfItsType() {
        // Two values under two keys; the badge counts both.
        App.data.addSelectedFilterValue("track", "Main stage");
        App.data.addSelectedFilterValue("date", "2024-05-02");
        // Adding values does not refresh the bar by itself; refreshFilterUI redraws the count.
        view.refreshFilterUI();

        TextView count = view.findViewById(R.id.filter_value_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());
        // with filters set, "Clear filters" stands in for the search button
        assertEquals(1, switcher(R.id.view_switcher_search_clear_filters).getDisplayedChild());

        view.setFilterType(SearchAndFilterView.FILTER_TYPE.SCHEDULE);
        // The schedule type counts schedule filters, which are empty, so the badge is hidden.
        assertEquals(View.GONE, count.getVisibility());
        // With no schedule filters set, the search button shows again instead of Clear filters.
        assertEquals(0, switcher(R.id.view_switcher_search_clear_filters).getDisplayedChild());
    }

    @Test
    public void filtersCannotBeOpenedWhileTheyLoad() {
        // While loading, a tap on the filters container reaches no listener.
        view.showProgress();
        click(R.id.schedule_button_filters_container);
        view.hideProgress();
        // Only this second tap, after loading ends, counts, so calls holds one "filters".
        click(R.id.schedule_button_filters_container);

        assertEquals(List.of("filters"), calls);
    }

    private void click(int id) {
        // performClick is true only when a click listener ran, so a tap on a view with no listener
        // fails here.
        assertTrue(view.findViewById(id).performClick());
    }

    private ViewSwitcher switcher(int id) {
        return view.findViewById(id);
    }
}
