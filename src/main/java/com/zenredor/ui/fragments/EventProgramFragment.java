/*
 * Shows the event agenda: a horizontal strip of event days above a vertical list of that day's
 * sessions, with sticky "happening now" and "coming up next" headers and an optional ad row at the
 * end. Session data lives in App.data. EventProgramEndpoint loads it, and the result comes back
 * over EventBus as EventProgramLoadedEvent, which refreshes the list. The one sessions recycler
 * switches between three adapters: the selected day's list, a fresh adapter for each text search,
 * and EventProgramSearchAdapter for filter results. Join and leave results also arrive as bus
 * events; they mark the item attending and rebind the shown rows. The flags applyFilters,
 * shouldShowCurrentDay and shouldShowAds are shared state that steer loading, scrolling and the ad
 * row.
 */
package com.zenredor.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.intros.api.models.AdLocation;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.SessionSponsor;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ApiSearchItemCallFailedEvent;
import com.zenredor.eventbus.EventProgramLoadedEvent;
import com.zenredor.eventbus.SessionAddedEvent;
import com.zenredor.eventbus.SessionLimitReachedEvent;
import com.zenredor.eventbus.SessionPermissionMissing;
import com.zenredor.eventbus.SessionRemovedEvent;
import com.zenredor.eventbus.SessionSearchItemAddedEvent;
import com.zenredor.eventbus.SessionSearchItemLimitReachedEvent;
import com.zenredor.eventbus.SessionSearchItemPermissionMissing;
import com.zenredor.eventbus.SessionSearchItemRemovedEvent;
import com.zenredor.eventbus.action.ActionDoEventProgramFilterEvent;
import com.zenredor.eventbus.action.ActionEventProgramSearchEvent;
import com.zenredor.eventbus.search.SearchCompleteNoResultsEvent;
import com.zenredor.eventbus.search.SearchCompleteWithResultsEvent;
import com.zenredor.networking.EventProgramEndpoint;
import com.zenredor.ui.AdViewHolder;
import com.zenredor.ui.BannerAdView;
import com.zenredor.ui.ListHeaderHolder;
import com.zenredor.ui.SearchAndFilterView;
import com.zenredor.ui.ViewHolderBase;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.util.DateUtil;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.EventProgramSearchAdapter;
import com.zenredor.util.ads.AdsTimer;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventProgramFragment extends BaseFragmentNew implements SwipeRefreshLayout.OnRefreshListener,
        SearchAndFilterView.SearchAndFilterListener {
    
    /**
     * Holds the single object that getInstance hands out; its view fields are set again each time
     * bindView runs.
     */
    private static EventProgramFragment instance;
    
    /**
     * Copied from ScheduleFragment in initResources and reset to false in onClearFilters. While
     * true, getData and refreshList use the filtered program and skip the network load and the day
     * strip.
     */
    private boolean applyFilters = false;
    
    private RecyclerView calendarRecycler;
    private RecyclerView sessionsRecycler;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View scheduleSearchOverlay;
    
    private SearchAndFilterView searchAndFilterViewSwitcher;
    
    private EventProgramCalendarAdapter calendarAdapter;
    private EventProgramSessionsAdapter sessionsAdapter;
    private EventProgramSearchAdapter searchAdapter;
    
    private LinearLayoutManager horizontalLayoutManager;
    private LinearLayoutManager verticalLayoutManager;
    private StickyRecyclerHeadersDecoration headersDecor;
    
    /**
     * Stays true until the user taps a day or opens a session. While true, each day-mode
     * refreshList jumps to today's or the next date, so a reload never moves the user away from a
     * day they picked.
     */
    private boolean shouldShowCurrentDay = true;
    /**
     * Read by the sessions adapter's getItemCount on every call to add one ad row. It is turned
     * off by a filter event or a non-empty search, and restored from App.data when search is
     * cancelled or filters are cleared.
     */
    private boolean shouldShowAds = false;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EventProgramFragment getInstance() {
        if (instance == null) {
            instance = new EventProgramFragment();
        }
        return instance;
    }
    
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_event_program;
    }
    
    @Override
    public void initResources(View view) {
        // The filter state must be read first, because onEventProgramFilter and getData below both
        // branch on it.
        applyFilters = ScheduleFragment.getInstance().shouldApplyFilters();
        
        shouldShowAds = App.data.hasContainerAds(AdLocation.EVENT_AGENDA);
        
        // The assignment inside the call keeps the layout manager in a field as well as attaching
        // it.
        calendarRecycler.setLayoutManager(horizontalLayoutManager = new LinearLayoutManager(getActivity(), 
                LinearLayoutManager.HORIZONTAL, false));
        calendarRecycler.setAdapter(calendarAdapter = new EventProgramCalendarAdapter());
        
        sessionsRecycler.setLayoutManager(verticalLayoutManager = new LinearLayoutManager(getActivity()));
        sessionsAdapter = new EventProgramSessionsAdapter(getContext());
        // The decoration asks sessionsAdapter for header ids and header views. It stays tied to
        // that adapter even when the recycler shows a search or filter adapter.
        headersDecor = new StickyRecyclerHeadersDecoration(sessionsAdapter);
        sessionsRecycler.addItemDecoration(headersDecor);
        // Defers the reset until after the queued layout work, so the decoration rebuilds its
        // cached headers once real rows exist.
        sessionsRecycler.post(() -> {
            sessionsRecycler.invalidateItemDecorations();
            headersDecor.invalidateHeaders();
        });
        sessionsRecycler.setAdapter(sessionsAdapter);
        
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryLight, R.color.theme_yellow);
        
        // A null event keeps shouldShowAds as computed above. If no filter values are selected,
        // this ends in getData; otherwise it shows the filter results.
        onEventProgramFilter(null);
        
        searchAndFilterViewSwitcher.setSearchAndFilterListener(this);
        
        // In day mode the loaded program comes back through onEventProgramLoaded.
        getData();
    }
    
    @Override
    public void setFragment() {
    
    }
    
    /**
     * Turns the spinner on. Without filters it asks the endpoint to load, and onEventProgramLoaded
     * later turns the spinner off. With filters it runs the filter on the cached program and turns
     * the spinner off at once, with no network call.
     */
    public void getData() {
        swipeRefreshLayout.setRefreshing(true);
        
        if (!applyFilters) {
            EventProgramEndpoint.getInstance().loadEventProgram();
        }
        else {
            App.data.filterEventProgram();
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    
    @Subscribe
    public void onEventProgramLoaded(EventProgramLoadedEvent event) {
        // The spinner stops on failure too. A failed load leaves whatever list is shown untouched.
        swipeRefreshLayout.setRefreshing(false);
        
        if (!event.isSuccess()) {
            return;
        }
        
        refreshList();
    }
    
    /**
     * In filtered mode it only replaces sessionsAdapter's items. In day mode it shows the strip
     * and reloads the dates. If a search or filter adapter has taken sessionsAdapter's place, it
     * puts sessionsAdapter back, fills it with the selected day, and may then jump to today.
     */
    private void refreshList() {
        if (applyFilters) {
            sessionsAdapter.setEventProgramItems(App.data.filterEventProgram());
        }
        else {
            calendarRecycler.setVisibility(View.VISIBLE);
            
            calendarAdapter.setDates(App.data.getEventProgramDates());
            calendarAdapter.notifyDataSetChanged();
    
            if (sessionsRecycler.getAdapter() != sessionsAdapter) {
                sessionsRecycler.setAdapter(sessionsAdapter);
            }
            // When there are no dates, getCurrentDate is null; setEventProgramItems treats a null
            // list as empty.
            sessionsAdapter.setEventProgramItems(App.data.getEventProgram(calendarAdapter.getCurrentDate()));
    
            if (shouldShowCurrentDay) {
                // The index comes from the same App.data date list the strip was just given, so it
                // points at the matching strip item.
                setNewCalendarItem(getTodayOrUpcomingDateIfExists());
            }
        }
    }
    
    /**
     * Empty or null text falls back to the normal list. Otherwise the strip is hidden and a new
     * adapter is built for this query, so sessionsAdapter keeps the day's items for when the
     * search ends.
     */
    private void refreshList(String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            refreshList();
        }
        else {
            calendarRecycler.setVisibility(View.GONE);
    
            // This is still an EventProgramSessionsAdapter, so onRefresh keeps reloading while
            // search results are shown.
            EventProgramSessionsAdapter searchResultsAdapter = new EventProgramSessionsAdapter(getContext());
            searchResultsAdapter.setEventProgramItems(App.data.searchInEventProgram(searchText));
            sessionsRecycler.setAdapter(searchResultsAdapter);
            
            // The count holds only sessions here, because onEventProgramSearch, the only caller,
            // sets shouldShowAds false for non-empty text. The posted events return to this
            // fragment's own handlers, which show or hide the search overlay.
            if (searchResultsAdapter.getItemCount() == 0) {
                EventBus.getDefault().post(new SearchCompleteNoResultsEvent(SearchCompleteNoResultsEvent.SEARCH_COMPLETE_NO_RESULTS_HOST.EventProgramFragment));
            }
            else {
                EventBus.getDefault().post(new SearchCompleteWithResultsEvent());
            }
        }
    }
    
    /**
     * A real event turns ads off; the null call from initResources keeps them. With no filter
     * values selected it goes back to normal loading. Otherwise it hides the strip and shows the
     * filtered items in a new EventProgramSearchAdapter, which the search-item handlers below
     * notify.
     */
    @Subscribe
    public void onEventProgramFilter(ActionDoEventProgramFilterEvent event) {
        if (event != null) {
            shouldShowAds = false;
        }
        
        searchAndFilterViewSwitcher.refreshFilterUI();
        
        if (!App.data.isAnyFilterValuesSelected()) {
            getData();
            return;
        }
        
        calendarRecycler.setVisibility(View.GONE);
        
        searchAdapter = new EventProgramSearchAdapter();
        searchAdapter.setEventProgramSearchItems(App.data.filterEventProgram());
        sessionsRecycler.setAdapter(searchAdapter);
        
        if (searchAdapter.getItemCount() == 0) {
            EventBus.getDefault().post(new SearchCompleteNoResultsEvent(SearchCompleteNoResultsEvent.SEARCH_COMPLETE_NO_RESULTS_HOST.EventProgramFragment));
        }
        else {
            EventBus.getDefault().post(new SearchCompleteWithResultsEvent());
        }
    }
    
    @Subscribe
    public void onEventProgramSearch(ActionEventProgramSearchEvent event) {
        // Ads go off only for non-empty text, so clearing the query keeps the current ad state
        // while refreshList(String) restores the day list.
        if (event != null) {
            if (!TextUtils.isEmpty(event.getSearchText())) {
                shouldShowAds = false;
            }
            
            refreshList(event.getSearchText());
        }
    }
    
    // Index of the first date that is today or later; 0 if every date is past
    private int getTodayOrUpcomingDateIfExists() {
        // Calendar.set(year, month, day) keeps the time-of-day fields from getInstance, so "today"
        // is really the current moment, not midnight.
        Calendar mCal = Calendar.getInstance();
        mCal.setTimeInMillis(System.currentTimeMillis());
        int mYear = mCal.get(Calendar.YEAR);
        int mMonth = mCal.get(Calendar.MONTH);
        int mDay = mCal.get(Calendar.DAY_OF_MONTH);
        
        Calendar today = Calendar.getInstance();
        today.set(mYear, mMonth, mDay);
        
        int dateIndex = 0;
        for (Date sessionDate : App.data.getEventProgramDates()) {
            // isToday catches dates earlier today, and the second test catches any later moment.
            // Example: dates are day 1 09:00 and day 2 09:00, and now is day 2 15:00. Day 1 fails
            // both tests; day 2 is today, so the index is 1.
            if (DateUtils.isToday(sessionDate.getTime()) || sessionDate.getTime() > today.getTimeInMillis()) {
                return dateIndex;
            }
            
            dateIndex++;
        }
        
        return 0;
    }
    
    // Index of the first session that is running or upcoming; 0 if none
    private int getHappeningOrUpcomingSession(Date date) {
        // Walks the day's list in the order App.data returns it. setNewCalendarItem feeds the same
        // list to sessionsAdapter, so the index is a row position.
        Calendar mCal = Calendar.getInstance();
        mCal.setTimeInMillis(System.currentTimeMillis());
        int mYear = mCal.get(Calendar.YEAR);
        int mMonth = mCal.get(Calendar.MONTH);
        int mDay = mCal.get(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        today.set(mYear, mMonth, mDay);
        
        // The date is null when the strip has no valid selection.
        if (App.data.getEventProgram(date) == null) {
            return 0;
        }
        
        int sessionIndex = 0;
        for (EventProgramItem item : App.data.getEventProgram(date)) {
            // Example: sessions 09-10, 11-12 and 14-15, with now at 11:30. The first is neither
            // running nor upcoming; the second is running, so the result is 1.
            if (DateUtil.isHappeningNow(item) || DateUtil.isInFuture(item)) {
                return sessionIndex;
            }
            
            sessionIndex++;
        }
        
        return 0;
    }
    
    /**
     * Reloads only when an EventProgramSessionsAdapter is shown, which is the day list or search
     * results. With filter results shown, it just stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (sessionsRecycler.getAdapter() instanceof EventProgramSessionsAdapter) {
            getData();
        }
        else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ads timer lets go of the agenda banner that the sessions adapter handed to it.
        AdsTimer.removeBannerView(AdLocation.EVENT_AGENDA);
    }
    
    @Override
    protected void bindView(View view) {
        // Looks up the child views of this fragment's layout. These must be bound before
        // initResources uses them.
        calendarRecycler = (RecyclerView) view.findViewById(R.id.calendar_recycler);
        sessionsRecycler = (RecyclerView) view.findViewById(R.id.sessions_recycler);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_to_refresh_container);
        searchAndFilterViewSwitcher = (SearchAndFilterView) view.findViewById(R.id.search_and_filter_view_switcher);
        scheduleSearchOverlay = view.findViewById(R.id.schedule_search_overlay);
        
        // The toolbar is looked up in parentView, not in this fragment's own view, and is made
        // visible only if present.
        Toolbar toolbar = (Toolbar) parentView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Negative positions, such as -1 from a holder with no adapter position, become 0. A position
     * past the last date is kept, and getCurrentDate then returns null.
     */
    public void setNewCalendarItem(int position) {
        calendarAdapter.selectedIndex = Math.max(0, position);
        calendarAdapter.notifyDataSetChanged();
        calendarRecycler.scrollToPosition(calendarAdapter.selectedIndex);
    
        sessionsAdapter.setEventProgramItems(App.data.getEventProgram(calendarAdapter.getCurrentDate()));
        // Re-attaching sessionsAdapter replaces any search or filter adapter, so picking a day
        // always leaves search or filter results.
        sessionsRecycler.setAdapter(sessionsAdapter);
        
        int scrolledPosition = Math.max(0, getHappeningOrUpcomingSession(calendarAdapter.getCurrentDate()));
        sessionsRecycler.scrollToPosition(scrolledPosition);
    }
    
    @Subscribe
    public void onSessionAdded(SessionAddedEvent event) {
        // Marks the shared cached session as attending, so every list built from App.data shows
        // the new state.
        EventProgramItem eventProgramItem = getEventProgramItem(event.getSessionId());
        if (eventProgramItem != null) {
            eventProgramItem.setAttending(1);
    
            App.data.getEventProgramSession(eventProgramItem.getId()).setAttending(1);
        }
        // Rebinds every row of whichever adapter is shown. setData hides the row's progress
        // spinner and shows the icon again.
        sessionsRecycler.getAdapter().notifyDataSetChanged();
    }
    
    @Subscribe
    public void showMeetingLimitReached(SessionLimitReachedEvent event) {
        // Rebinding the one row clears the spinner that addToSchedule showed, and brings back the
        // icon with the item's unchanged state.
        sessionsRecycler.getAdapter().notifyItemChanged(event.getPosition());
    }
    
    @Subscribe
    public void onSessionPermissionDenied(SessionPermissionMissing event) {
        // Shows the translated permission error, then rebinds the row to clear its spinner.
        MainFragmentActivity.getInstance()
                .showAndLogError(App.data.getTranslation().sessionJoinPermissionError);
        sessionsRecycler.getAdapter().notifyItemChanged(event.getPosition());
    }
    
    @Subscribe
    public void onApiError(ApiCallFailedEvent event) {
        // Only the add and remove session requests are handled here; other failed calls are
        // ignored by this fragment.
        if ("TAG_ADD_SESSION_REQUEST".equals(event.getTag()) || "TAG_REMOVE_SESSION_REQUEST".equals(event.getTag())) {
            sessionsRecycler.getAdapter().notifyDataSetChanged();
            MainFragmentActivity.getInstance().showAndLogError("Something went wrong. Please try again later");
        }
    }
    
    @Subscribe
    public void onSessionRemoved(SessionRemovedEvent event) {
        EventProgramItem eventProgramItem = getEventProgramItem(event.getSessionId());
        if (eventProgramItem != null) {
            eventProgramItem.setAttending(0);
    
            App.data.getEventProgramSession(eventProgramItem.getId()).setAttending(0);
        }
        sessionsRecycler.getAdapter().notifyDataSetChanged();
    }
    
    @Subscribe
    public void onSessionAddedSearchItem(SessionSearchItemAddedEvent event) {
        // The same update as onSessionAdded, but it rebinds only the event's row in the filter
        // results adapter. That adapter must have been created by onEventProgramFilter first.
        EventProgramItem eventProgramItem = getEventProgramItem(event.getSessionId());
        if (eventProgramItem != null) {
            eventProgramItem.setAttending(1);
    
            App.data.getEventProgramSession(eventProgramItem.getId()).setAttending(1);
        }
        searchAdapter.notifyItemChanged(event.getPosition());
    }
    
    @Subscribe
    public void showMeetingLimitReachedSearchItem(SessionSearchItemLimitReachedEvent event) {
        // Rebinds the filter results row so its pending state is cleared.
        searchAdapter.notifyItemChanged(event.getPosition());
    }
    
    @Subscribe
    public void onSessionPermissionDeniedSearchItem(SessionSearchItemPermissionMissing event) {
        MainFragmentActivity.getInstance()
                .showAndLogError(App.data.getTranslation().sessionJoinPermissionError);
        searchAdapter.notifyItemChanged(event.getPosition());
    }
    
    @Subscribe
    public void onApiErrorSearchItem(ApiSearchItemCallFailedEvent event) {
        // The same tags as onApiError, but only the failed row of the filter results is rebound.
        if ("TAG_ADD_SESSION_REQUEST".equals(event.getTag()) || "TAG_REMOVE_SESSION_REQUEST".equals(event.getTag())) {
            searchAdapter.notifyItemChanged(event.getPosition());
            MainFragmentActivity.getInstance().showAndLogError("Something went wrong. Please try again later");
        }
    }
    
    @Subscribe
    public void onSessionRemovedSearchItem(SessionSearchItemRemovedEvent event) {
        EventProgramItem eventProgramItem = getEventProgramItem(event.getSessionId());
        if (eventProgramItem != null) {
            eventProgramItem.setAttending(0);
    
            App.data.getEventProgramSession(eventProgramItem.getId()).setAttending(0);
        }
        searchAdapter.notifyItemChanged(event.getPosition());
    }
    
    private EventProgramItem getEventProgramItem(String sessionId) {
        // Search and filter results span all days, so the session is looked up in the whole
        // cached program; their rows show these same items.
        return App.data.getEventProgramSession(sessionId);
    }
    
    @Override
    public void onSortClick() {
        
    }
    
    @Override
    public void onFiltersClick() {
        // Opens the filter screen with an empty argument bundle.
        EventFilterFragment filterFragment = new EventFilterFragment();
        Bundle args = new Bundle();
        getMainFragmentActivity().addFragment(filterFragment, args, EventFilterFragment.class.getName(), "Bottom", "Bottom");
    }
    
    @Override
    public void onSearchClick() {
        showSearchOverlay();
    }
    
    /**
     * Ads are restored first so the reloaded list gets its ad row. Filters are then cleared in
     * both App.data and ScheduleFragment, and applyFilters is dropped so getData loads from the
     * network.
     */
    @Override
    public void onClearFilters() {
        shouldShowAds = App.data.hasContainerAds(AdLocation.EVENT_AGENDA);
        
        App.data.clearAllFilterValues();
        ScheduleFragment.getInstance().clearFilters();
        applyFilters = false;
        hideSearchOverlay();
        searchAndFilterViewSwitcher.refreshFilterUI();
        getData();
    }
    
    /**
     * Restores ads, hides the overlay and keyboard, and rebuilds the list without search text.
     */
    @Override
    public void onSearchCancel() {
        shouldShowAds = App.data.hasContainerAds(AdLocation.EVENT_AGENDA);
        
        hideSearchOverlay();
        hideKeyboard();
        searchAndFilterViewSwitcher.refreshFilterUI();
        refreshList();
    }
    
    public void showSearchOverlay() {
        scheduleSearchOverlay.setVisibility(View.VISIBLE);
    }
    
    public void hideSearchOverlay() {
        scheduleSearchOverlay.setVisibility(View.GONE);
    }
    
    @Subscribe
    public void onEmptySearchResults(SearchCompleteNoResultsEvent event) {
        // Only no-results events tagged with this fragment's host value show the overlay; any
        // other host value is ignored.
        if (event.getSearchCompleteNoResultsHost().equals(SearchCompleteNoResultsEvent.SEARCH_COMPLETE_NO_RESULTS_HOST.EventProgramFragment)) {
            showSearchOverlay();
        }
    }
    
    @Subscribe
    public void onSearchWithResults(SearchCompleteWithResultsEvent event) {
        // Any with-results event hides the overlay, with no host check.
        hideSearchOverlay();
    }
    
    /**
     * An inner class, so taps can call setNewCalendarItem and change the fragment's flags.
     */
    class CalendarDateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    
        /**
         * Prints the day of month, a line break, then the short weekday name, for example
         * "7\nTue", in the default locale and time zone.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("d\nEEE");
    
        private TextView text;
    
    
        public CalendarDateViewHolder(View itemView) {
            super(itemView);
        
            bindView(itemView);
        
            FontExt.setFont(App.latoRegular, text);
        }
    
        protected void bindView(View v) {
            text = (TextView) v.findViewById(R.id.text);
        }
    
        /**
         * The selected day takes the app's global colour and the others grey. The click listener
         * is set again on each bind.
         */
        private void setData(Date date, boolean isSelected) {
            text.setText(dateFormat.format(date));
        
            if (isSelected) {
                text.setTextColor(Properties.getInstance().getGlobalColor());
            }
            else {
                text.setTextColor(getContext().getResources().getColor(R.color.greyish_purple));
            }
        
            itemView.setOnClickListener(this);
        }
    
    
        /**
         * Clearing shouldShowCurrentDay stops later reloads from jumping back to today after the
         * user has picked a day.
         */
        @Override
        public void onClick(View v) {
            setNewCalendarItem(getAdapterPosition());
            shouldShowCurrentDay = false;
        }
    }
    
    /**
     * One session card. It keeps the bound item for its click handlers and the row above to decide
     * whether the time is shown.
     */
    class EventProgramSessionsViewHolder extends ViewHolderBase<EventProgramItem> implements View.OnClickListener {

        EventProgramItem item, previousItem;
        
        TextView title;
        TextView description;
        View colorDivider;
        ImageView calendarIcon;
        TextView timeText;
        TextView location;
        ProgressBar progress;
        View locationIcon;
        View trackNameDivider;
        TextView trackName;
        TextView recommendedBadge;
        View waveDisclaimerContainer;
        TextView waveDisclaimerText;
        View noPlacesDisclaimerContainer;
        TextView noPlacesDisclaimerText;
        View sessionSponsorContainer;
        TextView sessionSponsorLabel;
        TextView sessionSponsorName;
        ImageView sessionSponsorLogo;
    
    
        public EventProgramSessionsViewHolder(View itemView) {
            super(itemView);
        
            bindView(itemView);
        
            itemView.setOnClickListener(this);
        }
    
        protected void bindView(View view) {
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            colorDivider = view.findViewById(R.id.colorDivider);
            timeText = (TextView) view.findViewById(R.id.time_text);
            location = (TextView) view.findViewById(R.id.location);
            calendarIcon = (ImageView) view.findViewById(R.id.calendar_icon);
            progress = (ProgressBar) view.findViewById(R.id.progress);
            locationIcon = view.findViewById(R.id.locationIcon);
            trackNameDivider = view.findViewById(R.id.trackNameDivider);
            trackName = (TextView) view.findViewById(R.id.trackName);
            recommendedBadge = (TextView) view.findViewById(R.id.recommended_badge);
            waveDisclaimerContainer = view.findViewById(R.id.wave_session_disclaimer_container);
            waveDisclaimerText = (TextView) view.findViewById(R.id.wave_session_disclaimer_label);
            noPlacesDisclaimerContainer = view.findViewById(R.id.no_places_disclaimer_container);
            noPlacesDisclaimerText = (TextView) view.findViewById(R.id.no_places_disclaimer_label);
            sessionSponsorContainer = view.findViewById(R.id.session_sponsor_container);
            sessionSponsorLabel = (TextView) view.findViewById(R.id.session_sponsor_label);
            sessionSponsorName = (TextView) view.findViewById(R.id.session_sponsor_name);
            sessionSponsorLogo = (ImageView) view.findViewById(R.id.session_sponsor_logo);
            View calendarIconContainer = view.findViewById(R.id.calendarIconContainer);
    
            // Opens the profile of the first sponsor, the same one processSessionSponsors shows.
            sessionSponsorContainer.setOnClickListener(v -> {
                if (item.getSessionSponsors() != null && !item.getSessionSponsors().isEmpty()) {
                    MainFragmentActivity.showNewProfileScreenFromBottom(item.getSessionSponsors().get(0).getThingId());
                }
            });

            // A full session can't be joined, but can still be left
            calendarIconContainer.setOnClickListener(v -> {
                // Example: with a maximum of 20 and 20 participants, a non-attending user gets 0
                // free places and the tap does nothing. A null maximum means no limit.
                if (item.attending() ||
                        item.getMaxParticipants() == null ||
                        item.getMaxParticipants() - item.getParticipantsCount() != 0) {
                    
                    if (item.attending()) {
                        removeFromSchedule();
                    }
                    else {
                        addToSchedule();
                    }
                }
            });
        }
        
        /**
         * The adapter never calls this; it calls the two-item overload below.
         */
        @Override
        public void setData(EventProgramItem item, int position) {
            
        }
        
        /**
         * Holders are reused, so every view state is set again on each bind. The steps run in
         * order, and processAvailablePlaces runs last, so its icon tint and enabled state are the
         * ones that stay.
         */
        private void setData(EventProgramItem item, EventProgramItem previousItem) {
        
            this.item = item;
            this.previousItem = previousItem;
        
            // Clears the spinner from a pending add or remove; the bus handlers rely on this
            // rebind to end that state.
            progress.setVisibility(View.GONE);
            calendarIcon.setVisibility(View.VISIBLE);
        
            title.setText(item.getName());
            location.setText(item.getSessionLocation());

            recommendedBadge.setVisibility(View.GONE);
            recommendedBadge.setText(App.data.getTranslation().homeRecommendations);
            waveDisclaimerText.setText(App.data.getTranslation().waveSessionWarningUnavailableOnMobile);
            sessionSponsorLabel.setText(App.data.getTranslation().sessionSponsor);
            noPlacesDisclaimerText.setText(App.data.getTranslation().noMorePlacesAvailableSessionWarningMessageOnMobile);
        
            // Any exception while formatting shows a placeholder time, and the badge then depends
            // on the recommended flag alone.
            try {
                String eventTimezone = this.item.getTimezone();
                // When the user prefers local time, the device time zone replaces the session's
                // own zone.
                if (App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
                    eventTimezone = TimeZone.getDefault().getID();
                }
            
                String startTime = NewDateUtils.getInstance().formatEventListTime(this.item.getDateStart(), eventTimezone);
                String endTime = NewDateUtils.getInstance().formatEventListTime(this.item.getDateEnd(), eventTimezone);
                String timeString = startTime + "\n" + endTime;
                timeText.setText(timeString);
            
                // INVISIBLE keeps the column width. Example: two sessions both running 10:00 to
                // 11:00 in a row; the second row's string matches, so only the first shows its
                // time.
                timeText.setVisibility(isSameTimeStringAsPrevious(timeString, previousItem) ? View.INVISIBLE : View.VISIBLE);
            
                // The end time is in seconds and is multiplied by 1000 to compare with the
                // millisecond clock. The badge is shown only until the session ends; a zero or
                // negative end means no end is known.
                if (this.item.getDateEnd() > 0) {
                    boolean isInPast = System.currentTimeMillis() > this.item.getDateEnd() * 1000;
                    recommendedBadge.setVisibility(!isInPast && this.item.recommended() ? View.VISIBLE : View.GONE);
                }
                else {
                    recommendedBadge.setVisibility(this.item.recommended() ? View.VISIBLE : View.GONE);
                }
            }
            catch (Exception e) {
                timeText.setText("{Time\nerror}");
                recommendedBadge.setVisibility(this.item.recommended() ? View.VISIBLE : View.GONE);
            }
        
        
            // Joins speakers as "A, B and C": the last separator is " and ", and the others are ",
            // ". Separators and " (Company)" suffixes are grey spans. A speaker with a null name
            // adds only the separator before them.
            SpannableStringBuilder speakersBuilder = new SpannableStringBuilder("");
            int greyColor = itemView.getResources().getColor(R.color.greyish_purple);
            if (this.item.getSpeakers() != null) {
                for (int i = 0; i < this.item.getSpeakers().size(); i++) {
                    User user = this.item.getSpeakers().get(i);
                    if (i > 0) {
                        int startSpan = speakersBuilder.length();
                        if (i == this.item.getSpeakers().size() - 1) {
                            speakersBuilder.append(" and ");
                        }
                        else {
                            speakersBuilder.append(", ");
                        }
                        int endSpan = speakersBuilder.length();
                        speakersBuilder.setSpan(new ForegroundColorSpan(greyColor), startSpan, endSpan, Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (user.getName() != null) {
                        speakersBuilder.append(user.getName());
                    
                        if (!TextUtils.isEmpty(user.getCompanyName())) {
                            int startSpan = speakersBuilder.length();
                            speakersBuilder.append(" (").append(user.getCompanyName()).append(")");
                            int endSpan = speakersBuilder.length();
                            speakersBuilder.setSpan(new ForegroundColorSpan(greyColor), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            
            description.setText(speakersBuilder);
        
            if (item.attending()) {
                calendarIcon.setImageResource(R.drawable.ic_add_active_meeting);
            }
            else {
                calendarIcon.setImageResource(R.drawable.ic_add_active);
            }
            // Past sessions get a disabled icon.
            calendarIcon.setEnabled(!DateUtil.isInPast(this.item));
        
            // The track name and its divider are hidden or shown together.
            if (TextUtils.isEmpty(this.item.getSessionTrackName())) {
                trackName.setVisibility(View.GONE);
                trackNameDivider.setVisibility(View.GONE);
            }
            else {
                trackName.setVisibility(View.VISIBLE);
                trackName.setText(this.item.getSessionTrackName());
            
                trackNameDivider.setVisibility(View.VISIBLE);
            }
        
            // The location text and its icon are hidden or shown together.
            if (TextUtils.isEmpty(this.item.getSessionLocation())) {
                location.setVisibility(View.GONE);
                locationIcon.setVisibility(View.GONE);
            }
            else {
                location.setVisibility(View.VISIBLE);
                location.setText(this.item.getSessionLocation());
            
                locationIcon.setVisibility(View.VISIBLE);
            }
        
            FontExt.setFont(App.latoRegular, location, description, timeText, trackName);
            FontExt.setFont(App.latoBold, title, recommendedBadge);
        
            setNormalSessionColors();
            processWaveSessionIfNeeded();
            processSessionSponsors();
            processAvailablePlaces();
        }

        /**
         * Example: with a maximum of 50 and 50 participants, a user who is not attending sees the
         * no-places note and a grey, disabled icon. An attending user keeps the track colour so
         * they can still leave.
         */
        private void processAvailablePlaces() {
            noPlacesDisclaimerContainer.setVisibility(View.GONE);
            calendarIcon.setEnabled(true);

            int color = UIUtils.getTrackColor(item);
            calendarIcon.setColorFilter(color);

            if (item.getMaxParticipants() != null &&
                    item.getMaxParticipants() - item.getParticipantsCount() == 0 &&
                    !item.attending()) {

                noPlacesDisclaimerContainer.setVisibility(View.VISIBLE);
                calendarIcon.setEnabled(false);
                calendarIcon.setColorFilter(Color.GRAY);
            }
        }
    
        /**
         * Shows only the first sponsor: its name in the track colour and its logo loaded through
         * GlideUtils.
         */
        private void processSessionSponsors() {
            if (item.getSessionSponsors() == null || item.getSessionSponsors().isEmpty()) {
                sessionSponsorContainer.setVisibility(View.GONE);
            }

            else {
                sessionSponsorContainer.setVisibility(View.VISIBLE);
                int trackColor = UIUtils.getTrackColor(item);
                
                SessionSponsor sponsor = item.getSessionSponsors().get(0);
                sessionSponsorName.setText(sponsor.getName());
                sessionSponsorName.setTextColor(trackColor);

                GlideUtils.loadImage(sessionSponsorLogo, sponsor.getPictureUrl(), 
                        ImageTransformType.NONE, true);
            }
        }
    
        /**
         * Past sessions get a grey icon and divider. The badge, track name and track divider keep
         * the track colour either way.
         */
        private void setNormalSessionColors() {
            int color = UIUtils.getTrackColor(item);
            if (!DateUtil.isInPast(item)) {
                calendarIcon.setColorFilter(color);
            }
            else {
                calendarIcon.setColorFilter(Color.GRAY);
            }
        
            UIUtils.setBackgroundDrawableTint(recommendedBadge, color);
        
            if (!DateUtil.isInPast(item)) {
                colorDivider.setBackgroundColor(color);
            }
            else {
                colorDivider.setBackgroundColor(Color.GRAY);
            }
        
            trackName.setTextColor(color);
            UIUtils.setBackgroundDrawableTint(trackNameDivider, color);
        
            title.setTextColor(getResources().getColor(R.color.charcoal_grey));
            timeText.setTextColor(getResources().getColor(R.color.charcoal_grey));
        }

        private void processWaveSessionIfNeeded() {
            if (item.isWaveSession()) {
                waveDisclaimerContainer.setVisibility(View.VISIBLE);
            }
            else {
                waveDisclaimerContainer.setVisibility(View.GONE);
            }
        }
    
        /**
         * The first row has no previous item, so it always shows its time. The previous row's
         * string is rebuilt with the same local-zone setting, so both strings use one rule.
         */
        private boolean isSameTimeStringAsPrevious(String timeString, EventProgramItem previousItem) {
            if (previousItem == null) {
                return false;
            }
        
            String eventTimezone = previousItem.getTimezone();
            if (App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
                eventTimezone = TimeZone.getDefault().getID();
            }
        
            String startTime = NewDateUtils.getInstance().formatEventListTime(previousItem.getDateStart(), 
                    eventTimezone);
            String endTime = NewDateUtils.getInstance().formatEventListTime(previousItem.getDateEnd(), 
                    eventTimezone);
            String previousString = startTime + "\n" + endTime;
        
            return timeString.equals(previousString);
        }
        
        /**
         * The spinner replaces the icon until a bus event rebinds the row. The adapter position is
         * sent so that only this row needs rebinding.
         */
        private void addToSchedule() {
            progress.setVisibility(View.VISIBLE);
            calendarIcon.setVisibility(View.GONE);
            
            EventProgramEndpoint.addToSchedule(item.getId(), true, getBindingAdapterPosition());
        }
        
        /**
         * Sends only the id; onSessionRemoved then rebinds the whole shown list.
         */
        private void removeFromSchedule() {
            progress.setVisibility(View.VISIBLE);
            calendarIcon.setVisibility(View.GONE);
            
            EventProgramEndpoint.removeFromSchedule(item.getId());
        }
    
        /**
         * Passes both the id and the item itself to the details screen. Clearing
         * shouldShowCurrentDay keeps the chosen day when the user comes back.
         */
        @Override
        public void onClick(View v) {
            SessionDetailsFragment sessionDetailsFragment = new SessionDetailsFragment();
            Bundle args = new Bundle();
            args.putString("ARGS_SESSION_ID", item.getId());
            args.putParcelable("ARGS_SESSION", item);
            MainFragmentActivity.getInstance().addFragment(sessionDetailsFragment, args, 
                    SessionDetailsFragment.class.getName(), "Right", "Right");
            shouldShowCurrentDay = false;
            hideKeyboard();
        }
    }
    
    /**
     * Keeps its own copy of the dates. setNewCalendarItem writes selectedIndex directly.
     */
    private class EventProgramCalendarAdapter extends RecyclerView.Adapter<CalendarDateViewHolder> {
        
        private final List<Date> dates = new ArrayList<>();
        
        private int selectedIndex = 0;
    
        @NonNull
        @Override
        public CalendarDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_program_calendar, parent, 
                    false);
            return new CalendarDateViewHolder(v);
        }
    
        @Override
        public void onBindViewHolder(@NonNull CalendarDateViewHolder holder, int position) {
            holder.setData(dates.get(position), position == selectedIndex);
        }
        
        @Override
        public int getItemCount() {
            return dates.size();
        }
        
        /**
         * A null list becomes empty. If the selection falls past the new end it resets to 0; for
         * example, index 4 with 3 new dates becomes 0. With a null list the index is left alone,
         * and getCurrentDate guards it.
         */
        public void setDates(List<Date> eventProgramDates) {
            dates.clear();
            dates.addAll(eventProgramDates != null ? eventProgramDates : new ArrayList<>());
            notifyDataSetChanged();
            
            if (eventProgramDates != null && selectedIndex >= eventProgramDates.size()) {
                selectedIndex = 0;
            }
        }
        
        /**
         * Returns null for an empty list or an out-of-range index.
         */
        public Date getCurrentDate() {
            return (selectedIndex < dates.size() && selectedIndex >= 0) ? dates.get(selectedIndex) : null;
        }
    }
    
    /**
     * Rows are the session items plus one trailing ad row while shouldShowAds is true.
     */
    private class EventProgramSessionsAdapter extends RecyclerView.Adapter<ViewHolderBase>
            implements StickyRecyclerHeadersAdapter<ListHeaderHolder> {
        
        private final static int VIEW_TYPE_SESSION = 0;
        private final static int VIEW_TYPE_AD = 1;
        
        private final static int HEADER_ID_HAPPENING_NOW = 1;
        private final static int HEADER_ID_UPCOMING = 2;
        
        private final LayoutInflater inflater;
        
        private final List<EventProgramItem> eventProgramItems = new ArrayList<>();
        
        public EventProgramSessionsAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }
    
        @NonNull
        @Override
        public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolderBase viewHolder;
            
            if (viewType == VIEW_TYPE_SESSION) {
                View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_program, parent, false);
                viewHolder = new EventProgramSessionsViewHolder(cardView);
            }
            else {
                // Each ad holder registers its banner with AdsTimer under the agenda location;
                // onDestroyView releases it.
                BannerAdView adView = new BannerAdView(parent.getContext());
                AdViewHolder adHolder = new AdViewHolder(adView, AdLocation.EVENT_AGENDA);
                adHolder.setBackgroundResource(R.color.theme_background);
                AdsTimer.setBannerView(AdLocation.EVENT_AGENDA, adView);
                viewHolder = adHolder;
            }
            
            return viewHolder;
        }
    
        @Override
        public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
            if (holder instanceof EventProgramSessionsViewHolder) {
                EventProgramSessionsViewHolder viewHolder = (EventProgramSessionsViewHolder) holder;
                // The row above is passed so the holder can hide a repeated time; the first row
                // gets null.
                EventProgramItem previousItem = position != 0 ? eventProgramItems.get(position - 1) : null;
                
                viewHolder.setData(eventProgramItems.get(position), previousItem);
            }
        }
    
        // The ad banner, when shown, sits after the last session
        @Override
        public int getItemViewType(int position) {
            return position == eventProgramItems.size() ? VIEW_TYPE_AD : VIEW_TYPE_SESSION;
        }
    
        @Override
        public long getHeaderId(int position) {
            // The ad row sits past the last item and falls in the same -1 group as past sessions.
            if (position >= eventProgramItems.size()) {
                return -1;
            }
            EventProgramItem sessionItem = eventProgramItems.get(position);
    
            // Rows with the same id are grouped under one header. Example: past, running, running,
            // upcoming gives -1, 1, 1, 2. onBindHeaderViewHolder sets no text for -1.
            if (DateUtil.isInPast(sessionItem)) {
                return -1;
            }
            else if (DateUtil.isInFuture(sessionItem)) {
                return HEADER_ID_UPCOMING;
            }
            else {
                return HEADER_ID_HAPPENING_NOW;
            }
        }
    
        @Override
        public ListHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
            // Inflated with no parent, so the view has no layout width; onBindHeaderViewHolder
            // sets it to the screen width instead.
            View view = inflater.inflate(R.layout.item_header_text, null);
            view.setTag("header");
        
            return new ListHeaderHolder(view);
        }
    
        @Override
        public void onBindHeaderViewHolder(ListHeaderHolder holder, int position) {
            long headerId = getHeaderId(position);
            if (headerId == HEADER_ID_HAPPENING_NOW) {
                holder.setText(App.data.getTranslation().scheduleHeaderHappeningNow);
            }
            else if (headerId == HEADER_ID_UPCOMING) {
                holder.setText(App.data.getTranslation().scheduleComingUpNext);
            }
            
            holder.setWidth(UIUtils.getScreenWidth());
        }
        
        @Override
        public int getItemCount() {
            // Reads shouldShowAds on every call, so changing the flag alters the count at the next
            // layout without a new item list.
            return eventProgramItems.size() + (shouldShowAds ? 1 : 0);
        }
    
        /**
         * Copies the given list, treating null as empty, and redraws every row.
         */
        public void setEventProgramItems(List<EventProgramItem> eventProgramItems) {
            this.eventProgramItems.clear();
            this.eventProgramItems.addAll(eventProgramItems != null ? eventProgramItems : new ArrayList<>());
        
            notifyDataSetChanged();
        }
    }
}
