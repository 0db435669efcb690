/*
 * Shows one collapsible filter block: a header toggles a list of checkbox rows, one per filter
 * value, and values that are not leaves are drawn as nested blocks of their children. init
 * inflates the layout, builds the top-level rows from currentFilterValueList and writes the
 * selected-count line. Each row click toggles its value in the selections held by App.data,
 * re-checks its box and posts SelectedListFiltersChangedEvent. Typing in the search box sends a
 * key-prefixed search request, and a SearchFilterValueListReceived event whose header matches the
 * filter name replaces currentFilterValueList and rebuilds the rows. The view listens on the
 * default EventBus only while it is attached to a window.
 */
package com.zenredor.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import at.intros.api.models.AvailableFilter;
import at.intros.api.models.AvailableFilterFacet;
import at.intros.api.models.FilterValue;
import at.intros.api.models.IFilter;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.filters.SearchFilterValueListReceived;
import com.zenredor.eventbus.filters.SearchForFilterValuesCancelledEvent;
import com.zenredor.eventbus.filters.SearchForFilterValuesStartedEvent;
import com.zenredor.eventbus.filters.SelectedListFiltersChangedEvent;
import com.zenredor.networking.ListFilterEndpoint;
import com.zenredor.ui.filter.FilterFragment;
import com.zenredor.ui.filter.ListFilterHelper;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ithcheck")
public class ListFilterBlockView extends ViewSwitcher implements View.OnClickListener {

    /**
     * The values the rows are built from: the filter's own values at first, a search result list
     * after onSearchFilterValueListReceived, and the filter's values again when the search is
     * cleared. Sorting is done in place on this list.
     */
    private List<FilterValue> currentFilterValueList;
    /**
     * Every branch that does not take the AvailableFilter path casts this to AvailableFilterFacet,
     * so those two are the only IFilter types the view can handle.
     */
    private IFilter availableFilter;
    /**
     * Expanding shows the search box only when the current list holds at least this many values,
     * for example 500 or more.
     */
    private static final int MAX_FILTER_SIZE = 500;
    /**
     * Caps the rows built per block: with 1500 children only the first 1000 get a row.
     */
    private static final int MAX_FILTER_VALUES_VISIBLE = 1000;

    /**
     * Receives the search started and cancelled callbacks; only setAvailableFilter assigns it.
     */
    private ListFilterHelper helper;

    public ListFilterBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds no content; setAvailableFilter must be called to fill the block.
     */
    public ListFilterBlockView(Context context) {
        super(context);
    }


    public ListFilterBlockView(Context context, IFilter availableFilter) {
        super(context);
        this.availableFilter = availableFilter;
        this.currentFilterValueList = availableFilter.getValues();
        init();
    }

    /**
     * Swaps in the filter, its values and the helper, then builds the block through init.
     */
    public void setAvailableFilter(IFilter availableFilter, ListFilterHelper helper) {
        this.availableFilter = availableFilter;
        this.currentFilterValueList = availableFilter.getValues();
        this.helper = helper;
        init();
    }

