/*
 * Presents meeting time slot options in a popup that reuses the date dialog's layout. setTimeList
 * replaces the adapter's items, and tapping a row hands the chosen Timeslot to the listener,
 * refreshes the list and dismisses the dialog after 100 ms. init relies on the constructor having
 * set the content view first. setListener must be called before the user can tap, since the click
 * handler calls the listener unchecked.
 */
package com.zenredor.menu.meetings;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import at.intros.api.models.Timeslot;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.MeetingTimeOptionsAdapter;

import java.util.ArrayList;
import java.util.Collection;

public class CreateMeetingOptionsTimeDialog extends Dialog {

    private final Context mContext;
    private TextView mTitle;
    private ListView mListView;
    private MeetingTimeOptionsAdapter mAdapter;
    private MeetingOptionTimeListener listener;

    public CreateMeetingOptionsTimeDialog(Context context) {
        super(context, R.style.DialogPopupStyle);
        setContentView(R.layout.dialog_create_meeting_date_options);
        mContext = context;

        init();
    }

    private void init() {
        mTitle = (TextView) findViewById(R.id.meeting_options_title_tv);
        mListView = (ListView) findViewById(R.id.meeting_options_list_lv);
        mAdapter = new MeetingTimeOptionsAdapter(mContext, new ArrayList<>());
        mListView.setAdapter(mAdapter);
        UIUtils.setListGlobalTint(mListView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Timeslot timeslotOption = mAdapter.getItem(position);
                listener.didSelectTime(timeslotOption);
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

        mTitle.setText(App.data.getTranslation().meetingsNewMeetingTimePickerTitle);
    }

    public void setTimeList(Collection<Timeslot> times) {
        // The list is empty until this runs, because the adapter is built in init over an empty
        // list.
        mAdapter.setItems(times);
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(MeetingOptionTimeListener listener) { this.listener = listener; }
    public interface MeetingOptionTimeListener {
        void didSelectTime(Timeslot time);
    }

}
