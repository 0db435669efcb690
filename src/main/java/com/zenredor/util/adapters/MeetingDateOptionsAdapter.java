/*
 * Supplies the two hooks that MeetingOptionsAdapter needs for dates. label formats the day through
 * NewDateUtils. isChosenLast uses equals to compare with the date that App.data stored as chosen
 * last.
 */
package com.zenredor.util.adapters;

import android.content.Context;

import at.intros.api.models.MeetingDate;

import com.zenredor.App;
import com.zenredor.util.NewDateUtils;

import java.util.List;

/**
 * Rows of the date picker of a meeting request.
 */
public class MeetingDateOptionsAdapter extends MeetingOptionsAdapter<MeetingDate> {

    public MeetingDateOptionsAdapter(Context context, List<MeetingDate> dates) {
        super(context, dates);
    }

    /**
     * Same choice of zone as CreateMeetingFragment.didSelectDate: the device zone when local times
     * are wanted or the day has no slot to take the event zone from.
     */
    @Override
    String label(MeetingDate date) {
        if (App.getInstance().shouldShowMeetingTimeInLocalTimezone() || date.getTimeslots().isEmpty()) {
            return NewDateUtils.getInstance().formatCreateMeetingDate(date.getDateLong());
        }
        // The first slot's zone stands for the whole day.
        return NewDateUtils.getInstance().formatCreateMeetingDate(date.getDateLong(), date.getTimeslots().get(0).getTimezone());
    }

    @Override
    boolean isChosenLast(MeetingDate date) {
        // With nothing stored, equals gets null and no row is marked.
        return date.equals(App.data.getLastSelectedMeetingDate());
    }
}
