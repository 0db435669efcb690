/*
 * Shows one expandable list of things, loaded from a URL passed in the fragment arguments, with
 * paging, text search, filters and sorting. initResources reads the arguments and parses the URL
 * into a type id, group-sort ids and extra query parameters. It then requests featured items, then
 * either the plain paged list (getData) or a filtered search (doFilteredSearch) whose results
 * arrive as a FilteredSearchCompleteEvent. Fragment results and EventBus events from the filter
 * and sort screens, and from the search box, reset the page to 1 and run loadDataOrSearchData
 * again. page, listEmpty and isPreviousPageCallComplete are shared between the scroll listener and
 * the response handlers to gate loading of the next page.
 */
package com.zenredor.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.RestCallback;
import at.intros.api.exception.NoInternetException;
import at.intros.api.models.GenericModel;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.action.ActionDoListFilterEvent;
import com.zenredor.eventbus.action.ActionDoListSortEvent;
import com.zenredor.eventbus.action.ActionEventProgramSearchEvent;
import com.zenredor.eventbus.action.ActionHideKeyboard;
import com.zenredor.eventbus.action.ActionListSearchEvent;
import com.zenredor.eventbus.filters.AvailableFacetsLoadedEvent;
import com.zenredor.eventbus.filters.AvailableFiltersLoadedEvent;
import com.zenredor.eventbus.filters.FilteredSearchCompleteEvent;
import com.zenredor.networking.ListFilterEndpoint;
import com.zenredor.ui.AlphabeticThingComparator;
import com.zenredor.ui.SearchAndFilterView;
import com.zenredor.ui.commons.ext.ViewsExtKt;
import com.zenredor.ui.filter.FilterFragment;
import com.zenredor.ui.sort.SortConstants;
import com.zenredor.ui.sort.SortFragment;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.ListExpandedAdapter;
import com.zenredor.util.retrofit.RetrofitApiWrapper;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListExpandedFragment extends BaseFragmentNew implements SearchAndFilterView.SearchAndFilterListener {

    public static final String TAG = ListExpandedFragment.class.getName();
    public static final String URL_PART_GROUP_SORTING = "group_id_order";
    public static final String URL_PART_TYPE_ID = "type_id";
    public static final String URL_PART_PAGE_NUMBER = "page";

    /**
     * Keys left out of storedUrlParams: the page is passed to the search call as its own argument,
     * and group sorting is passed separately by doFilteredSearch.
     */
    private static final List<String> URL_PARTS_IGNORED = new ArrayList<String>() {{
        add(URL_PART_GROUP_SORTING);
        add(URL_PART_PAGE_NUMBER);
    }};

    /**
     * Set from the "url" argument in initResources; every request URL and the canBeGroupSorted
     * check are derived from it.
     */
    public String url = "";
    public String layout = "";
    private String listTypeId;

    /**
     * One-based page index sent with both getData and doFilteredSearch; reset to 1 whenever the
     * filter, sort or search changes.
     */
    public int page = 1;
    /**
     * Incremented together with page when scrolling and reset by onSearchAction; the requests
     * shown here send page, not this value.
     */
    public int searchPage = 1;
    public String searchText = "";

    //Set when the last loaded page was empty; stops loading further pages.
    private boolean listEmpty = false;
    /**
     * Accumulates filtered-search results across pages; cleared when a first page arrives or the
     * query changes, then handed to the adapter as a whole.
     */
    private final List<GenericModel> searchResultsList = new ArrayList<>();
    /**
     * Ids parsed from the group_id_order query parameter, in URL order, and passed to
     * SortConstants.GROUP_FILTER.
     */
    private final List<Long> groupSortIds = new ArrayList<>();
    /**
     * Query parameters of the list URL minus URL_PARTS_IGNORED, forwarded with every filtered
     * search so it stays scoped to this list.
     */
    private final Map<String, String> storedUrlParams = new HashMap<>();

    public LinearLayoutManager mLayoutManager;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Starts false and only becomes true when a page response arrives, so scrolling cannot request
     * page 2 before the first load has finished.
     */
    private boolean isPreviousPageCallComplete;

    public ListExpandedAdapter listExpandedAdapter;

    private AlphabeticThingComparator alphabeticThingComparator;

    /**
     * True when the list URL contains group_id_order; it decides the initial sort key and what the
     * sort screen is told.
     */
    private boolean canBeGroupSorted;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setupResultListeners();
    }

    /**
     * Registered in onCreate, before any view exists, with this fragment as lifecycle owner, so
     * results sent by the sort and filter screens reach it once it is started again.
     */
    private void setupResultListeners() {

        setupListSortResultListener();
        setupActionFilterResultListener();
    }

    private void setupListSortResultListener() {

        getParentFragmentManager().setFragmentResultListener("DO_LIST_SORT_REQUEST_KEY", this, (requestKey, result) -> {

            boolean doSort = result.getBoolean("DO_LIST_SORT_BUNDLE_KEY");

            // A false or missing flag (getBoolean returns false for a missing key) leaves the list
            // as it is.
            if (doSort) {

                onFiltersChanged();
            }
        });
    }

    private void setupActionFilterResultListener() {

        getParentFragmentManager().setFragmentResultListener(
                "DO_LIST_FILTER_REQUEST_KEY",
                this,
                (requestKey, result) -> {

                    boolean doFilter = result.getBoolean("DO_LIST_FILTER_BUNDLE_KEY");

                    if (doFilter) {

                        onFiltersChanged();
                    }
                });
    }

    private StickyRecyclerHeadersDecoration headersDecor;
    private TextView searchCancelButton;
    private ImageButton clearGlobalSearchButton;
    private EditText globalSearch;
    private View searchTopContainer;

    /**
     * Must run after bindView and after title is set in initResources, because it uses the bound
     * views and the title in the hint.
     */
    private void initSearchToolbar() {

        clearGlobalSearchButton.setColorFilter(Properties.getInstance().getGlobalColor());
        searchCancelButton.setTextColor(Properties.getInstance().getGlobalColor());

        SpannableStringBuilder hintSpannable = new SpannableStringBuilder();
        // The single space is a placeholder character that the ImageSpan below draws as the search
        // icon in front of the hint text.
        hintSpannable.append(" ");
        // mutate gives this drawable its own state, so the tint does not change other places using
        // the same icon resource; setBounds is needed because ImageSpan draws with the drawable's
        // bounds.
        Drawable icon = App.getInstance().getDrawable(R.drawable.ic_search_icon).mutate();
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        UIUtils.setDrawableTint(icon, UIUtils.lighten(Properties.getInstance().getGlobalColor(), 0.3));
        hintSpannable.setSpan(new ImageSpan(icon), hintSpannable.length() - 1, hintSpannable.length(), 0);
        // Hint reads as placeholder plus the list title, falling back to the attendee-list title
        // when no name argument was given.
        hintSpannable.append(App.data.getTranslation().searchPlaceholder)
                .append(" ")
                .append(TextUtils.isEmpty(title)
                        ? App.data.getTranslation().attendeeListTitle
                        : title);
        globalSearch.setHint(hintSpannable);
        globalSearch.setTextColor(Properties.getInstance().getGlobalColor());
        globalSearch.setHintTextColor(Properties.getInstance().getGlobalColor());
        UIUtils.setDrawableLayer1GlobalTint((LayerDrawable) searchTopContainer.getBackground());


        globalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Catches deletions that leave the text under three characters, which
                // onTextChanged ignores. Example: "abc" with one character deleted at the end
                // gives length 3, count 1, after 0, so "ab" is posted; the substring assumes the
                // removed characters are at the end.
                if (s.length() <= 3 && after < count) {

                    EventBus.getDefault().post(new ActionListSearchEvent(s.toString().substring(0, s.length() - count)));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fewer than three characters typed triggers no search; from three on, every
                // change posts the full text as a new search, handled by onSearchAction.
                if (s.length() >= 3) {

                    EventBus.getDefault().post(new ActionListSearchEvent(s.toString()));
                }

                clearGlobalSearchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing
            }
        });

        // Only gaining focus is handled; cancelSearch restores the centred gravity and hides the
        // buttons when searching ends.
        globalSearch.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {

                globalSearch.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                clearGlobalSearchButton.setVisibility(globalSearch.getText().length() > 0 ? View.VISIBLE : View.GONE);
                searchCancelButton.setVisibility(View.VISIBLE);
            }
        });

        // The search key only closes the keyboard; searching itself is driven by the TextWatcher
        // above.
        globalSearch.setOnEditorActionListener((v, actionId, event) -> {

            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(globalSearch.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        });

        searchCancelButton.setText(App.data.getTranslation().utilCancel);
    }


    /**
     * Steps run in a fixed order: processUrlAndStoreParams must run first because the sort setup
     * needs canBeGroupSorted and getFilters needs listTypeId, and the adapter must exist before
     * the recycler view, scroll listener and data loads use it.
     */
    @Override
    public void initResources(View v) {

        url = getArguments().getString("url");
        layout = getArguments().getString("layout");
        title = getArguments().getString("name");
        page = 1;

        processUrlAndStoreParams();

        searchAndFilterView.refreshFilterUI();
        // Selected filters are held in the shared App.data, so they are cleared here so one list
        // does not start with another list's filters.
        App.data.clearSelectedListFilters();

        // The adapter starts from the cached things list for this layout; the click handler checks
        // the position against the item count before opening that item's profile.
        listExpandedAdapter = new ListExpandedAdapter(getActivity(), App.data.getThingsList(layout), layout, (position) -> {

            if (listExpandedAdapter.getItemCount() > position) {

                String userId = listExpandedAdapter.getItem(position).getmUserId();
                MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(userId);
            }
        });

        // Group-sortable lists start sorted by group: setSorted gets true because the key was just
        // set, and group mode is on when the key's name is "key_temp_group". Other lists start by
        // name, which counts as unsorted for the adapter.
        if (canBeGroupSorted) {

            SortConstants.GROUP_FILTER.setGroupSortIds(groupSortIds);
            App.data.setSelectedListSortKey(SortConstants.GROUP_FILTER);
            listExpandedAdapter.setSorted(App.data.getSelectedListSortKey() != null);
            listExpandedAdapter.setGroupSorted("key_temp_group".equals(App.data.getSelectedListSortKey().getKey()));
        } else {

            App.data.setSelectedListSortKey(SortConstants.NAME_FILTER);
            listExpandedAdapter.setSorted(App.data.getSelectedListSortKey() != null && App.data.getSelectedListSortKey() != SortConstants.NAME_FILTER);
        }

        pulse = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse);
        activityMainLoadingEdgeIv.setVisibility(View.VISIBLE);
        activityMainLoadingEdgeIv.startAnimation(pulse);

        listExpandedRv.setAdapter(listExpandedAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        listExpandedRv.setLayoutManager(mLayoutManager);
        headersDecor = new StickyRecyclerHeadersDecoration(listExpandedAdapter);
        listExpandedRv.addItemDecoration(headersDecor);
        // Posted so the sticky headers are recalculated after the first layout pass, when the
        // items they belong to exist.
        listExpandedRv.post(new Runnable() {
            @Override
            public void run() {
                listExpandedRv.invalidateItemDecorations();
                headersDecor.invalidateHeaders();
            }
        });

        listExpandedRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls check for more. Example: 10 children shown, first visible
                // position 40, 50 items in the adapter gives 10 + 40 >= 50, so page goes up by one
                // and the next page is requested.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = listExpandedAdapter.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    // No paging while search text is in the box, after an empty page, or while the
                    // previous page request has not answered.
                    if (TextUtils.isEmpty(globalSearch.getText().toString())
                            && (visibleItemCount + pastVisiblesItems) >= totalItemCount
                            && !listEmpty && isPreviousPageCallComplete
                    ) {
                        page = page + 1;
                        searchPage = searchPage + 1;
                        loadDataOrSearchData();
                        // Cleared after the call returns; the response handlers set it back to
                        // true.
                        isPreviousPageCallComplete = false;
                    }
                }
            }

        });

        // Featured items load first; their success callback triggers loadDataOrSearchData, so the
        // main list follows them.
        getFeaturedThingsData();
        getFilters();

        searchAndFilterView.setSearchAndFilterListener(this);
        searchAndFilterView.setFilterType(SearchAndFilterView.FILTER_TYPE.LISTS);
        searchAndFilterView.refreshFilterUI();
        initSearchToolbar();
    }

    /**
     * Picks the data source for the current page. With search text or selected filters it
     * searches; otherwise the current sort key is compared with both GROUP_FILTER and NAME_FILTER,
     * and getData runs only when none of the four conditions holds.
     */
    private void loadDataOrSearchData() {

        listExpandedAdapter.setSorted(
                App.data.getSelectedListSortKey() != null
                        && App.data.getSelectedListSortKey() != SortConstants.NAME_FILTER
        );

        boolean hasSearchText = searchAndFilterView.hasSearchText();
        boolean hasFilters = App.data.getTotalSelectedListFiltersCount() > 0;

        boolean shouldCallSearch =
                hasSearchText ||
                        hasFilters ||
                        !SortConstants.GROUP_FILTER.equals(App.data.getSelectedListSortKey()) ||
                        !SortConstants.NAME_FILTER.equals(App.data.getSelectedListSortKey());

        if (shouldCallSearch) {

            doFilteredSearch(searchAndFilterView.getSearchText());
        } else {
            getData();
        }
    }

    /**
     * Example: "...?type_id=7&group_id_order=3,1,2&page=2" gives listTypeId "7", groupSortIds [3,
     * 1, 2] and storedUrlParams {type_id=7}. Any exception, such as a non-numeric id, skips the
     * remaining steps, so storedUrlParams then keeps its earlier content.
     */
    private void processUrlAndStoreParams() {

        canBeGroupSorted = canBeGroupSorted();

        try {
            Uri parsedUrl = Uri.parse(url);
            listTypeId = parsedUrl.getQueryParameter(URL_PART_TYPE_ID);
            Set<String> queryKey = parsedUrl.getQueryParameterNames();

            if (canBeGroupSorted) {

                // Reached only when the URL text contains group_id_order, so the parameter is
                // expected to exist; if it does not, the exception is caught below.
                String[] idsString = parsedUrl.getQueryParameter(URL_PART_GROUP_SORTING).split(",");
                groupSortIds.clear();
                for (String id : idsString) {

                    groupSortIds.add(Long.parseLong(id));
                }
            }
            storedUrlParams.clear();

            for (String key : queryKey) {

                if (!URL_PARTS_IGNORED.contains(key)) {

                    String value = parsedUrl.getQueryParameter(key);
                    storedUrlParams.put(key, value);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private boolean canBeGroupSorted() {
        // A plain substring test, so the key anywhere in the URL counts, not only as a query
        // parameter name.
        return url.contains(URL_PART_GROUP_SORTING);
    }

    /**
     * Only starts the request; AvailableFiltersLoadedEvent then triggers the facets request, and
     * AvailableFacetsLoadedEvent hides the progress shown here.
     */
    private void getFilters() {

        ListFilterEndpoint.getInstance().getAvailableFilters(listTypeId);
        searchAndFilterView.showProgress();
    }

    private RecyclerView listExpandedRv;
    private ProgressBar listExpandProgress;
    private ProgressBar listSearchPb;

    private SearchAndFilterView searchAndFilterView;

    //Animation stuff
    private FrameLayout loadingAnimationFl;
    private ImageView activityMainLoadingEdgeIv;
    private Animation pulse;

    private LinearLayout toolbarBackArrowLl;

    private String title;

    /**
     * Clears the text and reloads the unfiltered list with getData, using the current page value.
     */
    private void cancelSearch() {

        globalSearch.setGravity(Gravity.CENTER);
        clearGlobalSearchButton.setVisibility(View.GONE);
        searchCancelButton.setVisibility(View.GONE);
        hideKeyboard();
        globalSearch.setText("");
        //Show full list
        getData();
        globalSearch.clearFocus();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list_expanded;
    }

    @Override
    public void setFragment() {
        //do nothing
    }

    @Override
    protected void bindView(View view) {

        toolbarBackArrowLl = view.findViewById(R.id.toolbar_back_arrow_container);
        activityMainLoadingEdgeIv = view.findViewById(R.id.activity_main_loading_edge_iv);
        loadingAnimationFl = view.findViewById(R.id.loading_animation_fl);
        listExpandedRv = view.findViewById(R.id.attendee_list_rv);
        listExpandProgress = view.findViewById(R.id.attendee_list_pb);
        listSearchPb = view.findViewById(R.id.search_pb);
        searchAndFilterView = view.findViewById(R.id.search_and_filter_view);
        globalSearch = view.findViewById(R.id.global_search);
        clearGlobalSearchButton = view.findViewById(R.id.top_toolbar_clear_search);
        searchCancelButton = view.findViewById(R.id.top_toolbar_search_cancel_button);
        searchTopContainer = view.findViewById(R.id.search_top_container);

        searchCancelButton.setOnClickListener(v -> cancelSearch());
        toolbarBackArrowLl.setOnClickListener(v -> onViewClicked());
        clearGlobalSearchButton.setOnClickListener(v -> onSearchTextClear());
    }

    private void onViewClicked() {

        getMainFragmentActivity().popBackStack();
        getMainFragmentActivity().hideKeyboard();
    }

    @Override
    public void onFiltersClick() {

        FilterFragment filterFragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putString("ARG_LIST_TYPE_IDS", listTypeId);
        // The result comes back either through the DO_LIST_FILTER_REQUEST_KEY listener or an
        // ActionDoListFilterEvent, both ending in onFiltersChanged.
        getMainFragmentActivity().addFragment(filterFragment, args, EventFilterFragment.class.getName(), "Bottom", "Bottom");
    }

    @Override
    public void onSearchClick() {

    }

    @Override
    public void onSortClick() {

        final SortFragment sortFragment = new SortFragment();
        final Bundle args = new Bundle();
        // Tells the sort screen whether this list's URL carried group_id_order.
        args.putBoolean("ARGS_IS_GROUP_SORTED", canBeGroupSorted);
        getMainFragmentActivity().addFragment(
                sortFragment,
                args,
                SortConstants.class.getName(),
                "Bottom",
                "Bottom");
    }

    /**
     * Setting empty text fires the TextWatcher, but with length 0 onTextChanged posts no search;
     * the full list is then reloaded with getData.
     */
    private void onSearchTextClear() {

        ViewsExtKt.showKeyboard(globalSearch);
        globalSearch.setText("");
        getData();
        EventBus.getDefault().post(new ActionEventProgramSearchEvent(""));
    }

    @Override
    public void onClearFilters() {

        App.data.clearSelectedListFilters();
        onFiltersChanged();
    }

    @Override
    public void onSearchCancel() {

        hideKeyboard();
        refreshList();
    }

    @Subscribe
    public void onFiltersLoaded(AvailableFiltersLoadedEvent event) {

        ListFilterEndpoint.getInstance().getAvailableFacets(listTypeId);
    }

    @Subscribe
    public void onHideKeyboardEvent(ActionHideKeyboard actionHideKeyboard) {

        hideKeyboard();
    }

    @Subscribe
    public void onActionDoListFilterEvent(ActionDoListFilterEvent event) {

        onFiltersChanged();
    }

    /**
     * Resets page but not searchPage, and empties the collected results before a fresh load for
     * the new filter or sort state.
     */
    private void onFiltersChanged() {

        searchAndFilterView.refreshFilterUI();
        page = 1;
        searchResultsList.clear();
        loadDataOrSearchData();
    }

    @Subscribe
    public void onSortChanged(ActionDoListSortEvent event) {

        searchAndFilterView.refreshFilterUI();
        page = 1;
        searchResultsList.clear();

        loadDataOrSearchData();
    }

    /**
     * New search text starts over at page 1 and bypasses loadDataOrSearchData, so it always goes
     * through the filtered search.
     */
    @Subscribe
    public void onSearchAction(ActionListSearchEvent event) {

        page = 1;
        searchPage = 1;
        searchResultsList.clear();
        doFilteredSearch(event.getSearchText());
    }

    @Subscribe
    public void onFacetsLoaded(AvailableFacetsLoadedEvent event) {

        searchAndFilterView.hideProgress();
    }

    @Subscribe
    public void onApiCallFailed(ApiCallFailedEvent event) {

        //Hide the view and no filters are shown
        searchAndFilterView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {

        // The view may never have been bound, so the animation is only cleared when the image view
        // exists.
        if (activityMainLoadingEdgeIv != null) {

            activityMainLoadingEdgeIv.clearAnimation();
        }

        super.onStop();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Refreshed on resume so selections made in the filter or sort screens show in the bar.
        searchAndFilterView.refreshFilterUI();
    }


    /**
     * Results do not come back here; they arrive as FilteredSearchCompleteEvent in
     * onFilteredSearchComplete.
     */
    public void doFilteredSearch(String searchString) {

        String groupSorting = null;

        // Group ordering is sent only when this list supports it and group sort is the chosen key;
        // otherwise null is passed.
        if (canBeGroupSorted && SortConstants.GROUP_FILTER.equals(App.data.getSelectedListSortKey())) {

            groupSorting = generateGroupSortInfo();
        }

        ListFilterEndpoint.getInstance()
                .doSearchAndFiltersAndSort(
                        searchString,
                        filterActive(),
                        groupSorting,
                        storedUrlParams,
                        page);
    }

    private boolean filterActive() {

        // True for any URL without "/registered"; also false when url is null.
        return url != null && !url.contains("/registered");
    }

    /**
     * Returns the raw comma-separated id string from the URL, for example "3,1,2", not the parsed
     * groupSortIds.
     */
    private String generateGroupSortInfo() {

        return Uri.parse(url).getQueryParameter(URL_PART_GROUP_SORTING);
    }

    @Subscribe
    public void onFilteredSearchComplete(FilteredSearchCompleteEvent event) {

        loadingAnimationFl.setVisibility(View.GONE);
        // Re-enables paging from the scroll listener.
        isPreviousPageCallComplete = true;

        if (event.isFirstPage()) {

            searchResultsList.clear();
        }

        searchResultsList.addAll(event.getThings());

        // An empty page stops further paging until the query changes and a non-empty page arrives.
        listEmpty = event.getThings().size() == 0;
        listExpandedAdapter.setSorted(App.data.getSelectedListSortKey() != null && App.data.getSelectedListSortKey() != SortConstants.NAME_FILTER);
        listExpandedAdapter.setGroupSorted(SortConstants.GROUP_FILTER.equals(App.data.getSelectedListSortKey()));

        // The adapter gets the accumulated list from all pages loaded so far, together with the
        // featured items for this layout.
        listExpandedAdapter.setArrayList(searchResultsList, App.data.getFeaturedThingsList(layout));
        listExpandedAdapter.notifyDataSetChanged();
        listExpandedRv.post(new Runnable() {
            @Override
            public void run() {
                listExpandedRv.invalidateItemDecorations();
                headersDecor.invalidateHeaders();
            }
        });
    }

    public void getFeaturedThingsData() {

        listExpandProgress.setVisibility(View.VISIBLE);

        // Example: ".../thing/registered/detail?type_id=5" becomes
        // ".../thing/promoted/detail?type_id=5&promotion_level=premium"; the "&" assumes the URL
        // already has a query string.
        String urlString = url.replace("registered/", "promoted/").replace("thing/detail", "thing/promoted/detail") + "&promotion_level=premium";

        RetrofitApiWrapper.getInstance().getGenericUrl(urlString, new RestCallback<List<GenericModel>>() {
            @Override
            public void onSuccess(List<GenericModel> list) {

                listExpandProgress.setVisibility(View.GONE);

                // Replaces, not appends, the shared featured list, so reloading this screen does
                // not duplicate featured items.
                App.data.getFeaturedThingsList(layout).clear();
                App.data.getFeaturedThingsList(layout).addAll(list);
                loadDataOrSearchData();
            }

            @Override
            public void onError(int code, String message) {
                listExpandProgress.setVisibility(View.GONE);
                Log.e(TAG, String.valueOf(message));
                // A failed featured request still loads the main list, just without featured
                // items.
                getData();
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Log.e(TAG, String.valueOf(throwable.getMessage()));
                listExpandProgress.setVisibility(View.GONE);
                loadingAnimationFl.setVisibility(View.GONE);
                // Without a connection the cached things for this layout are shown, with labelled
                // items in front.
                if (throwable instanceof NoInternetException) {
                    listExpandedAdapter.setArrayList(processFeaturedItems(App.data.getThingsList(layout)), App.data.getFeaturedThingsList(layout));
                    listExpandedAdapter.notifyDataSetChanged();
                }
                // Reuses the error path, which also calls getData.
                onError(100, throwable.getMessage());
            }
        });
    }

    public void getData() {

        listExpandProgress.setVisibility(View.VISIBLE);

        // Example: "/thing/registered/detail?type_id=5" becomes "/search?type_id=5"; the page is
        // passed as a separate argument.
        String reducedUrl = url.replace("/thing/registered/detail", "/search");

        RetrofitApiWrapper.getInstance().getGenericUrl(reducedUrl, page, new RestCallback<List<GenericModel>>() {
            @Override
            public void onSuccess(List<GenericModel> list) {
                // The null check also guards the progress bar, so neither is touched if views are
                // not bound.
                if (loadingAnimationFl != null) {
                    listExpandProgress.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);
                }

                isPreviousPageCallComplete = true;
                listEmpty = list.size() == 0;
                // Page 1 replaces the cached list; later pages append to it, so the adapter shows
                // all pages loaded so far.
                if (page == 1) {
                    App.data.getThingsList(layout).clear();
                }
                App.data.getThingsList(layout).addAll(list);
                refreshList();
            }

            @Override
            public void onError(int code, String message) {
                if (loadingAnimationFl != null) {
                    listExpandProgress.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Log.e(TAG, String.valueOf(throwable.getMessage()));
                listExpandProgress.setVisibility(View.GONE);
                loadingAnimationFl.setVisibility(View.GONE);

                if (throwable instanceof NoInternetException) {
                    listExpandedAdapter.setArrayList(processFeaturedItems(App.data.getThingsList(layout)), App.data.getFeaturedThingsList(layout));
                    listExpandedAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the cached plain list rather than searchResultsList, so it is used after getData and
     * when a search is cancelled.
     */
    private void refreshList() {

        listExpandedAdapter.setArrayList(App.data.getThingsList(layout), App.data.getFeaturedThingsList(layout));
        listExpandedAdapter.notifyDataSetChanged();
        listExpandedRv.post(() -> {
            listExpandedRv.invalidateItemDecorations();
            headersDecor.invalidateHeaders();
        });
    }

    /**
     * Builds a list with each thing that has a "label" entry in its promotion locations in front,
     * once per such entry, followed by the whole original list. Example: a thing with one labelled
     * entry appears twice, first in the front block and again at its original place.
     */
    private List<GenericModel> processFeaturedItems(List<GenericModel> normalList) {

        List<GenericModel> featuredList = new ArrayList<>();

        for (GenericModel thing : normalList) {

            for (Map<String, String> featured : thing.getPromotionLocation()) {

                if (featured.containsKey("label")) {

                    featuredList.add(thing);
                }
            }

        }

        featuredList.addAll(normalList);

        return featuredList;
    }

}
