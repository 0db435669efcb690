/*
 * Subclasses supply only label and isChosenLast. getView lets ArrayAdapter inflate or recycle a
 * simple_list_item_1 row, then replaces its text and styles it from those two hooks. setItems
 * swaps the rows through clear and addAll, each of which notifies the list by default.
 */
package com.zenredor.util.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.util.Properties;

import java.util.Collection;
import java.util.List;

/**
 * Rows of one of the meeting request's pickers (date, time, location). The option chosen last is
 * marked in the global colour; the dialog refreshes the list right after a tap, so the mark moves
 * before it closes.
 */
abstract class MeetingOptionsAdapter<T> extends ArrayAdapter<T> {

    MeetingOptionsAdapter(Context context, List<T> options) {
        // ArrayAdapter keeps the given list as its storage, so clear and addAll also change the
        // caller's list.
        super(context, android.R.layout.simple_list_item_1, options);
    }

    /** The option as the request screen shows it once chosen. */
    abstract String label(T option);

    abstract boolean isChosenLast(T option);

    /**
     * Replaces the rows; a null collection leaves the list empty.
     */
    public void setItems(Collection<T> options) {
        clear();
        if (options != null) {
            addAll(options);
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a single TextView. The toString text that
        // ArrayAdapter puts in the row is replaced by label.
        TextView row = (TextView) super.getView(position, convertView, parent);
        T option = getItem(position);
        row.setText(label(option));

        boolean selected = isChosenLast(option);
        // Colour and font are set on every bind, so a recycled row loses an old mark.
        row.setTextColor(selected ? Properties.getInstance().getGlobalColor() : ContextCompat.getColor(getContext(), R.color.text_dark));
        FontExt.setFont(selected ? App.latoBold : App.latoRegular, row);
        return row;
    }
}
