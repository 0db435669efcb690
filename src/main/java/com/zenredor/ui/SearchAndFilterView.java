/*
 * Switches a bar between a row of buttons and a search box, and within the row between the search
 * button and a clear-filters button. Taps go to an optional SearchAndFilterListener. Each edit of
 * the search box is posted on the default EventBus as one of three search events, chosen by
 * filterType. refreshFilterUI reads the selected-filter count from App.data each time, so the
 * screen must call it after changing filters; setFilterType calls it itself. The spinner's
 * visibility is the only record of the progress state, and it controls both the count badge and
 * the filter tap.
 */
package com.zenredor.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenredor.App;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.LayoutSearchAndFilterViewBinding;
import com.zenredor.eventbus.action.ActionEventProgramSearchEvent;
import com.zenredor.eventbus.action.ActionListSearchEvent;
import com.zenredor.eventbus.action.ActionScheduleSearchEvent;
import com.zenredor.util.model.Translation;

import org.greenrobot.eventbus.EventBus;

/**
 * Search / filter / sort bar above the event program, my schedule and the thing lists. The
 * buttons report to the screen through SearchAndFilterListener; what is typed in the search box
 * goes out on the bus as the search event of the screen's FILTER_TYPE, and the filter button
 * shows how many filter values of that type are selected.
 */
public class SearchAndFilterView extends FrameLayout {

	/**
	 * Chooses which App.data count, which hint and which bus event the bar uses. EVENT_PROGRAM
	 * takes the default branch of each switch below.
	 */
	public enum FILTER_TYPE {
		EVENT_PROGRAM,
		SCHEDULE,
		LISTS
	}

	/**
	 * onSearchClick runs after the box is shown and the keyboard requested. onSearchCancel runs
	 * after the box is emptied and hidden. onFiltersClick is held back while progress shows.
	 */
	public interface SearchAndFilterListener {
		void onSortClick();

		void onFiltersClick();

		void onSearchClick();

		void onClearFilters();

		void onSearchCancel();
	}

	/**
	 * Child indexes: the first pair is for topViewSwitcher (button row, search box) and the second
	 * for viewSwitcherSearchClearFilters. They must match the order of the children in the layout.
	 */
	private static final int CHILD_BUTTONS = 0;
	private static final int CHILD_SEARCH = 1;
	private static final int CHILD_SEARCH_BUTTON = 0;
	private static final int CHILD_CLEAR_FILTERS_BUTTON = 1;

	private final LayoutSearchAndFilterViewBinding binding;
	@Nullable
	private SearchAndFilterListener listener;
	// The event program never sets a type, so it is the default.
	private FILTER_TYPE filterType = FILTER_TYPE.EVENT_PROGRAM;
	// Set while the box is emptied on cancel: the screen reloads its list itself in onSearchCancel.
	private boolean silent;

	public SearchAndFilterView(Context context) {
		this(context, null);
	}

	public SearchAndFilterView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SearchAndFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attaching to the parent adds the inflated layout as this FrameLayout's child, so every
		// bound view lives inside this view.
		binding = LayoutSearchAndFilterViewBinding.inflate(LayoutInflater.from(context), this, true);

		Translation translation = App.data.getTranslation();
		binding.scheduleButtonSearch.setText(translation.scheduleButtonSearch);
		binding.scheduleButtonFilters.setText(translation.scheduleButtonFilters);
		binding.scheduleButtonClearFilters.setText(translation.scheduleClearFilters);
		binding.scheduleSearchCancelButton.setText(translation.utilCancel);
		binding.sortButton.setText(translation.utilSortBy);
		FontExt.setFont(App.latoBold, binding.scheduleButtonSearch, binding.scheduleButtonFilters,
				binding.scheduleButtonClearFilters, binding.sortButton, binding.filterValueCount);
		FontExt.setFont(App.latoRegular, binding.scheduleSearchEdit, binding.scheduleSearchCancelButton);

		// Each container and the button inside it share one handler, so a tap anywhere in the area
		// acts the same.
		binding.scheduleButtonSearchContainer.setOnClickListener(v -> openSearch());
		binding.scheduleButtonSearch.setOnClickListener(v -> openSearch());
		binding.scheduleButtonFiltersContainer.setOnClickListener(v -> onFiltersClick());
		binding.scheduleButtonFilters.setOnClickListener(v -> onFiltersClick());
		binding.scheduleButtonClearFilters.setOnClickListener(v -> {
			if (listener != null) listener.onClearFilters();
		});
		binding.sortButtonContainer.setOnClickListener(v -> onSortClick());
		binding.sortButton.setOnClickListener(v -> onSortClick());
		binding.scheduleSearchCancelButton.setOnClickListener(v -> cancelSearch());
		// Clearing with this icon goes through the TextWatcher while silent is false, so an empty
		// search text is posted on the bus, unlike cancelSearch.
		binding.scheduleClearSearch.setOnClickListener(v -> binding.scheduleSearchEdit.setText(""));

