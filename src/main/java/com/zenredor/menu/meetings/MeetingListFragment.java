package com.zenredor.menu.meetings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.intros.api.RestCallback;
import at.intros.api.commons.NetworkUtils;
import at.intros.api.exception.NoInternetException;
import at.intros.api.models.Attendee;
import at.intros.api.models.MeetingStatus;
import at.intros.api.models.ScheduleItem;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.BackPressedEvent;
import com.zenredor.eventbus.MeetingFeedbackRatingSent;
import com.zenredor.eventbus.SessionAddedEvent;
import com.zenredor.eventbus.SessionRemovedEvent;
import com.zenredor.eventbus.action.ActionDoScheduleFilterEvent;
import com.zenredor.eventbus.action.ActionScheduleSearchEvent;
import com.zenredor.eventbus.search.SearchCompleteNoResultsEvent;
import com.zenredor.eventbus.search.SearchCompleteWithResultsEvent;
import com.zenredor.menu.MenuFragment;
import com.zenredor.ui.SearchAndFilterView;
import com.zenredor.ui.base.BasePagerFragment;
import com.zenredor.ui.dialog.ExternalMeetingDialog;
import com.zenredor.ui.fragments.EventFilterFragment;
import com.zenredor.ui.fragments.ScheduleFilterFragment;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.MeetingsListAdapter;
import com.zenredor.util.retrofit.RetrofitApiWrapper;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeetingListFragment extends BasePagerFragment implements MeetingsListAdapter.MeetingActionsListener, SwipeRefreshLayout.OnRefreshListener, MeetingsListAdapter.ItemClickListener, SearchAndFilterView.SearchAndFilterListener {

    private static int lastItemSelectedPosition;
    private StickyRecyclerHeadersDecoration headersDecor;
    private RecyclerView recyclerView;
    private LinearLayout mEmptyLl;
    private TextView mEmptyTv;
    private Button mEmptyBtn;
    private ImageView mEmptyImage;
    private SwipeRefreshLayout mRefresh;
    private LinearSmoothScroller smoothScroller;
    private SearchAndFilterView searchAndFilterViewSwitcher;
    private View scheduleSearchOverlay;
    private static MeetingListFragment instance;
    private LinearLayoutManager mLayoutManager;
    private MeetingsListAdapter mAdapter;
    private List<ScheduleItem> meetings;
    private BroadcastReceiver refreshMeetingsReceiver;

    public static MeetingListFragment getInstance() {
        if (instance == null) {
            instance = new MeetingListFragment();
        }
        return instance;
    }

    /** The schedule tab creates the list; getInstance() then answers that one. */
    public MeetingListFragment() {
        instance = this;
    }

    @Override
    public void setFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        getList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            onResume();
        }

    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void onDestroyView() {
        if (refreshMeetingsReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshMeetingsReceiver);
            refreshMeetingsReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initResources(View view) {
        recyclerView = view.findViewById(R.id.scheduled_meetings_list_lv);
        mRefresh = view.findViewById(R.id.scheduled_meetings_refresh_rl);
        mEmptyLl = view.findViewById(R.id.scheduled_meetings_empty_ll);
        mEmptyTv = view.findViewById(R.id.scheduled_meetings_empty_tv);
        mEmptyBtn = view.findViewById(R.id.scheduled_meetings_empty_btn);
        mEmptyImage = view.findViewById(R.id.empty_meeting_icon);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryLight, R.color.theme_yellow);
        mAdapter = new MeetingsListAdapter(getContext(), this);
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            meetings = App.data.filterMyScheduleProgram();
            mAdapter.setItems(meetings);
        }
        mAdapter.setMeetingActionsListener(this);
        mEmptyBtn.setBackgroundTintList(ColorStateList.valueOf(Properties.getInstance().getGlobalColor()));
        mEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuFragment.setCurrentPage(0);
            }
        });

        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };


        recyclerView.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        recyclerView.addItemDecoration(headersDecor);

        mEmptyTv.setText(App.data.getTranslation().meetingsEmptyScheduled);
        mEmptyBtn.setText(App.data.getTranslation().meetingsEmptyButton);
        FontExt.setFont(App.latoBold, mEmptyBtn);
        FontExt.setFont(App.latoRegular, mEmptyTv);

        UIUtils.setImageTint(mEmptyImage, Properties.getInstance().getGlobalColor());

        refreshMeetingsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (recyclerView == null) {
                    return;
                }
                getList();
            }
        };
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshMeetingsReceiver, new IntentFilter("LOCALBROADCAST_REFRESH_MEETINGS"));

        searchAndFilterViewSwitcher.setSearchAndFilterListener(this);
        searchAndFilterViewSwitcher.setFilterType(SearchAndFilterView.FILTER_TYPE.SCHEDULE);
        searchAndFilterViewSwitcher.refreshFilterUI();
    }

    public void getList() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(true);
        }
        RetrofitApiWrapper.getInstance().getSchedule(String.valueOf(App.getInstance().getCurrentContainerId()), TimeZone.getDefault().getID(), new RestCallback<List<ScheduleItem>>() {
            @Override
            public void onSuccess(final List<ScheduleItem> meetings) {
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                }

                if (recyclerView == null) {
                    return;
                }

                if (meetings.size() > 0) {
                    MeetingListFragment.this.meetings = new ArrayList<>();
                    for (ScheduleItem meeting : meetings) {
                        if (MeetingStatus.MEETING_DECLINED.getValue().equalsIgnoreCase(meeting.getStatus())) {
                            continue;
                        }
                        if ("team_blocked".equalsIgnoreCase(meeting.getType()) || "blocked".equalsIgnoreCase(meeting.getType())) {
                            continue;
                        }
                        if (MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(meeting.getStatus()) && meeting.isMultiUserMeeting() && meeting.getAttendees() != null) {
                            // every attendee is checked against the current user
                            Iterator<Attendee> iterator = meeting.getAttendees().iterator();
                            while (iterator.hasNext()) {
                                Attendee attendee = iterator.next();
                                if (TextUtils.equals(attendee.getThingId(), String.valueOf(App.getInstance().getCurrentUserId())) && !MeetingStatus.MEETING_DECLINED.getValue().equals(attendee.getStatus())) {
                                    MeetingListFragment.this.meetings.add(meeting);
                                    break;
                                }
                            }
                            continue;
                        }
                        MeetingListFragment.this.meetings.add(meeting);
                    }

                    App.data.setMeetings(MeetingListFragment.this.meetings);
                    if (mAdapter != null) {
                        mAdapter.mMeetingsList.clear();
                        mAdapter.setItems(App.data.filterMyScheduleProgram());
                        mAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        mEmptyLl.setVisibility(View.GONE);
                        recyclerView.smoothScrollToPosition(getTodayItemIfExists() + 1);
                    }
                } else {
                    MeetingListFragment.this.meetings = new ArrayList<>();
                    App.data.setMeetings(MeetingListFragment.this.meetings);
                    if (mAdapter != null) {
                        mAdapter.mMeetingsList.clear();
                        mAdapter.setItems(App.data.filterMyScheduleProgram());
                        mAdapter.notifyDataSetChanged();
                    }
                    recyclerView.setVisibility(View.GONE);
                    mEmptyLl.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(int code, String message) {
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkError(Throwable t) {
                Log.e("TEST", "FAIL!!!", t);
                t.printStackTrace();
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                }

                if (t instanceof NoInternetException) {
                    if (mRefresh != null) {
                        mRefresh.setRefreshing(false);
                    }

                    mAdapter.setItems(meetings);
                    mAdapter.notifyDataSetChanged();
                    if (meetings != null) {
                        recyclerView.smoothScrollToPosition(getTodayItemIfExists() + 1);
                    }
                }
            }
        });
    }

    @Subscribe
    public void onScheduleProgramFilter(final ActionDoScheduleFilterEvent event) {
        searchAndFilterViewSwitcher.refreshFilterUI();
        mAdapter.setItems(App.data.filterMyScheduleProgram());
        mAdapter.notifyDataSetChanged();
        if (!App.data.isAnyScheduleFilterValuesSelected()) {
            return;
        }

        int size = mAdapter.getItemCount();
        if (size == 0) {
            EventBus.getDefault().post(new SearchCompleteNoResultsEvent(SearchCompleteNoResultsEvent.SEARCH_COMPLETE_NO_RESULTS_HOST.MeetingListFragment));
        } else {
            EventBus.getDefault().post(new SearchCompleteWithResultsEvent());
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_scheduled_meetings;
    }

    @Override
    public void onRefresh() {
        getList();
    }

    @Subscribe
    public void onSessionsAdded(final SessionAddedEvent sessionAddedEvent) {
        getList();
    }

    @Subscribe
    public void onSessionsRemoved(final SessionRemovedEvent sessionRemovedEvent) {
        getList();
    }

    @Subscribe
    public void onMeetingFeedbackRatingSent(final MeetingFeedbackRatingSent meetingFeedbackRatingSent) {
        getList();
    }

    @Subscribe
    public void onBackPressed(BackPressedEvent backPressedEvent) {
        recyclerView.scrollToPosition(mAdapter.getLastSelectedItemPosition());
    }

    @Override
    public void onAcceptedClick(ScheduleItem meeting) {
        if (meeting.hasEnded()) {
            MainFragmentActivity.getInstance().showAndLogError(App.data.getTranslation().meetingActionUnavailableError);
            return;
        }
        MeetingUtil.answerMeeting(meeting.getId(), true, true, this::getList);
    }

    @Override
    public void onRescheduleClick(ScheduleItem meeting) {
        MeetingUtil.openReschedule(Long.parseLong(meeting.getOtherPartyId()), meeting.getId(), meeting.hasEnded(), this::getList);
    }

    @Override
    public void onCancelClick(ScheduleItem meeting) {
        // The requestor cancels; the invitee declines the request, which counts the badge down.
        MeetingUtil.answerMeeting(meeting.getId(), false, !meeting.isRequestor(), this::getList);
    }

    private int getTodayItemIfExists() {
        if (meetings == null) {
            return 0;
        }
        int index = 0;
        for (ScheduleItem meeting : meetings) {
            if (meeting.getDateStart() != null && meeting.getDateEnd() != null) {
                if (System.currentTimeMillis() <= meeting.getDateEnd().getTime()) { // first item that has not ended yet
                    return index;
                }
            }
            index++;
        }
        return 0;
    }

    @Override
    public void onItemPressed(int position) {
        lastItemSelectedPosition = position;
        ScheduleItem item = mAdapter.getItem(position);
        if ("team_meeting".equalsIgnoreCase(item.getType())) {
            new ExternalMeetingDialog(getContext(), item).show();
        } else if (item.isMeeting()) {
            MeetingFragment fragment = new MeetingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_MEETING_ID", item.getId());
            bundle.putString("ARGS_MEETING_URL", "");
            bundle.putString("ARGS_MEETING_THING_ID", item.getOtherPartyId());
            bundle.putParcelable("ARGS_SCHEDULE_ITEM", item);
            MainFragmentActivity.getInstance().addFragment(fragment, bundle, MeetingFragment.class.getName(), "Right", "Right");
        } else {
            SessionDetailsFragment fragment = new SessionDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_SESSION_ID", item.getId());
            bundle.putParcelable("ARGS_SESSION", App.data.getEventProgramSession((item.getId())));
            MainFragmentActivity.getInstance().addFragment(fragment, bundle, MeetingFragment.class.getName(), "Right", "Right");
        }

    }

    @Override
    protected void bindView(View rootView) {
        searchAndFilterViewSwitcher = rootView.findViewById(R.id.search_and_filter_view_switcher);
        scheduleSearchOverlay = rootView.findViewById(R.id.schedule_search_overlay);
    }

    @Override
    public void onFiltersClick() {
        ScheduleFilterFragment fragment = new ScheduleFilterFragment();
        Bundle bundle = new Bundle();
        getMainFragmentActivity().addFragment(fragment, bundle, EventFilterFragment.class.getName(), "Bottom", "Bottom");
    }


    @Override
    public void onSearchClick() {
        showSearchOverlay();
    }

    @Override
    public void onSortClick() {
    }

    @Override
    public void onClearFilters() {
        App.data.clearAllScheduleFilterValues();
        hideSearchOverlay();
        searchAndFilterViewSwitcher.refreshFilterUI();
        refreshList();
    }

    @Override
    public void onSearchCancel() {
        hideSearchOverlay();
        hideKeyboard();
        searchAndFilterViewSwitcher.refreshFilterUI();
        refreshList();
    }

    private void showSearchOverlay() {
        scheduleSearchOverlay.setVisibility(View.VISIBLE);
    }

    private void hideSearchOverlay() {
        scheduleSearchOverlay.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEmptySearchResults(SearchCompleteNoResultsEvent event) {
        if (event.getSearchCompleteNoResultsHost().equals(SearchCompleteNoResultsEvent.SEARCH_COMPLETE_NO_RESULTS_HOST.MeetingListFragment)) {
            showSearchOverlay();
        }
    }

    @Subscribe
    public void onSearchWithResults(SearchCompleteWithResultsEvent event) {
        hideSearchOverlay();
    }

    @Subscribe
    public void onSearch(ActionScheduleSearchEvent event) {
        if (TextUtils.isEmpty(event.getSearchText())) {
            refreshList();
            return;
        }
        mAdapter.setItems(App.data.searchInSchedule(event.getSearchText()));
        mAdapter.notifyDataSetChanged();

        int size = mAdapter.getItemCount();
        if (size == 0) {
            EventBus.getDefault().post(new SearchCompleteNoResultsEvent(SearchCompleteNoResultsEvent.SEARCH_COMPLETE_NO_RESULTS_HOST.MeetingListFragment));
        } else {
            EventBus.getDefault().post(new SearchCompleteWithResultsEvent());
        }
    }

    private void refreshList() {
        mAdapter.setItems(App.data.filterMyScheduleProgram());
        mAdapter.notifyDataSetChanged();
    }
}
