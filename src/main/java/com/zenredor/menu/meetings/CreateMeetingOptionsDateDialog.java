/*
 * Presents meeting date options in a popup list. setDateList replaces the adapter's items, and
 * tapping an item passes the chosen MeetingDate to the listener, refreshes the list and dismisses
 * the dialog 100 ms later. The constructor inflates the layout before init looks up its views, so
 * that order must stay. setListener has to be called before any tap, because the click handler
 * uses the listener without checking it.
 */
package com.zenredor.menu.meetings;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import at.intros.api.models.MeetingDate;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.MeetingDateOptionsAdapter;

import java.util.ArrayList;
import java.util.Collection;

public class CreateMeetingOptionsDateDialog extends Dialog {

    private final Context mContext;
    private TextView mTitle;
    private ListView mListView;
    private MeetingDateOptionsAdapter mAdapter;
    private MeetingOptionDateListener listener;

    public CreateMeetingOptionsDateDialog(Context context) {
        super(context, R.style.DialogPopupStyle);
        setContentView(R.layout.dialog_create_meeting_date_options);
        mContext = context;

        init();
    }

    private void init() {
        mTitle = (TextView) findViewById(R.id.meeting_options_title_tv);
        mListView = (ListView) findViewById(R.id.meeting_options_list_lv);
        mAdapter = new MeetingDateOptionsAdapter(mContext, new ArrayList<>());
        mListView.setAdapter(mAdapter);
        UIUtils.setListGlobalTint(mListView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MeetingDate dateOption = mAdapter.getItem(position);
                listener.didSelectDate(dateOption);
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

        mTitle.setText(App.data.getTranslation().meetingsNewMeetingDatePickerTitle);
    }

    public void setDateList(Collection<MeetingDate> dates) {
        // The adapter starts empty in init, so the dialog lists nothing until this is called.
        mAdapter.setItems(dates);
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(MeetingOptionDateListener listener) { this.listener = listener; }
    public interface MeetingOptionDateListener {
        void didSelectDate(MeetingDate date);
    }

}