		binding.scheduleSearchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// INVISIBLE rather than GONE keeps the icon's space in the layout while the text
				// is empty.
				binding.scheduleClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
				if (!silent) {
					// Posted on every change, not only on the search key: typing "ab" posts "a"
					// and then "ab".
					postSearch(s.toString());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The search key only closes the keyboard, because the text already went out with each
		// change. Returning false for any other action leaves it to the default handling.
		binding.scheduleSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				hideKeyboard();
				return true;
			}
			return false;
		});

		// Sets the count, switcher child, sort button and hint for the default EVENT_PROGRAM type
		// before a screen sets its own type.
		refreshFilterUI();
	}

	public void setSearchAndFilterListener(SearchAndFilterListener listener) {
		this.listener = listener;
	}

	public void setFilterType(FILTER_TYPE filterType) {
		this.filterType = filterType;
		refreshFilterUI();
	}

	/**
	 * Call after the selected filters changed: shows their count on the filter button, and while
	 * there are any, "Clear filters" in place of the search button.
	 */
	public void refreshFilterUI() {
		int count = getSelectedFiltersCount();
		binding.filterValueCount.setText(String.valueOf(count));
		// During progress the badge stays hidden even when filters are selected. For example, 3
		// selected for SCHEDULE while loading gives text "3" and visibility GONE, until
		// hideProgress calls back here.
		binding.filterValueCount.setVisibility(count > 0 && !isShowingProgress() ? View.VISIBLE : View.GONE);
		// A count of 1 or more shows Clear filters in place of Search; 0 brings Search back.
		binding.viewSwitcherSearchClearFilters.setDisplayedChild(count > 0 ? CHILD_CLEAR_FILTERS_BUTTON : CHILD_SEARCH_BUTTON);
		// Only the thing lists can be sorted.
		binding.sortButtonContainer.setVisibility(filterType == FILTER_TYPE.LISTS ? View.VISIBLE : View.GONE);
		binding.scheduleSearchEdit.setHint(getSearchHint());
	}

	public boolean hasSearchText() {
		// True for any non-empty box, including whitespace only.
		return !TextUtils.isEmpty(getSearchText());
	}

	public String getSearchText() {
		return binding.scheduleSearchEdit.getText().toString();
	}

	/**
	 * While the filters of the screen are loading, the filter button shows a spinner and does
	 * nothing.
	 */
	public void showProgress() {
		binding.progress.setVisibility(View.VISIBLE);
		binding.scheduleButtonFilters.setVisibility(View.INVISIBLE);
		// The badge is hidden directly because refreshFilterUI is not called here.
		binding.filterValueCount.setVisibility(View.GONE);
	}

	public void hideProgress() {
		binding.progress.setVisibility(View.GONE);
		binding.scheduleButtonFilters.setVisibility(View.VISIBLE);
		// Must come after the spinner is set to GONE, because refreshFilterUI reads that
		// visibility to decide on the badge.
		refreshFilterUI();
	}

	private boolean isShowingProgress() {
		return binding.progress.getVisibility() == View.VISIBLE;
	}

	private int getSelectedFiltersCount() {
		switch (filterType) {
			case SCHEDULE:
				return App.data.getSelectedScheduleFilterValuesCount();
			case LISTS:
				return App.data.getTotalSelectedListFiltersCount();
			default:
				return App.data.getSelectedFilterValuesCount();
		}
	}

	private String getSearchHint() {
		Translation translation = App.data.getTranslation();
		switch (filterType) {
			case SCHEDULE:
				return translation.scheduleMyScheduleSearchHint;
			case LISTS:
				return translation.searchPlaceholder;
			default:
				return translation.scheduleSearchHint;
		}
	}

	private void postSearch(String searchText) {
		switch (filterType) {
			case SCHEDULE:
				EventBus.getDefault().post(new ActionScheduleSearchEvent(searchText));
				break;
			case LISTS:
				EventBus.getDefault().post(new ActionListSearchEvent(searchText));
				break;
			default:
				EventBus.getDefault().post(new ActionEventProgramSearchEvent(searchText));
		}
	}

	private void openSearch() {
		// Switching first makes the edit field visible so it can take focus, and showSoftInput
		// acts on the focused view.
		binding.topViewSwitcher.setDisplayedChild(CHILD_SEARCH);
		binding.scheduleSearchEdit.requestFocus();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(binding.scheduleSearchEdit, InputMethodManager.SHOW_IMPLICIT);
		if (listener != null) listener.onSearchClick();
	}

	private void cancelSearch() {
		// The flag stops the TextWatcher from posting while the box is cleared, so onSearchCancel
		// is the only notice. setText runs the watcher before it returns, which is why resetting
		// the flag on the next line is enough.
		silent = true;
		binding.scheduleSearchEdit.setText("");
		silent = false;
		binding.topViewSwitcher.setDisplayedChild(CHILD_BUTTONS);
		hideKeyboard();
		if (listener != null) listener.onSearchCancel();
	}

	private void onFiltersClick() {
		// Taps during progress are dropped, not queued.
		if (!isShowingProgress() && listener != null) listener.onFiltersClick();
	}

	private void onSortClick() {
		if (listener != null) listener.onSortClick();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses this view's window token, so it works whichever child holds focus.
		imm.hideSoftInputFromWindow(getWindowToken(), 0);
	}
}
