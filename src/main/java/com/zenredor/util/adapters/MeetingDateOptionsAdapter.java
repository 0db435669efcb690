package com.zenredor.util.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import at.intros.api.models.MeetingDate;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;

import java.util.Collection;
import java.util.List;

/**
 * Rows of the date picker of a meeting request. A day reads as the request screen shows it once
 * chosen, and the day chosen last is marked in the global colour; the dialog refreshes the list
 * right after a tap, so the mark moves before it closes.
 */
public class MeetingDateOptionsAdapter extends ArrayAdapter<MeetingDate> {

    public MeetingDateOptionsAdapter(Context context, List<MeetingDate> dates) {
        super(context, android.R.layout.simple_list_item_1, dates);
    }

    /**
     * Replaces the rows; a null collection leaves the list empty.
     */
    public void setItems(Collection<MeetingDate> dates) {
        clear();
        if (dates != null) {
            addAll(dates);
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        MeetingDate date = getItem(position);

        // Same choice of zone as CreateMeetingFragment.didSelectDate: the device zone when local
        // times are wanted or the day has no slot to take the event zone from.
        if (App.getInstance().shouldShowMeetingTimeInLocalTimezone() || date.getTimeslots().isEmpty()) {
            row.setText(NewDateUtils.getInstance().formatCreateMeetingDate(date.getDateLong()));
        } else {
            row.setText(NewDateUtils.getInstance().formatCreateMeetingDate(date.getDateLong(), date.getTimeslots().get(0).getTimezone()));
        }

        boolean selected = date.equals(App.data.getLastSelectedMeetingDate());
        row.setTextColor(selected ? Properties.getInstance().getGlobalColor() : ContextCompat.getColor(getContext(), R.color.text_dark));
        FontExt.setFont(selected ? App.latoBold : App.latoRegular, row);
        return row;
    }
}
