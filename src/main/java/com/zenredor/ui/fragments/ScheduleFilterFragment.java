/*
 * Shows a schedule filter screen with two collapsible sections, meeting status and date, whose
 * checkbox rows are built from the filter values held in App.data. The selection also lives in
 * App.data, not in this fragment. A shared row click listener toggles a value there, then the
 * checkboxes, each section's summary text and the clear button are redrawn from it. bindView must
 * run before initResources, because it assigns the view fields that initResources and the helpers
 * use. Leaving through back or show results posts ActionDoScheduleFilterEvent and then goes back.
 */
package com.zenredor.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import at.intros.api.models.MeetingStatus;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.action.ActionDoScheduleFilterEvent;
import com.zenredor.util.UIUtils;
import com.zenredor.util.model.Translation;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ScheduleFilterFragment extends BaseFragmentNew {

    /**
     * Created lazily by getInstance, which returns this same fragment object on every later call.
     */
    private static ScheduleFilterFragment instance;

    public static final String ARGS_NAME = "ARGS_NAME";
    public static final String ARGS_IMAGE_URL = "ARGS_IMAGE_URL";

    private TextView title;
    private TextView filterStatusName;
    private TextView filterStatusSelectionText;
    private ViewGroup filterStatusValuesContainer;
    private TextView filterDateName;
    private TextView filterDateSelectionText;
    private TextView clearFiltersButton;
    private ViewGroup filterDateValuesContainer;
    private Button showResultsButton;
    private ImageView arrowIconStatus;
    private ImageView arrowIconDate;

    public static ScheduleFilterFragment getInstance() {
        if (instance == null) {
            instance = new ScheduleFilterFragment();
        }
        return instance;
    }

    @Override
    public void initResources(View mRoot) {
        FontExt.setFont(App.latoBold,
                title,
                filterStatusName,
                filterStatusSelectionText,
                filterDateName,
                filterDateSelectionText,
                clearFiltersButton
                );

        title.setText(App.data.getTranslation().scheduleFilterScreenTitle);
        filterStatusName.setText(App.data.getTranslation().getString(Translation.MEETING_STATUS));
        filterStatusSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        filterDateName.setText(App.data.getTranslation().scheduleFilterScreenDate);
        filterDateSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        clearFiltersButton.setText(App.data.getTranslation().scheduleFilterScreenClear);
        showResultsButton.setText(App.data.getTranslation().scheduleFilterScreenShowResults);

        UIUtils.setCompoundDrawablesGlobalTint(clearFiltersButton);
        UIUtils.setBackgroundDrawableGlobalTint(showResultsButton);
        UIUtils.setTextViewDrawableColor(clearFiltersButton);

        // Rows must exist before refreshSelectedFilters can check them. The checkboxes and clear
        // button then reflect any selection already stored in App.data from an earlier visit.
        populateFilterValues();
        refreshSelectedFilters();
        refreshClearButton();
        // Each call flips its section from the visibility the layout gives it, so each section
        // starts in the opposite open or closed state to the layout's.
        onStatusClick();
        onDateClick();
    }

    /**
     * Relies on two tags set in populateFilterValues: the row's tag is the section key, and its
     * checkbox's tag is the raw filter value. A click removes that value from the selection if
     * present and adds it otherwise, so two clicks on the same row restore the original selection.
     */
    private final View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String filterName = (String) v.getTag();

            CheckBox checkbox = v.findViewById(R.id.filter_value_checkbox);
            String filterValue = (String) checkbox.getTag();

            if (App.data.hasScheduleFilterValueSelected(filterName, filterValue)) {
                App.data.removeScheduleFilterValue(filterName, filterValue);
            } else {
                App.data.addSelectedScheduleFilterValue(filterName, filterValue);
            }
            refreshSelectedFilters();
            refreshClearButton();
        }
    };

    /**
     * Status rows show a translated label, keep the raw value in the checkbox tag and are tinted
     * with the track color for that value. Date rows use the raw value itself as their label and
     * get the global tint.
     */
    private void populateFilterValues() {
        Map<String, Set<String>> scheduleFilterValues = App.data.getScheduleFilterValues();
        Set<String> statusValues = scheduleFilterValues.get("status");
        Set<String> dateValues = scheduleFilterValues.get("date");

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (String filterValue: statusValues) {
            View inflatedFilterValue = inflater.inflate(R.layout.item_filter_value, null);
            inflatedFilterValue.setTag("status");
            inflatedFilterValue.setOnClickListener(filterClickListener);

            CheckBox checkbox = inflatedFilterValue.findViewById(R.id.filter_value_checkbox);
            checkbox.setText(resolveStatusName(filterValue));
            checkbox.setTag(filterValue);
            FontExt.setFont(App.latoRegular, checkbox);
            UIUtils.setCheckboxTint(checkbox, App.data.getTrackColor(filterValue));

            filterStatusValuesContainer.addView(inflatedFilterValue);
        }

        for (String filterValue: dateValues) {
            View inflatedFilterValue = inflater.inflate(R.layout.item_filter_value, null);
            inflatedFilterValue.setTag("date");
            inflatedFilterValue.setOnClickListener(filterClickListener);

            CheckBox checkbox = inflatedFilterValue.findViewById(R.id.filter_value_checkbox);
            checkbox.setText(filterValue);
            checkbox.setTag(filterValue);
            FontExt.setFont(App.latoRegular, checkbox);
            UIUtils.setCheckboxGlobalTint(checkbox);

            filterDateValuesContainer.addView(inflatedFilterValue);
        }
    }

    /**
     * Compares case-insensitively with the pending and accepted status values; any other value,
     * including an unknown one, is labelled as awaiting response.
     */
    private String resolveStatusName(String filterValue) {
        if (MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(filterValue)) {
            return App.data.getTranslation().meetingsPending;
        }
        if (MeetingStatus.MEETING_ACCEPTED.getValue().equalsIgnoreCase(filterValue)) {
            return App.data.getTranslation().meetingsScheduled;
        }
        return App.data.getTranslation().awaitingResponseText;
    }

    private void onBackClicked(View view) {
        // The event is posted before going back so listeners can apply the selection now stored in
        // App.data. Back and show results both end here, so leaving either way applies the
        // filters.
        EventBus.getDefault().post(new ActionDoScheduleFilterEvent());
        MainFragmentActivity.getInstance().onBackPressed();
    }


    /**
     * Status rows are matched by checkbox tag and date rows by checkbox text. The date match works
     * only because date labels are the raw values; a translated date label would leave those rows
     * always unchecked. A missing set for a section unchecks all its rows. Summary example: two
     * selected statuses show "2 " followed by the selected word, while an empty or missing set
     * shows the any text.
     */
    private void refreshSelectedFilters() {
        Map<String, Set<String>> scheduleFilterValues = App.data.getSelectedScheduleFilterValues();
        Set<String> statusValues = scheduleFilterValues.get("status");

        for (int i = 0; i < filterStatusValuesContainer.getChildCount(); i++) {
            View filterRow = filterStatusValuesContainer.getChildAt(i);
            CheckBox checkbox = filterRow.findViewById(R.id.filter_value_checkbox);
            String value = (String) checkbox.getTag();
            if (statusValues == null) {
                checkbox.setChecked(false);
            } else {
                checkbox.setChecked(statusValues.contains(value));
            }
        }

        if (statusValues != null && !statusValues.isEmpty()) {
            filterStatusSelectionText.setText(statusValues.size() + " " + App.data.getTranslation().scheduleFilterScreenSelected);
        } else {
            filterStatusSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        }

        Set<String> dateValues = scheduleFilterValues.get("date");

        for (int i = 0; i < filterDateValuesContainer.getChildCount(); i++) {
            View filterRow = filterDateValuesContainer.getChildAt(i);
            CheckBox checkbox = filterRow.findViewById(R.id.filter_value_checkbox);
            String value = checkbox.getText().toString();
            if (dateValues == null) {
                checkbox.setChecked(false);
            } else {
                checkbox.setChecked(dateValues.contains(value));
            }
        }

        if (dateValues != null && !dateValues.isEmpty()) {
            filterDateSelectionText.setText(dateValues.size() + " " + App.data.getTranslation().scheduleFilterScreenSelected);
        } else {
            filterDateSelectionText.setText(App.data.getTranslation().scheduleFilterScreenAny);
        }
    }

    /**
     * Clears the whole selection in App.data, then redraws so every checkbox unchecks, both
     * summaries read any and the clear button hides.
     */
    private void onClearFiltersClick() {
        App.data.clearAllScheduleFilterValues();
        refreshSelectedFilters();
        refreshClearButton();
    }

    /**
     * Toggles the status list and swaps its arrow: forward when collapsed, down when expanded;
     * onDateClick does the same for dates.
     */
    private void onStatusClick() {
        if (filterStatusValuesContainer.getVisibility() == View.VISIBLE) {
            filterStatusValuesContainer.setVisibility(View.GONE);
            arrowIconStatus.setImageResource(R.drawable.ic_arrow_forward);
        } else {
            filterStatusValuesContainer.setVisibility(View.VISIBLE);
            arrowIconStatus.setImageResource(R.drawable.ic_arrow_down);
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

    /**
     * Shown only while App.data reports a selected value in at least one section.
     */
    private void refreshClearButton() {
        clearFiltersButton.setVisibility(App.data.isAnyScheduleFilterValuesSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFragment() {

    }

    /**
     * Assigns every view field used elsewhere, so it has to run before initResources sets fonts
     * and texts on them.
     */
    @Override
    protected void bindView(View mRoot) {
        View backButton = mRoot.findViewById(R.id.toolbar_back_button);
        title = mRoot.findViewById(R.id.toolbar_title);
        filterStatusName = mRoot.findViewById(R.id.filter_item_name_status);
        filterStatusSelectionText = mRoot.findViewById(R.id.filter_item_status_selection_text);
        filterStatusValuesContainer = mRoot.findViewById(R.id.filter_values_status_container);
        filterDateName = mRoot.findViewById(R.id.filter_item_name_date);
        filterDateSelectionText = mRoot.findViewById(R.id.filter_item_date_selection_text);
        clearFiltersButton = mRoot.findViewById(R.id.clear_filters_button);
        filterDateValuesContainer = mRoot.findViewById(R.id.filter_values_date_container);
        showResultsButton = mRoot.findViewById(R.id.show_results_button);

        arrowIconStatus = mRoot.findViewById(R.id.filter_status_arrow_icon);
        arrowIconDate = mRoot.findViewById(R.id.filter_date_arrow_icon);

        View headerStatus = mRoot.findViewById(R.id.filter_status_header);
        View headerDate = mRoot.findViewById(R.id.filter_date_header);

        backButton.setOnClickListener(view -> onBackClicked(view));
        showResultsButton.setOnClickListener(view -> onBackClicked(view));
        clearFiltersButton.setOnClickListener(view -> onClearFiltersClick());

        headerStatus.setOnClickListener(view -> onStatusClick());
        headerDate.setOnClickListener(view -> onDateClick());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule_filter;
    }
}