    /**
     * Inflates the block layout into this view, builds its top-level rows and sets the selection
     * line. Any exception is printed, and the block is left as far as it got.
     */
    private void init() {
        try {
            inflate(getContext(), R.layout.item_filter_block, this);

            String headerText = availableFilter.getName();

            ViewGroup itemFilterValuesContainer = populateFilterBlock(this,
                    headerText,
                    App.data.getTranslation().scheduleFilterScreenAny,
                    App.data.getTranslation().filtersClear,
                    currentFilterValueList.size(),
                    true);
            // Null asks for the top-level values, meaning those with level 1 or no level.
            List<FilterValue> children = getFilterValuesChildren(null);
            initFilterValues(itemFilterValuesContainer, children);

            final TextView metaInfo = findViewById(R.id.filter_item_selection_text);
            Collection<FilterValue> selectedValues;
            if (availableFilter instanceof AvailableFilter) {
                selectedValues = App.data.getSelectedListFilterValues((AvailableFilter) availableFilter);
            } else {
                selectedValues = App.data.getSelectedListFacetValues(((AvailableFilterFacet) availableFilter).getFacet());
            }

            // Shows the 'any' text when nothing is selected, otherwise the count followed by the
            // selected label, such as 3 and then that label.
            if (selectedValues == null || selectedValues.isEmpty()) {
                metaInfo.setText(App.data.getTranslation().scheduleFilterScreenAny);
            } else {
                metaInfo.setText(String.format("%d %s", selectedValues.size(), App.data.getTranslation().scheduleFilterScreenSelected));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one block layout and returns the container that will hold its rows. The layout is
     * either this view's root block (hasSearch true) or a nested block for a non-leaf value
     * (hasSearch false). Nested blocks get no selection line, no search box and no clear buttons.
     * The block always starts collapsed, and the header click toggles it through onHeaderClick
     * with the same views captured.
     */
    private ViewGroup populateFilterBlock(View filterBlockView, String headerText, String metaInfoText, String clearButtonText, int size, boolean hasSearch) {
        final TextView headerTextView = (TextView) filterBlockView.findViewById(R.id.filter_item_name);
        headerTextView.setText(headerText);
        final TextView metaInfoTextView = (TextView) filterBlockView.findViewById(R.id.filter_item_selection_text);
        metaInfoTextView.setText(metaInfoText);

        metaInfoTextView.setVisibility(hasSearch ? VISIBLE : GONE);

        final ImageView arrowImageView = (ImageView) filterBlockView.findViewById(R.id.filter_arrow_icon);
        final ViewGroup itemFilterValuesContainer = (ViewGroup) filterBlockView.findViewById(R.id.filter_items_container);

        final View searchTextOuterContainer = filterBlockView.findViewById(R.id.search_outer_container);
        searchTextOuterContainer.setVisibility(hasSearch && size > MAX_FILTER_VALUES_VISIBLE ? VISIBLE : GONE);

        // Collapsing hides the search box again right after it was set, so it only appears later
        // through expand.
        collapse(headerTextView, itemFilterValuesContainer, arrowImageView, searchTextOuterContainer);

        filterBlockView.findViewById(R.id.filter_header).setOnClickListener(v -> onHeaderClick(headerTextView,
                itemFilterValuesContainer, arrowImageView, searchTextOuterContainer, hasSearch));

        // Only the root block wires the search field and the two clear buttons.
        if (hasSearch) {
            EditText searchEditText = filterBlockView.findViewById(R.id.search_edit);
            createHintForSearch(searchEditText);

            final TextView clearButton = (TextView) filterBlockView.findViewById(R.id.filter_clear_button);
            clearButton.setText(clearButtonText);
            clearButton.setOnClickListener(v -> onFiltersClear(searchEditText));

            filterBlockView.findViewById(R.id.clear_search_button).setOnClickListener(view -> onSearchClear(searchEditText));
        }

        FontExt.setFont(App.latoBold, headerTextView, metaInfoTextView);

        return itemFilterValuesContainer;
    }

    /**
     * Builds a hint made of a tinted search icon plus the translated hint text, and hooks the
     * focus and text listeners that drive the search.
     */
    private void createHintForSearch(EditText searchEditText) {
        SpannableStringBuilder hintBuilder = new SpannableStringBuilder()
                .append(" ");
        // mutate gives this drawable its own state, so the tint below does not change other uses
        // of the same icon resource.
        Drawable searchIcon = getContext().getDrawable(R.drawable.ic_event_search).mutate();
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
        UIUtils.setDrawableTint(searchIcon, UIUtils.lighten(getResources().getColor(R.color.greyish_purple), 0.3));

        // The ImageSpan covers the single leading space (index 0 to 1) and draws the icon in its
        // place.
        hintBuilder.setSpan(new ImageSpan(searchIcon),
                hintBuilder.length() - 1, hintBuilder.length(), 0);

        hintBuilder.append(" ")
                .append(App.data.getTranslation().listFiltersSearchHint);
        searchEditText.setHint(hintBuilder);

        // Gaining focus announces a search start both on the EventBus and to helper; losing focus
        // does nothing.
        searchEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                EventBus.getDefault().post(new SearchForFilterValuesStartedEvent(this));
                helper.searchForFilterValuesStarted(this);
            }
        });
        searchEditText.addTextChangedListener(new SearchTextWatcher());
    }

    /**
     * Sorts the list in place so that values in the current selection come before the rest.
     */
    private void orderBasedOnSelectedValues(List<FilterValue> filterValues) {
        Collection<FilterValue> selectedValues;
        if (availableFilter instanceof AvailableFilter) {
            selectedValues = App.data.getSelectedListFilterValues((AvailableFilter) availableFilter);
        } else {
            selectedValues = App.data.getSelectedListFacetValues(((AvailableFilterFacet) availableFilter).getFacet());
        }
        filterValues.sort(new SelectedOnTopValueComparator(selectedValues));
    }

    // Orders selected values before unselected ones.
    private static class SelectedOnTopValueComparator implements Comparator<FilterValue> {

        private final Collection<FilterValue> selectedValues;

        public SelectedOnTopValueComparator(Collection<FilterValue> selectedValues) {
            this.selectedValues = selectedValues;
        }

