/*
 * Labels each location by its name and marks the one equal to the location that App.data stored as
 * chosen last; with none stored, no row is marked.
 */
package com.zenredor.util.adapters;

import android.content.Context;

import at.intros.api.models.Location;

import com.zenredor.App;

import java.util.List;

/**
 * Rows of the location picker of a meeting request, by location name.
 */
public class MeetingLocationOptionsAdapter extends MeetingOptionsAdapter<Location> {

    public MeetingLocationOptionsAdapter(Context context, List<Location> locations) {
        super(context, locations);
    }

    @Override
    String label(Location location) {
        return location.getLocationName();
    }

    @Override
    boolean isChosenLast(Location location) {
        return location.equals(App.data.getLastSelectedMeetingLocation());
    }
}
