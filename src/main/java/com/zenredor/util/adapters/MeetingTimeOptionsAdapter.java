/*
 * Labels each slot with its start and end time, formatted by NewDateUtils.formatTime without a
 * zone argument. It marks the slot equal to the one App.data stored as chosen last.
 */
package com.zenredor.util.adapters;

import android.content.Context;

import at.intros.api.models.Timeslot;

import com.zenredor.App;
import com.zenredor.util.NewDateUtils;

import java.util.List;

/**
 * Rows of the time picker of a meeting request, "start - end" in the configured time style.
 */
public class MeetingTimeOptionsAdapter extends MeetingOptionsAdapter<Timeslot> {

    public MeetingTimeOptionsAdapter(Context context, List<Timeslot> timeslots) {
        super(context, timeslots);
    }

    @Override
    String label(Timeslot timeslot) {
        return NewDateUtils.getInstance().formatTime(timeslot.getTimeStart()) + " - " + NewDateUtils.getInstance().formatTime(timeslot.getTimeEnd());
    }

    @Override
    boolean isChosenLast(Timeslot timeslot) {
        // With nothing stored, no slot is marked.
        return timeslot.equals(App.data.getLastSelectedMeetingTimeslot());
    }
}