        /**
         * Returns 0 when both values or neither are selected, -1 when only the first is and 1 when
         * only the second is; membership is tested with the collection's contains.
         */
        @Override
        public int compare(FilterValue filterValue1, FilterValue filterValue2) {
            if ((selectedValues.contains(filterValue1) && selectedValues.contains(filterValue2)) ||
                    (!selectedValues.contains(filterValue1) && !selectedValues.contains(filterValue2))) {
                return 0;
            } else {
                if (selectedValues.contains(filterValue1)) {
                    return -1;
                }
                return 1;
            }
        }
    }

    /**
     * Orders by display text in place, ignoring case, so 'apple' and 'Apple' compare equal.
     */
    private void orderAlphabetically(List<FilterValue> filterValues) {
        filterValues.sort((filterValue1, filterValue2) -> filterValue1.getValue().compareToIgnoreCase((filterValue2.getValue())));
    }

    /**
     * Runs the selection-first sort and then the alphabetical one; the alphabetical sort runs last
     * and so sets the final order. Only the list is reordered: rows on screen change when
     * showFilterValues rebuilds them.
     */
    public void refreshFilterValues() {
        orderBasedOnSelectedValues(currentFilterValueList);
        orderAlphabetically(currentFilterValueList);
    }

    /**
     * Walks the view tree recursively and sets every checkbox to match the current selection,
     * checking selected values and unchecking the rest. It expects each checkbox's parent view to
     * carry the FilterValue tag that inflateValue sets on the row view.
     */
    public void unselectCheckbox(ViewGroup viewGroup) {
        for (int k = 0; k < viewGroup.getChildCount(); k++) {
            View view = viewGroup.getChildAt(k);
            if (view instanceof CheckBox) {
                CheckBox itemCheckbox = (CheckBox) view;
                FilterValue temp = (FilterValue) ((View) itemCheckbox.getParent()).getTag();
                selectCheckboxIfSelected(itemCheckbox, temp);
            } else if (view instanceof ViewGroup) {
                unselectCheckbox((ViewGroup) view);
            }
        }
    }

    /**
     * True when the value is in the current list or facet selection.
     */
    private boolean hasSelectedLeaf(FilterValue currentFilterValue) {

        Collection<FilterValue> selectedValues;
        if (availableFilter instanceof AvailableFilter) {
            selectedValues = App.data.getSelectedListFilterValues((AvailableFilter) availableFilter);
        } else {
            selectedValues = App.data.getSelectedListFacetValues(((AvailableFilterFacet) availableFilter).getFacet());
        }
        return selectedValues.contains(currentFilterValue);

    }

    /**
     * Adds one view per child, in list order, up to MAX_FILTER_VALUES_VISIBLE; a null list adds
     * nothing. Nested blocks recurse back here through inflateValue.
     */
    public void initFilterValues(ViewGroup itemFilterValuesContainer, List<FilterValue> children) {
        if (children == null) return;
        for (int i = 0; i < Math.min(MAX_FILTER_VALUES_VISIBLE, children.size()); i++) {
            FilterValue filterValue = children.get(i);
            inflateValue(itemFilterValuesContainer, filterValue);
        }
    }

    private void inflateValue(ViewGroup itemFilterValuesContainer, FilterValue filterValue) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only an explicit false for isLeaf makes a nested block; null or true gives a checkbox
        // row.
        if (filterValue.isLeaf() != null && !Boolean.TRUE.equals(filterValue.isLeaf())) {
            // Inflating with a null parent drops the layout root's layout_ attributes, so addView
            // below gives the view the container's default layout params.
            itemView = inflater.inflate(R.layout.item_filter_block, null);
            final List<FilterValue> children = getFilterValuesChildren(filterValue);
            ViewGroup viewGroup = populateFilterBlock(itemView,
                    filterValue.getValue(),
                    App.data.getTranslation().scheduleFilterScreenAny,
                    App.data.getTranslation().filtersClear,
                    children.size(),
                    false);

            // This recursion builds the nested block's rows, and deeper levels in turn.
            initFilterValues(viewGroup, children);
        } else {
            itemView = inflater.inflate(R.layout.item_filter_value, null);

            CheckBox itemCheckbox = itemView.findViewById(R.id.filter_value_checkbox);
            itemCheckbox.setText(filterValue.getValue());
            // The tag is how onClick and unselectCheckbox find the value behind a row; nested
            // block views get no tag.
            itemView.setTag(filterValue);
            FontExt.setFont(App.latoRegular, itemCheckbox);

            UIUtils.setCheckboxGlobalTint(itemCheckbox);
            selectCheckboxIfSelected(itemCheckbox, filterValue);
        }

