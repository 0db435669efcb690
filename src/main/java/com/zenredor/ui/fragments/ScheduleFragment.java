/*
 * Switches a ViewSwitcher between the event program page and the user's meeting list. Both pages
 * are child fragments, added once under their class names and found again after the view is
 * recreated. Whether the program page may show comes from the current container's sessions flag
 * and from EventBus events. Opening the program with an agenda filter replaces the stored filter
 * values and sets applyFilters, which event program screens read through the static getInstance()
 * and reset with clearFilters(). The meeting list fetches again whenever its page is shown, or
 * when the tab is selected while that page is showing.
 */
package com.zenredor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.databinding.FragmentScheduleBinding;
import com.zenredor.eventbus.EventProgramAvailableEvent;
import com.zenredor.eventbus.NoEventProgramEvent;
import com.zenredor.eventbus.action.ActionDoEventProgramFilterEvent;
import com.zenredor.eventbus.action.ActionOpenEventProgramEvent;
import com.zenredor.menu.meetings.MeetingListFragment;
import com.zenredor.ui.base.BasePagerFragment;
import com.zenredor.util.UIUtils;
import com.zenredor.util.model.Translation;

import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The schedule tab (event program and my schedule), also opened from the home feed with a title.
 * The event program screens reach the current one through getInstance() for the filter state.
 */
public class ScheduleFragment extends BasePagerFragment {

    public static final String ARGS_CONTENT_CONTEXT = "ARGS_CONTENT_CONTEXT";
    /**
     * Used directly as ViewSwitcher child indices.
     */
    private static final int EVENT_PROGRAM = 0;
    private static final int MY_SCHEDULE = 1;

    /**
     * Set by every constructor call, so it refers to the last ScheduleFragment created, whether or
     * not it is shown; null before the first.
     */
    private static ScheduleFragment instance;

    /**
     * True from an agenda-filtered open until clearFilters() is called.
     */
    private boolean applyFilters;
    private FragmentScheduleBinding binding;
    private MeetingListFragment meetingListFragment;

    public ScheduleFragment() {
        instance = this;
    }

    public static ScheduleFragment getInstance() {
        return instance;
    }

    public boolean shouldApplyFilters() {
        return applyFilters;
    }

    public void clearFilters() {
        applyFilters = false;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initResources(View view) {
        super.initResources(view);
        // The texts are set once, from the translation current at this moment.
        Translation translation = App.data.getTranslation();
        binding.eventProgramButton.setText(translation.scheduleButtonsEventProgram);
        binding.myScheduleButton.setText(translation.scheduleButtonsMySchedule);
        binding.timezoneLabel.setText(translation.allEventsTimezoneLabel);
        // The device's zone id when meeting times are shown in local time; otherwise the event's
        // timezone label.
        binding.timezoneValue.setText(App.getInstance().shouldShowMeetingTimeInLocalTimezone()
                ? TimeZone.getDefault().getID() : translation.eventTimezoneLabel);
        FontExt.setFont(App.latoBold, binding.eventProgramButton, binding.myScheduleButton);
        binding.eventProgramButton.setTextColor(UIUtils.getTextGlobalColorList());
        binding.myScheduleButton.setTextColor(UIUtils.getTextGlobalColorList());
        binding.eventProgramButton.setOnClickListener(v -> showPage(EVENT_PROGRAM));
        binding.myScheduleButton.setOnClickListener(v -> showPage(MY_SCHEDULE));

        // The pages stay in the child manager when only this view is recreated.
        meetingListFragment = (MeetingListFragment) getChildFragmentManager().findFragmentByTag(MeetingListFragment.class.getName());
        // Only the first view creation adds the pages; adding them again would put a second pair
        // into the containers.
        if (meetingListFragment == null) {
            meetingListFragment = new MeetingListFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.event_program_container, new EventProgramFragment(), EventProgramFragment.class.getName())
                    .add(R.id.my_schedule_container, meetingListFragment, MeetingListFragment.class.getName())
                    .commit();
        }
        ContainerEntity container = App.getInstance().getCurrentContainer();
        // A missing container and a null flag both count as no sessions.
        boolean hasSessions = container != null && Boolean.TRUE.equals(container.isHasSessions());
        showEventProgramSwitch(hasSessions);
    }

    /** The event program page and its switch show only while the event has a program. */
    private void showEventProgramSwitch(boolean hasProgram) {
        binding.sheduleTabsContainer.setVisibility(hasProgram ? View.VISIBLE : View.GONE);
        binding.eventProgramButton.setVisibility(hasProgram ? View.VISIBLE : View.GONE);
        if (!hasProgram) {
            showPage(MY_SCHEDULE);
        } else if (binding.viewSwitcher.getDisplayedChild() == EVENT_PROGRAM) {
            showPage(EVENT_PROGRAM);
        }
    }

    private void showPage(int page) {
        binding.viewSwitcher.setDisplayedChild(page);
        // The page shown has its button disabled, in the global colour.
        binding.eventProgramButton.setEnabled(page != EVENT_PROGRAM);
        binding.myScheduleButton.setEnabled(page != MY_SCHEDULE);
        // commit() runs later, so on first creation the list has no view yet and getList is
        // skipped.
        if (page == MY_SCHEDULE && meetingListFragment.getView() != null) {
            meetingListFragment.getList();
        }
    }

    @Subscribe
    public void onNoEventProgram(NoEventProgramEvent event) {
        showEventProgramSwitch(false);
    }

    @Subscribe
    public void onEventProgramAvailable(EventProgramAvailableEvent event) {
        showEventProgramSwitch(true);
    }

    /** From the home feed or the more tab: the program, filtered by the agenda filter when given. */
    @Subscribe
    public void onOpenEventProgram(ActionOpenEventProgramEvent event) {
        showEventProgramSwitch(true);
        showPage(EVENT_PROGRAM);
        if (event.getAgendaFilter() != null) {
            // Earlier filter values are dropped, so the agenda filter is the only one left.
            App.data.clearAllFilterValues();
            App.data.addSelectedAgendaFilterValue(event.getAgendaFilter());
            // Set before the post, so a subscriber that reads shouldApplyFilters() on delivery
            // sees true.
            applyFilters = true;
            EventBus.getDefault().post(new ActionDoEventProgramFilterEvent());
        }
    }

    @Override
    public void onPageSelected() {
        // binding is null until createView has run.
        if (binding != null && binding.viewSwitcher.getDisplayedChild() == MY_SCHEDULE) {
            meetingListFragment.getList();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule;
    }
}
