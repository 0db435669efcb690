package com.zenredor.util.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import at.intros.api.models.Location;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.util.Properties;

import java.util.Collection;
import java.util.List;

/**
 * Rows of the location picker of a meeting request, by location name. The location chosen last is
 * marked in the global colour.
 */
public class MeetingLocationOptionsAdapter extends ArrayAdapter<Location> {

    public MeetingLocationOptionsAdapter(Context context, List<Location> locations) {
        super(context, android.R.layout.simple_list_item_1, locations);
    }

    /**
     * Replaces the rows; a null collection leaves the list empty.
     */
    public void setItems(Collection<Location> locations) {
        clear();
        if (locations != null) {
            addAll(locations);
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Location location = getItem(position);

        row.setText(location.getLocationName());

        boolean selected = location.equals(App.data.getLastSelectedMeetingLocation());
        row.setTextColor(selected ? Properties.getInstance().getGlobalColor() : ContextCompat.getColor(getContext(), R.color.text_dark));
        FontExt.setFont(selected ? App.latoBold : App.latoRegular, row);
        return row;
    }
}