        itemFilterValuesContainer.addView(itemView);
        // Rows and nested block views both use this view's onClick; a tagless nested block only
        // triggers the re-sort.
        itemView.setOnClickListener(this);
    }

    /**
     * Checks the box when the value is in the selection; a null selection leaves it unchecked.
     */
    private void selectCheckboxIfSelected(CheckBox checkBox, FilterValue filterValue) {
        Collection<FilterValue> selectedValues;
        if (availableFilter instanceof AvailableFilter) {
            selectedValues = App.data.getSelectedListFilterValues((AvailableFilter) availableFilter);
        } else {
            selectedValues = App.data.getSelectedListFacetValues(((AvailableFilterFacet) availableFilter).getFacet());
        }

        if (selectedValues == null) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(selectedValues.contains(filterValue));
        }

    }

    /**
     * Collects the direct children of a value from currentFilterValueList, keeping list order.
     * With null it returns the top-level values (level null or 1). Otherwise a value qualifies
     * when its level is exactly one more and its path contains the parent's valueId, for example a
     * level-3 value whose path holds the id of a level-2 parent. Any null level or path excludes
     * it.
     */
    private List<FilterValue> getFilterValuesChildren(FilterValue currentFilterValue) {
        List<FilterValue> children = new ArrayList<>();
        for (FilterValue filterValue : currentFilterValueList) {
            if (currentFilterValue == null && (filterValue.getLevel() == null || filterValue.getLevel() == 1) ||
                    (currentFilterValue != null && currentFilterValue.getLevel() != null && filterValue.getLevel() != null && filterValue.getPath() != null &&
                            (currentFilterValue.getLevel() + 1 == filterValue.getLevel()) && (filterValue.getPath().contains(currentFilterValue.getValueId())))) {
                children.add(filterValue);
            }
        }

        return children;
    }

    /**
     * Toggles the tapped value in the App.data selection for a list filter or a facet, syncs its
     * checkbox, posts SelectedListFiltersChangedEvent and re-sorts the list. A view without a
     * FilterValue tag only re-sorts.
     */
    @Override
    public void onClick(View view) {
        FilterValue clickedValue = (FilterValue) view.getTag();
        if (clickedValue != null) {
            AvailableFilter availableListFilter = null;
            AvailableFilterFacet availableFacetFilter = null;
            if (availableFilter instanceof AvailableFilter) {
                availableListFilter = (AvailableFilter) availableFilter;
            } else {
                availableFacetFilter = (AvailableFilterFacet) availableFilter;
            }

            boolean hasAlreadySelected;
            if (availableListFilter != null) {
                hasAlreadySelected = App.data.hasListFilterValueSelected(availableListFilter, clickedValue);
                if (hasAlreadySelected) {
                    App.data.removeListFilterValue(availableListFilter, clickedValue);
                } else {
                    App.data.addSelectedListFilterValue(availableListFilter, clickedValue);
                }
            } else {
                hasAlreadySelected = App.data.hasListFacetValueSelected(availableFacetFilter, clickedValue);
                if (hasAlreadySelected) {
                    App.data.removeListFacetValue(availableFacetFilter, clickedValue);
                } else {
                    // A new facet selection first stores its full path from the top ancestor down.
                    clickedValue.setFullFacetPath(getFullFacetPath(availableFacetFilter, clickedValue));
                    App.data.addSelectedListFilterFacets(availableFacetFilter, clickedValue);
                }
            }

            // Nested block views have no checkbox, hence the null check.
            CheckBox itemCheckbox = view.findViewById(R.id.filter_value_checkbox);
            if (itemCheckbox != null) {
                selectCheckboxIfSelected(itemCheckbox, clickedValue);
            }
            EventBus.getDefault().post(new SelectedListFiltersChangedEvent());
        }

        refreshFilterValues();
    }

    // Builds the ">>"-separated path from the top-level ancestor down to the given value.
    private String getFullFacetPath(AvailableFilterFacet facet, FilterValue facetValue) {
        // Starts from the value's own text. For each facet value one level up whose id is in this
        // value's path, it prefixes that parent's own full path; if several match, the last one
        // wins. For example, 'Austria' at level 2 whose path holds the id of level-1 'Europe'
        // gives 'Europe>>Austria'. A value with no matching parent, or with a null level or path,
        // returns just its text.
        String path = facetValue.getValue();
        for (FilterValue value : facet.getValues()) {
            if (facetValue.getLevel() != null && value.getLevel() != null && facetValue.getValue() != null && facetValue.getPath() != null &&
                    (facetValue.getLevel() - 1 == value.getLevel()) && (facetValue.getPath().contains(value.getValueId()))) {
                path = getFullFacetPath(facet, value).concat(">>").concat(facetValue.getValue());
            }
        }
        return path;
    }

    /**
     * Toggles based on whether the rows container is currently visible.
     */
    private void onHeaderClick(TextView header, ViewGroup container, ImageView arrow, View searchContainer, boolean hasSearch) {
        if (container.getVisibility() == View.VISIBLE) {
            collapse(header, container, arrow, searchContainer);
        } else {
            expand(header, container, arrow, searchContainer, hasSearch);

        }
    }

    /**
     * Shows the rows and switches to the down arrow and the global color. The search box appears
     * only on a searchable block with at least MAX_FILTER_SIZE values in the current list.
     */
    public void expand(TextView header, ViewGroup container, ImageView arrow, View searchContainer, boolean hasSearch) {
        container.setVisibility(View.VISIBLE);
        arrow.setImageResource(R.drawable.ic_arrow_down);
        header.setTextColor(Properties.getInstance().getGlobalColor());

        if (hasSearch && currentFilterValueList.size() >= MAX_FILTER_SIZE) {
            searchContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the rows and the search box and restores the black header and the forward arrow.
     */
    public void collapse(TextView header, ViewGroup container, ImageView arrow, View searchContainer) {
        container.setVisibility(View.GONE);
        searchContainer.setVisibility(View.GONE);
        header.setTextColor(getContext().getColor(R.color.black));
        arrow.setImageResource(R.drawable.ic_arrow_forward);
    }

    /**
     * Resets the search and clears every selected value of this filter, then tells the EventBus
     * and helper that the search was cancelled. Emptying the text also fires SearchTextWatcher's
     * empty-text branch, which restores the full list and rebuilds the rows.
     */
    private void onFiltersClear(EditText searchText) {
        searchText.setText("");
        currentFilterValueList = availableFilter.getValues();
        App.data.clearSelectedListFilterValues(availableFilter);

        refreshFilterValues();
        EventBus.getDefault().post(new SearchForFilterValuesCancelledEvent());
        helper.searchForFilterValuesCanceled();
    }

    /**
     * Does the same reset as onFiltersClear but keeps the selection.
     */
    private void onSearchClear(EditText searchText) {
        searchText.setText("");
        currentFilterValueList = availableFilter.getValues();
        refreshFilterValues();
        EventBus.getDefault().post(new SearchForFilterValuesCancelledEvent());
        helper.searchForFilterValuesCanceled();
    }

    /**
     * Shows the current value list as the block's rows: the values a search found, or all of them
     * again.
     */
    private void showFilterValues() {
        // Rows are rebuilt from scratch: the old row views are removed, then the top-level values
        // of currentFilterValueList are inflated again.
        ViewGroup container = findViewById(R.id.filter_items_container);
        container.removeAllViews();
        initFilterValues(container, getFilterValuesChildren(null));
    }

    /**
     * Only sends the request; rows change when onSearchFilterValueListReceived gets a list whose
     * header matches this filter's name.
     */
    private void doSearch(String searchText) {
        ListFilterEndpoint.getInstance().getAvailableFiltersWithSearchText(FilterFragment.getListTypeIds(), searchText);
    }

    /**
     * Resets the selection line to the 'any' text without touching the selection itself.
     */
    public void removeFilterItemSelectionText() {
        TextView metaInfoTextView = (TextView) findViewById(R.id.filter_item_selection_text);
        metaInfoTextView.setText(App.data.getTranslation().scheduleFilterScreenAny);
    }

    /**
     * EventBus calls this for every received list. A block only acts when its filter name equals
     * the event header ignoring case, so a block with a null name ignores all results.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onSearchFilterValueListReceived(SearchFilterValueListReceived event) {
        if (availableFilter.getName() != null && availableFilter.getName().equalsIgnoreCase(event.getHeader())) {
            // The received list replaces the rows shown.
            this.currentFilterValueList = event.getFilters();
            refreshFilterValues();
            showFilterValues();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids a second registration on a later attach, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops a detached view from receiving more search results.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Searches on every text change. Any non-empty text sends a request made of the filter key, a
     * colon and the text, so key 'genre' and text 'ja' give 'genre:ja'. Empty text restores the
     * filter's full values and rebuilds the rows.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence text, int i, int i1, int i2) {
            if (text.length() >= 1) {
                doSearch(availableFilter.getKey() + ":" + text);
            } else {
                currentFilterValueList = availableFilter.getValues();
                refreshFilterValues();
                showFilterValues();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
