/*
 * Presents meeting location options in a popup that reuses the date dialog's layout and view ids,
 * with only the title text changed. setLocationList replaces the adapter's items, and tapping an
 * item passes the chosen Location to the listener, refreshes the list and closes the dialog 100 ms
 * later. The constructor sets the content view before init looks up its views. The listener must
 * be set before any tap, because it is called without a null check.
 */
package com.zenredor.menu.meetings;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import at.intros.api.models.Location;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.MeetingLocationOptionsAdapter;

import java.util.ArrayList;
import java.util.Collection;

public class CreateMeetingOptionsLocationDialog extends Dialog {

    private final Context mContext;
    private TextView mTitle;
    private ListView mListView;
    private MeetingLocationOptionsAdapter mAdapter;
    private MeetingOptionLocationListener listener;

    public CreateMeetingOptionsLocationDialog(Context context) {
        super(context, R.style.DialogPopupStyle);
        setContentView(R.layout.dialog_create_meeting_date_options);
        mContext = context;

        init();
    }

    private void init() {
        mTitle = (TextView) findViewById(R.id.meeting_options_title_tv);
        mListView = (ListView) findViewById(R.id.meeting_options_list_lv);
        mAdapter = new MeetingLocationOptionsAdapter(mContext, new ArrayList<>());
        mListView.setAdapter(mAdapter);
        UIUtils.setListGlobalTint(mListView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Location locationOption = mAdapter.getItem(position);
                listener.didSelectLocation(locationOption);
                mAdapter.notifyDataSetChanged();
                // dismiss the dialog after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 100);
            }
        });

        mTitle.setText(App.data.getTranslation().meetingsNewMeetingLocationPickerTitle);
    }

    public void setLocationList(Collection<Location> locations) {
        // Until this is called, the list stays empty, because init creates the adapter over a new
        // empty list.
        mAdapter.setItems(locations);
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(MeetingOptionLocationListener listener) { this.listener = listener; }
    public interface MeetingOptionLocationListener {
        void didSelectLocation(Location location);
    }

}
