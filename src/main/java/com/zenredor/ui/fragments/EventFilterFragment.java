/*
 * Shows a filter screen with four collapsible sections (track, location, date and tags), each
 * listing checkbox rows built from the filter values App.data offers. Tapping a row toggles that
 * value in App.data's selected set and then redraws every section's checks and summary from that
 * set. App.data is therefore the record of the selection and the checkboxes only mirror it. The
 * base class first calls bindView to look up views and wire listeners, then initResources to set
 * texts, build rows, sync state and set each section's expanded state. Leaving by the back or
 * show-results button posts an ActionDoEventProgramFilterEvent before asking the activity to go
 * back.
 */
package com.zenredor.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.action.ActionDoEventProgramFilterEvent;
import com.zenredor.util.UIUtils;

import events.grip.core.data.session.SessionDetailsConstants;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class EventFilterFragment extends BaseFragmentNew {

    private TextView title;
    private TextView filterTrackName;
    private TextView filterTagName;
    private TextView filterLocationName;
    private TextView filterDateName;

    private TextView filterTrackSelectionText;
    private TextView filterTagSelectionText;
    private TextView filterLocationSelectionText;
    private TextView filterDateSelectionText;

    private ViewGroup filterTrackValuesContainer;
    private ViewGroup filterTagValuesContainer;
    private ViewGroup filterLocationValuesContainer;
    private ViewGroup filterDateValuesContainer;

	private TextView clearFiltersButton;
	private Button showResultsButton;

    private ImageView arrowIconTrack;
    private ImageView arrowIconLocation;
    private ImageView arrowIconDate;
	private ImageView arrowIconTag;

	/**
	 * Created by the first getInstance call; later calls return that same object, so its fields
	 * keep the last views bound.
	 */
	private static EventFilterFragment instance;

	public static EventFilterFragment getInstance() {
		if (instance == null){
			instance = new EventFilterFragment();
		}
		return instance;
	}

	/**
	 * The row's tag holds the facet key set in fillFilterValues, and the checkbox text holds the
	 * value. The selection is toggled in App.data, not read from the checkbox, and then every
	 * section is redrawn. Example: tapping an unselected location row adds it, and the location
	 * summary becomes "1 " followed by the selected word.
	 */
	private final View.OnClickListener filterClickListener = view -> {
        String filterType = (String) view.getTag();

        CheckBox checkBox = view.findViewById(R.id.filter_value_checkbox);
        String selectedEntry = checkBox.getText().toString();

        if (App.data.hasFilterValueSelected(filterType, selectedEntry)) {
            App.data.removeFilterValue(filterType, selectedEntry);
        } else {
            App.data.addSelectedFilterValue(filterType, selectedEntry);
        }

        refreshSelectedFilters();
        refreshClearButton();
    };

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_event_filter;
    }

    /**
     * Empty override, so resuming this screen does nothing extra.
     */
    @Override
    public void setFragment() {
    }

    /**
     * Does not call the base version, so the offline banner check at creation does not run for
     * this screen.
     */
    @Override
    public void initResources(View view) {
        FontExt.setFont(App.latoBold, title, filterTrackName, filterTrackSelectionText,
                filterDateName, filterDateSelectionText,
                filterLocationName, filterLocationSelectionText,
                clearFiltersButton,
                filterTagSelectionText, filterTagName);

        title.setText(App.data.getTranslation().scheduleFilterScreenTitle);
        filterTrackName.setText(App.data.getTranslation().scheduleFilterScreenTrack);
        filterTrackSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        filterLocationName.setText(App.data.getTranslation().scheduleFilterScreenLocation);
        filterLocationSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        filterDateName.setText(App.data.getTranslation().scheduleFilterScreenDate);
        filterDateSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
		filterTagName.setText(App.data.getTranslation().tags);
        filterTagSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);

        clearFiltersButton.setText(App.data.getTranslation().scheduleFilterScreenClear);
        showResultsButton.setText(App.data.getTranslation().scheduleFilterScreenShowResults);

        UIUtils.setCompoundDrawablesGlobalTint(clearFiltersButton);
        UIUtils.setBackgroundDrawableGlobalTint(showResultsButton);
        UIUtils.setTextViewDrawableColor(clearFiltersButton);

        // Rows must exist before refreshSelectedFilters sets their checks.
        populateFilterValues();
        refreshSelectedFilters();
        refreshClearButton();

        // toggle every section once to set the initial expanded state
	    onTrackClick();
	    onLocationClick();
	    onDateClick();
	    onTagClick();
    }

	/**
	 * A facet missing from the map gives a null set, which fillFilterValues skips, leaving that
	 * section without rows. Rows are appended, never cleared, so each call adds a full set of
	 * rows.
	 */
	private void populateFilterValues() {
        Map<String, Set<String>> eventFilterValues = App.data.getEventProgramFilterValues();

        Set<String> trackFilterValues = eventFilterValues.get(SessionDetailsConstants.TRACK_FILTER_FACET.getValue());
        Set<String> locationFilterValues = eventFilterValues.get(SessionDetailsConstants.LOCATION_FILTER_FACET.getValue());
        Set<String> dateFilterValues = eventFilterValues.get(SessionDetailsConstants.DATE_FILTER_FACET.getValue());
        Set<String> tagsFilterValues = eventFilterValues.get(SessionDetailsConstants.TAGS_FILTER_FACET.getValue());

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        fillFilterValues(trackFilterValues, inflater, filterTrackValuesContainer, SessionDetailsConstants.TRACK_FILTER_FACET.getValue());
        fillFilterValues(locationFilterValues, inflater, filterLocationValuesContainer, SessionDetailsConstants.LOCATION_FILTER_FACET.getValue());
        fillFilterValues(dateFilterValues, inflater, filterDateValuesContainer, SessionDetailsConstants.DATE_FILTER_FACET.getValue());
		fillFilterValues(tagsFilterValues, inflater, filterTagValuesContainer, SessionDetailsConstants.TAGS_FILTER_FACET.getValue());
    }

    /**
     * This method is private and takes a View, so it does not override the base onBackClicked().
     * It serves both the back button and the show-results button. The event is posted before
     * navigation, so subscribers see the current selection first.
     */
    private void onBackClicked(View ignored) {
        EventBus.getDefault().post(new ActionDoEventProgramFilterEvent());
        MainFragmentActivity.getInstance().onBackPressed();
    }

    /**
     * Each section's checks and summary are recomputed from App.data's selected map; a facet
     * absent from that map counts as nothing selected.
     */
    private void refreshSelectedFilters() {
        Map<String, Set<String>> filterValues = App.data.getSelectedEventFilterValues();

        fillFilterViewWithValues(filterValues.get(SessionDetailsConstants.TRACK_FILTER_FACET.getValue()), filterTrackValuesContainer, filterTrackSelectionText);
        fillFilterViewWithValues(filterValues.get(SessionDetailsConstants.LOCATION_FILTER_FACET.getValue()), filterLocationValuesContainer, filterLocationSelectionText);
        fillFilterViewWithValues(filterValues.get(SessionDetailsConstants.DATE_FILTER_FACET.getValue()), filterDateValuesContainer, filterDateSelectionText);
        fillFilterViewWithValues(filterValues.get(SessionDetailsConstants.TAGS_FILTER_FACET.getValue()), filterTagValuesContainer, filterTagSelectionText);
    }

	/**
	 * Clears the shared store and the schedule screen's filters, then redraws so every check
	 * clears and the clear button hides.
	 */
	private void onClearFiltersClick() {
        App.data.clearAllFilterValues();

        ScheduleFragment.getInstance().clearFilters();
        refreshSelectedFilters();
        refreshClearButton();
    }

    @Override
    protected void bindView(View view) {
        // These lookups run on the subclass content view passed by the base class, so the title is
        // this layout's own toolbar_title, not the frame's toolbar.
        title = view.findViewById(R.id.toolbar_title);

        filterTrackName = view.findViewById(R.id.filter_item_name_track);
        filterTrackSelectionText = view.findViewById(R.id.filter_item_track_selection_text);
        filterTrackValuesContainer = view.findViewById(R.id.filter_values_track_container);

		filterTagSelectionText = view.findViewById(R.id.filter_item_tag_selection_text);
		filterTagValuesContainer = view.findViewById(R.id.filter_values_tag_container);
        filterTagName = view.findViewById(R.id.filter_item_name_tag);

        filterLocationName = view.findViewById(R.id.filter_item_name_location);
        filterLocationSelectionText = view.findViewById(R.id.filter_item_location_selection_text);
        filterLocationValuesContainer = view.findViewById(R.id.filter_values_location_container);

        filterDateName = view.findViewById(R.id.filter_item_name_date);
        filterDateSelectionText = view.findViewById(R.id.filter_item_date_selection_text);
        clearFiltersButton = view.findViewById(R.id.clear_filters_button);
        filterDateValuesContainer = view.findViewById(R.id.filter_values_date_container);

		showResultsButton = view.findViewById(R.id.show_results_button);

        arrowIconTrack = view.findViewById(R.id.filter_track_arrow_icon);
        arrowIconLocation = view.findViewById(R.id.filter_location_arrow_icon);
        arrowIconDate = view.findViewById(R.id.filter_date_arrow_icon);
        arrowIconTag = view.findViewById(R.id.filter_tag_arrow_icon);

        final View backPressedButton = view.findViewById(R.id.toolbar_back_button);
        final View trackHeader = view.findViewById(R.id.filter_track_header);
        final View locationHeader = view.findViewById(R.id.filter_location_header);
        final View dateHeader = view.findViewById(R.id.filter_date_header);
        final View tagHeader = view.findViewById(R.id.filter_tag_header);

        // Both buttons route to the private onBackClicked(View), so showing results and going back
        // behave the same.
        backPressedButton.setOnClickListener(this::onBackClicked);
		showResultsButton.setOnClickListener(this::onBackClicked);
        clearFiltersButton.setOnClickListener(v -> onClearFiltersClick());
        trackHeader.setOnClickListener(v -> onTrackClick());
        locationHeader.setOnClickListener(v -> onLocationClick());
        dateHeader.setOnClickListener(v -> onDateClick());
		tagHeader.setOnClickListener(v -> onTagClick());
    }

	/**
	 * All four section toggles share this pattern: VISIBLE becomes GONE with a forward arrow; any
	 * other state, GONE or INVISIBLE, becomes VISIBLE with a down arrow.
	 */
	private void onTrackClick() {
        if (filterTrackValuesContainer.getVisibility() == View.VISIBLE) {
            filterTrackValuesContainer.setVisibility(View.GONE);
            arrowIconTrack.setImageResource(R.drawable.ic_arrow_forward);
        } else {
            filterTrackValuesContainer.setVisibility(View.VISIBLE);
            arrowIconTrack.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    private void onLocationClick() {
        if (filterLocationValuesContainer.getVisibility() == View.VISIBLE) {
            filterLocationValuesContainer.setVisibility(View.GONE);
            arrowIconLocation.setImageResource(R.drawable.ic_arrow_forward);
        } else {
            filterLocationValuesContainer.setVisibility(View.VISIBLE);
            arrowIconLocation.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    private void onDateClick() {
        if (filterDateValuesContainer.getVisibility() == View.VISIBLE) {
            filterDateValuesContainer.setVisibility(View.GONE);
            arrowIconDate.setImageResource(R.drawable.ic_arrow_forward);
        } else {
            filterDateValuesContainer.setVisibility(View.VISIBLE);
            arrowIconDate.setImageResource(R.drawable.ic_arrow_down);
        }
    }

	private void onTagClick() {
		if (filterTagValuesContainer.getVisibility() == View.VISIBLE) {
			filterTagValuesContainer.setVisibility(View.GONE);
			arrowIconTag.setImageResource(R.drawable.ic_arrow_forward);
		} else {
			filterTagValuesContainer.setVisibility(View.VISIBLE);
			arrowIconTag.setImageResource(R.drawable.ic_arrow_down);
		}
	}

    private void refreshClearButton() {
		// Shown only while App.data reports any selection, so it disappears once the last value is
		// unchecked.
		int visibility = App.data.isAnyFilterValuesSelected() ? View.VISIBLE : View.GONE;
	    clearFiltersButton.setVisibility(visibility);
    }

    /**
     * A null set adds nothing. Each row is tagged with the facet key so the shared listener knows
     * its section. The checkbox text and tag both hold the value; the listener reads the text.
     * Rows appear in the set's iteration order.
     */
    private void fillFilterValues(@Nullable Set<String> values, LayoutInflater inflater,
            ViewGroup parent, String filterType) {

        if (values == null) return;

        for (String value : values) {
            View filterItem = inflater.inflate(R.layout.item_filter_value, null);
            filterItem.setTag(filterType);
            filterItem.setOnClickListener(filterClickListener);
            CheckBox checkBox = filterItem.findViewById(R.id.filter_value_checkbox);

            checkBox.setText(value);
            checkBox.setTag(value);
            FontExt.setFont(App.latoRegular, checkBox);
	        // Only when the facet key equals the literal "track" is a row tinted with that value's
	        // track colour; every other facet uses the global tint.
	        if (!filterType.equals("track")) {
		        UIUtils.setCheckboxGlobalTint(checkBox);
	        } else {
		        final int trackColor = App.data.getTrackColor(value);
		        UIUtils.setCheckboxTint(checkBox, trackColor);
	        }
            parent.addView(filterItem);
        }

    }

    /**
     * Rows are matched by checkbox text. Example: a set {"A","B"} checks those two rows, unchecks
     * the rest, and sets the summary to "2 " plus the selected word. A null or empty set resets
     * the summary to the Any text.
     */
    private void fillFilterViewWithValues(Set<String> filterSet, ViewGroup parent, TextView filterSelectionText) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View filterItem = parent.getChildAt(i);
            CheckBox checkBox = filterItem.findViewById(R.id.filter_value_checkbox);
            String filterValue = checkBox.getText().toString();

            // A null set means nothing is selected in this facet, so every row is unchecked.
            if (filterSet == null) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(filterSet.contains(filterValue));
            }
        }
        if (filterSet == null || filterSet.isEmpty()) {
            filterSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        } else {
            filterSelectionText.setText(filterSet.size() + " " + App.data.getTranslation().scheduleFilterScreenSelected);
        }
    }
}
