package com.zenredor.util.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import at.intros.api.models.Timeslot;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;

import java.util.Collection;
import java.util.List;

/**
 * Rows of the time picker of a meeting request, "start - end" in the configured time style. The
 * slot chosen last is marked in the global colour.
 */
public class MeetingTimeOptionsAdapter extends ArrayAdapter<Timeslot> {

    public MeetingTimeOptionsAdapter(Context context, List<Timeslot> timeslots) {
        super(context, android.R.layout.simple_list_item_1, timeslots);
    }

    /**
     * Replaces the rows; a null collection leaves the list empty.
     */
    public void setItems(Collection<Timeslot> timeslots) {
        clear();
        if (timeslots != null) {
            addAll(timeslots);
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Timeslot timeslot = getItem(position);

        row.setText(NewDateUtils.getInstance().formatTime(timeslot.getTimeStart()) + " - " + NewDateUtils.getInstance().formatTime(timeslot.getTimeEnd()));

        boolean selected = timeslot.equals(App.data.getLastSelectedMeetingTimeslot());
        row.setTextColor(selected ? Properties.getInstance().getGlobalColor() : ContextCompat.getColor(getContext(), R.color.text_dark));
        FontExt.setFont(selected ? App.latoBold : App.latoRegular, row);
        return row;
    }
}
