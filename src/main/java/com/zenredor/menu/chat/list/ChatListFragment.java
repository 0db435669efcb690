/*
 * Shows the user's chats in a paged list with pull-to-refresh, and switches the same list to paged
 * search results when a search event arrives. getData fetches one page of chats into the shared
 * App.data list, rebuilds the unread total and the menu indicator, and points the adapter at that
 * list. getSearchData keeps its results in the local searchItems list instead. Both loaders share
 * the isLoading flag, so a second load is skipped while one is pending. The scroll listener raises
 * page or searchPage before calling the matching loader. Reloads also come from resume, refresh,
 * page selection, an UPDATE_CHAT_LIST local broadcast and event-bus events.
 */
package com.zenredor.menu.chat.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.intros.api.RestCallback;
import at.intros.api.models.ChatItem;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.ChatSearchEvent;
import com.zenredor.eventbus.ConnectionToUserChangedEvent;
import com.zenredor.menu.MenuFragment;
import com.zenredor.menu.chat.ChatItemHelper;
import com.zenredor.ui.base.BasePagerFragment;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChatListFragment extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener
{
    private final String TAG = "ChatListFragment";

    // views
    private ProgressBar fragmentChatListPb;
    private RecyclerView fragmentChatListRv;
    private SwipeRefreshLayout srl;
    private TextView toolbarTitle;

    /**
     * Created lazily by getInstance and then reused, so its page counters, search text and loaded
     * items persist between calls.
     */
    private static ChatListFragment instance;
    private LinearLayoutManager layoutManager;
    private ChatListAdapter chatListAdapter;

    // Pagination
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Both page counters are 1-based, and page 1 is the one that replaces earlier results instead
     * of appending to them.
     */
    private int searchPage = 1;
    private Integer page = 1;
    /**
     * An empty value means the list shows stored chats; any other value means it shows search
     * results, which decides what scrolling pages.
     */
    private String searchText = "";
    private final List<ChatItem> searchItems = new ArrayList<>();
    /**
     * Set before a request starts and cleared in every callback path of both loaders, which is
     * what lets the early returns drop overlapping loads.
     */
    private boolean isLoading = false;
    private final boolean listEmpty = false;

    // Empty List
    private LinearLayout mEmptyChatsLl;
    private TextView mEmptyChatsTv;
    private ImageView mEmptyChatIcon;

    public static ChatListFragment getInstance() {
        if (instance == null) instance = new ChatListFragment();
        return instance;
    }

    // ------------------------------------------------------------------------------------
    // ::. BaseFragment Methods
    // --------------------------------------

    @Override protected void bindView(View view) {
        fragmentChatListPb =  view.findViewById(R.id.fragment_chat_list_pb);
        fragmentChatListRv =  view.findViewById(R.id.fragment_chat_list_rv);
        toolbarTitle =  view.findViewById(R.id.toolbar_title);
    }

    /**
     * Registered in onResume and unregistered in onDestroy; each broadcast reloads the current
     * chat page.
     */
    private final BroadcastReceiver mUpdateChatsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    };

    @Override public int getLayoutResource() {
        return R.layout.fragment_chat_list;
    }

    // ------------------------------------------------------------------------------------
    // ::. BaseFragment - LifeCycle Methods
    // --------------------------------------

    @Override
    public void initResources(View view) {
        layoutManager = new LinearLayoutManager(getActivity());
        fragmentChatListRv.setLayoutManager(layoutManager);
        chatListAdapter = new ChatListAdapter(App.data.getChatItems(), position -> {
            // The adapter may show search results, so the tapped chat is found in App.data by user.
            ChatItem chat = chatListAdapter.getItem(position);
            // Subtract the opened chat's new messages from the unread count
            App.getInstance().setUnreadMessagesCount(App.getInstance().getUnreadMessagesCount() - chat.getNewMessagesCount());
            if(App.getInstance().getUnreadMessagesCount() == 0) { MenuFragment.toggleUnreadIndicator(false); }

            // Matches by thingId and marks only the first stored chat that matches; if the tapped
            // chat is not in App.data, as with a search result not yet loaded there, nothing is
            // marked read.
            for (int i = 0; i < App.data.getChatItems().size(); i++) {
                if (chat.getThingId().equals(App.data.getChatItems().get(i).getThingId())) {
                    App.data.setChatItems(ChatItemHelper.INSTANCE.setRead(App.data.getChatItems(), i));
                    break;
                }
            }
            getMainFragmentActivity().showChatDialog(chat, false);
            chatListAdapter.notifyDataSetChanged();
        });

        fragmentChatListRv.setAdapter(chatListAdapter);

        // Add listener to RecyclerView on scroll
        fragmentChatListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger loading, so scrolling back up never fetches a
                // page.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // When the last item is on screen, the next page of what the list shows is
                    // fetched: of the search results while a search shows, else of the chats.
                    // Example: 10 items, 6 visible starting at position 4 gives 6 + 4 >= 10.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (searchText.isEmpty()) {
                            // The progress bar is shown only for chat paging; search paging has no
                            // visible loading cue.
                            fragmentChatListPb.setVisibility(View.VISIBLE);
                            page++;
                            getData();
                        } else {
                            searchPage++;
                            getSearchData();
                        }
                    }
                }
            }
        });

        // init the srl
        srl = view.findViewById(R.id.srl);
        srl.setOnRefreshListener(this);
        srl.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryLight,
                R.color.theme_yellow
        );

        // Empty List Views
        mEmptyChatsLl = (LinearLayout) view.findViewById(R.id.chats_empty_view);
        mEmptyChatsTv = (TextView) view.findViewById(R.id.chats_empty_view_tv);
        mEmptyChatIcon = (ImageView) view.findViewById(R.id.empty_chat_icon);

        mEmptyChatsTv.setText(App.data.getTranslation().emptyChatListDescription);
        toolbarTitle.setText(App.data.getTranslation().conversationTitle);

        FontExt.setFont(App.latoRegular, mEmptyChatsTv);
        FontExt.setFont(App.latoBold, toolbarTitle);

        // Set theme color on the empty list icon
        UIUtils.setImageTint(mEmptyChatIcon, Properties.getInstance().getGlobalColor());
    }

    @Override
    public void setFragment() {
        // Resetting both counters makes getData treat the response as page 1, so the stored chats
        // are cleared and refilled.
        page = 1;
        searchPage = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUpdateChatsReceiver, new IntentFilter("UPDATE_CHAT_LIST"));

        // Get Chats
        getData();
    }

    // Loads the current page of chats; also triggered by the UPDATE_CHAT_LIST broadcast.
    public void getData() {
        // While a load is pending, only the refresh spinner is stopped, so a pull-to-refresh does
        // not stay spinning; the pending request's callbacks finish the work.
        if (isLoading) {
            srl.setRefreshing(false);
            return;
        }; isLoading = true;
        if (srl != null) { srl.setRefreshing(true); }

        // The request uses the page value at call time, but onSuccess reads page again to decide
        // whether to clear the stored chats.
        RetrofitApiWrapper.getInstance().getChatList(page, new RestCallback<List<ChatItem>>() {
            @Override
            public void onSuccess(List<ChatItem> data) {
                // Once the fragment is detached, the response is dropped without touching views or
                // App.data, and only the flag is cleared.
                if (getActivity() == null) {
                    isLoading = false;
                    return;
                }

                // update ui empty view
                mEmptyChatsLl.setVisibility(View.VISIBLE);

                // Page 1 replaces the stored chats, and later pages are appended. For example,
                // page 2 adds its items after those already kept from page 1.
                if(page == 1) { App.data.getChatItems().clear(); }
                App.data.getChatItems().addAll(data);
                int newMessagesCount = 0;
                // The unread total is rebuilt from all stored chats, so earlier pages still count
                // toward the total and the indicator.
                for(ChatItem chat : App.data.getChatItems()) { newMessagesCount += chat.getNewMessagesCount(); }
                App.getInstance().setUnreadMessagesCount(newMessagesCount);
                // The indicator is on exactly when the rebuilt total is nonzero. For example,
                // chats with 2 and 0 new messages give 2, which turns it on.
                MenuFragment.toggleUnreadIndicator(newMessagesCount != 0 ? true : false);

                if (getActivity() != null && mEmptyChatsLl != null) {
                    if(App.data.getChatItems().size() != 0) { mEmptyChatsLl.setVisibility(View.GONE); }
                    else { mEmptyChatsLl.setVisibility(View.VISIBLE); }

                    // Pointing the adapter back at App.data's list undoes any earlier switch to
                    // searchItems.
                    chatListAdapter.setChatItems(App.data.getChatItems());
                    chatListAdapter.notifyDataSetChanged();
                    // The chats replace any search results, so scrolling pages the chats again.
                    searchText = "";
                }
                onComplete();
            }

            @Override
            public void onError(int code, String message) {
                // A server error changes no data; it only stops the spinners and clears the flag.
                onComplete();
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                // The network-failure path does not go through onComplete; it repeats the spinner
                // and flag reset inline and also updates the empty view from the chats already
                // stored.
                Log.e(TAG, String.valueOf(throwable.getMessage()));
                isLoading = false;

                if (getActivity() != null && srl != null && fragmentChatListPb != null) {
                    getActivity().runOnUiThread(() -> {
                        if (getActivity() == null) {
                            return;
                        }
                        srl.setRefreshing(false);
                        fragmentChatListPb.setVisibility(View.GONE);
                    });
                }

                if (getActivity() != null && mEmptyChatsLl != null) {
                    if(App.data.getChatItems().size() != 0) {
                        mEmptyChatsLl.setVisibility(View.GONE);
                    }
                    else { mEmptyChatsLl.setVisibility(View.VISIBLE); }
                }
            }

            private void onComplete() {
                // The view updates are posted with runOnUiThread so they run on the main thread
                // whatever thread delivers the callback.
                if (getActivity() != null && srl != null && fragmentChatListPb != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                            fragmentChatListPb.setVisibility(View.GONE);
                        }
                    });
                }
                isLoading = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // The search text is cleared only when this load succeeds, so after a successful refresh,
        // scrolling pages chats again.
        page = 1;
        searchPage = 1;
        getData();
    }

    @Override
    public void onPageSelected() {
        // The indicator is hidden at once; a successful getData then sets it again from the
        // fetched totals.
        MenuFragment.toggleUnreadIndicator(false);

        // Get Chats
        getData();
    }

    @Override
    public void onDestroy() {
        if (mUpdateChatsReceiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUpdateChatsReceiver);
        super.onDestroy();
    }

    // chat search
    @Subscribe
    public void onChatSearch(ChatSearchEvent chatSearchEvent) {
        // A new search starts at page 1, so its first response clears the previous results.
        searchPage = 1;
        searchText = chatSearchEvent.getText();

        getSearchData();
    }

    public void getSearchData() {
        // A search that arrives while any load is pending is not queued, and searchText keeps the
        // new value for later paging.
        if (isLoading) {
            return;
        }
        isLoading = true;

        RetrofitApiWrapper.getInstance().getChatSearchList(searchText, searchPage, new RestCallback<List<ChatItem>>() {
            @Override
            public void onSuccess(List<ChatItem> data) {
                // Search results are never stored in App.data; page 1 replaces the shown results
                // and any later page is appended to them. Pull-to-refresh or a broadcast brings
                // back the full list.
                if (searchPage == 1) { searchItems.clear(); }
                searchItems.addAll(data);
                chatListAdapter.setChatItems(searchItems);
                chatListAdapter.notifyDataSetChanged();

                if (srl != null) { srl.setRefreshing(false); }
                isLoading = false;
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, String.valueOf(message));
                isLoading = false;
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                // Network failures take the same path as server errors: the message is logged and
                // the flag is cleared.
                this.onError(100, throwable.getMessage());
            }
        });
    }

    // reload the chats when connections to users change
    @Subscribe
    public void onUserConnectionsChanged(ConnectionToUserChangedEvent event) {
        getData();
    }
}
