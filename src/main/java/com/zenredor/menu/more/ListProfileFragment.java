/*
 * Shows one paged list of users for the interest type given in the fragment's arguments. Pages are
 * loaded from the REST wrapper as the user scrolls, and server-side search results replace what
 * the adapter shows while a query is active. Each type keeps its own list in userListsMap, reached
 * through getUserList, while search results go to searchResults. The scroll listener, getData,
 * searchData and getSearchData share page, searchPage, listEmpty and loadingPage. For "scanned",
 * offline badge ids and stored scans are listed first, then merged with server results, which also
 * update the stored scans.
 */
package com.zenredor.menu.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.RestCallback;
import at.intros.api.exception.NoInternetException;
import at.intros.api.models.Scan;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.eventbus.ConnectionToUserChangedEvent;
import com.zenredor.eventbus.swipe.SwipeRemovedEvent;
import com.zenredor.eventbus.swipe.SwipeSuccessfulEvent;
import com.zenredor.ui.fragments.BaseFragmentNew;
import com.zenredor.ui.thing.UserHelper;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ListProfileFragment extends BaseFragmentNew {

    public static final String TAG = ListProfileFragment.class.getName();
    /**
     * One list per interest-type key; getUserList creates entries lazily, and the scanned merge
     * may replace an entry with the list returned by replaceExistingUser.
     */
    private final Map<String, List<User>> userListsMap = new HashMap<>();
    public String url = "";
    public String layout = "";
    /**
     * page is the number sent with both list and search requests; searchPage is reset and
     * incremented alongside it but is not passed to any request here.
     */
    public int page = 1;
    public int searchPage = 1;
    public String searchText = "";
    public String interestedType = "interested";
    public LinearLayoutManager mLayoutManager;
    public RecommendationAdapter listExpandedAdapter;
    //views
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private EditText searchEt;
    private RecyclerView listExpandedRv;

    private ImageView activityMainLoadingEdgeIv;
    private ProgressBar listExpandPb;
    private ProgressBar listSearchPb;
    private FrameLayout loadingAnimationFl;
    private Animation pulse;

    /**
     * Written and read only inside onScrolled to decide whether the last row is visible.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * listEmpty is set once a request returns zero users and stops scroll paging until searchData
     * resets it; loadingPage is true while a request is in flight so scrolling does not start a
     * second one.
     */
    private boolean listEmpty = false;
    private boolean loadingPage = false;
    private final List<User> searchResults = new ArrayList<>();
    private BroadcastReceiver deleteReceiver;
    private ImageButton clearSearchButton;
    /**
     * Position of the row last opened through the profile screen, read by the delete broadcast; -1
     * means none recorded.
     */
    public int usersListDeletedPos = -1;

    @Override
    public void initResources(View view) {

        // Registered on the local broadcast manager and unregistered in onDestroyView, so it only
        // receives while the view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Removes the recorded row only for the interested_in_you list; the size check
                // keeps a stale position from throwing IndexOutOfBoundsException.
                if (usersListDeletedPos != -1 && listExpandedAdapter != null && interestedType.equalsIgnoreCase("interested_in_you")) {
                    if (usersListDeletedPos < getUserList(interestedType).size()) {
                        getUserList(interestedType).remove(usersListDeletedPos);
                        listExpandedAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new IntentFilter("BROADCAST_RECOMMENDATION_LIST_DELTE"));

        // getArguments() is dereferenced without a null check, so the fragment must be created
        // with an arguments bundle.
        url = getArguments().getString("url");
        layout = getArguments().getString("layout");
        page = 1;
        // Blanked first so a type matching none of the branches below shows no title text.
        toolbarTitle.setText(" ");
        // Without the bundle key the type stays at its default, "interested".
        if (getArguments().getString("BUNDLE_INTERESTED_TYPE") != null)
            interestedType = getArguments().getString("BUNDLE_INTERESTED_TYPE");
        if (interestedType.equalsIgnoreCase("interested_in_you")) {
            toolbarTitle.setText(App.data.getTranslation().homeInterestedInYou);
        } else if (interestedType.equalsIgnoreCase("interested")) {
            toolbarTitle.setText(App.data.getTranslation().homeInterested);
        } else if (interestedType.equalsIgnoreCase("skipped")) {
            toolbarTitle.setText(App.data.getTranslation().homeSkipped);
        } else if (interestedType.equalsIgnoreCase("scanned_you")) {
            toolbarTitle.setText(App.data.getTranslation().scannedByListLabel);
        } else if (interestedType.equalsIgnoreCase("scanned")) {
            toolbarTitle.setText(App.data.getTranslation().scannedListLabel);
        }
        pulse = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse);
        activityMainLoadingEdgeIv.setVisibility(View.VISIBLE);
        activityMainLoadingEdgeIv.startAnimation(pulse);

        searchEt.setHint(App.data.getTranslation().exhibitorListSearchForName);
        searchEt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                // One or two characters start nothing; three or more search, and an emptied field
                // reloads the normal list because searchData sees an empty searchText. Typing "a",
                // "ab", "abc" sends one request, on "abc".
                if (s.toString().length() >= 3) {
                    searchText = searchEt.getText().toString();
                    searchData();
                } else if (s.toString().length() == 0) {
                    searchText = "";
                    searchData();
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action submits any length, including the one- or
                // two-character text the watcher ignores.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = searchEt.getText().toString();
                    searchData();
                    return true;
                }
                return false;
            }
        });
        listExpandedAdapter = new RecommendationAdapter(getUserList(interestedType), (pos) -> {

            hideKeyboard();

            // Rows whose id is null or -1, such as the offline-scan placeholders built in getData,
            // do nothing when tapped.
            if (pos < getUserList(interestedType).size())
                if (getUserList(interestedType).get(pos) != null)
                    if (getUserList(interestedType).get(pos).getId() != null)
                        if (getUserList(interestedType).get(pos).getId() != -1) {

                            // Stays -1 if the adapter returns no item for this position.
                            long thingId = -1L;

                            User user = listExpandedAdapter.getItem(pos);

                            if (user != null) {
                                thingId = user.getId();
                            }

                            // interested_in_you opens the chat dialog; every other type opens the
                            // profile screen and records the position for the delete broadcast.
                            if ("interested_in_you".equalsIgnoreCase(interestedType)) {
                                MainFragmentActivity.getInstance().showInterestedInYouChatDialog(thingId);
                            } else {
                                usersListDeletedPos = pos;
                                MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(thingId);
                            }
                        }
        });

        listExpandedRv.setAdapter(listExpandedAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        listExpandedRv.setLayoutManager(mLayoutManager);
        // Posted so the decorations are recomputed after the first layout pass.
        listExpandedRv.post(new Runnable() {
            @Override
            public void run() {
                listExpandedRv.invalidateItemDecorations();
            }
        });
        listExpandedRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls check for the end. With 5 visible children, the first
                // visible at 15 and 20 items, 5 + 15 >= 20 requests the next page.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!listEmpty && !loadingPage) {
                            // Both counters advance; getData and getSearchData each send page.
                            page++;
                            searchPage++;
                            if (searchText.length() == 0) {
                                getData();
                            } else {
                                getSearchData();
                            }
                        }
                    }
                }
            }
        });

        // Initial load with page 1.
        getData();
    }

    @Override
    public void onStop() {
        // Stops the pulse animation started in initResources.
        if (activityMainLoadingEdgeIv != null) {
            activityMainLoadingEdgeIv.clearAnimation();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Nulled after unregistering so a second onDestroyView does not unregister again.
        if (deleteReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(deleteReceiver);
            deleteReceiver = null;
        }
        super.onDestroyView();
    }

    private void clearSearch(View v) {
        searchEt.getText().clear();
    }

    @Subscribe
    public void onUserConnectionsChanged(ConnectionToUserChangedEvent event) {
        // Reloads with the current page value, so after scrolling to page 3 this re-requests page
        // 3 and, for non-scanned types, appends it to the existing list.
        getData();
    }

    @Override
    public void setFragment() {
    }

    public void getData() {
        listExpandPb.setVisibility(View.VISIBLE);
        // Cleared again in every callback so paging can resume.
        loadingPage = true;

        //grab scanResults from temp;
        if (interestedType.equalsIgnoreCase("scanned") && page == 1) {

            getUserList(interestedType).clear();

            for (String scannedOfflineBadgeId : App.data.getScannedOfflineBadgeIds()) {
                User user = UserHelper.INSTANCE.simpleUser(
                        -1L,
                        App.data.getTranslation().scanListHeader + " " + scannedOfflineBadgeId,
                        App.data.getTranslation().scanListWaitingForConnection,
                        ""
                );

                getUserList(interestedType).add(user);
            }

            // The search progress and loading overlay are hidden here because local scanned rows
            // are ready to show before the server replies.
            if (listSearchPb != null) {
                listSearchPb.setVisibility(View.GONE);
                loadingAnimationFl.setVisibility(View.GONE);
            }

            for (Scan scanResult : App.data.getSuccessfulScans()) {
                if (scanResult != null)
                    if (scanResult.getThingId() != null) {

                        User user = UserHelper.INSTANCE.simpleUser(
                                scanResult.getThingId(),
                                scanResult.getName() != null ? scanResult.getName() : "",
                                scanResult.getHeadline() != null ? scanResult.getHeadline() : "",
                                scanResult.getProfileImageUrl() != null ? scanResult.getProfileImageUrl() : ""
                        );

                        getUserList(interestedType).add(user);
                    }
            }
        }

        // The request is sent for every type, including scanned after its local rebuild.
        RetrofitApiWrapper.getInstance().getInterestList(interestedType, App.getInstance().getCurrentContainerId(), page, new RestCallback<List<User>>() {

            @Override
            public void onSuccess(List<User> usersList) {

                if (loadingAnimationFl != null) {
                    listExpandPb.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);
                }

                loadingPage = false;
                // An empty page marks the end of the list for scroll paging.
                if (usersList.size() == 0) {
                    listEmpty = true;
                }

                // Each server user is matched to a stored scan by id. A match updates that scan
                // and the existing row in place, and a miss adds both a new stored scan and a new
                // row.
                if (interestedType.equalsIgnoreCase("scanned")) {

                    for (int i = 0; i < usersList.size(); i++) {

                        User serverUser = usersList.get(i);
                        Scan scanResult = null;

                        for (Scan storedScan : App.data.getSuccessfulScans()) {
                            // Long.equals compares the ids by value rather than by reference.
                            if (serverUser.getId().equals(storedScan.getThingId())) {
                                scanResult = storedScan;
                                break;
                            }
                        }

                        if (scanResult != null) {

                            // The stored scan takes the server's name, headline and picture, with
                            // scan id "0".
                            scanResult.setScanId("0");
                            scanResult.setName(serverUser.getName());
                            scanResult.setHeadline(serverUser.getHeadline());
                            scanResult.setProfileImageUrl(serverUser.getPictureUrl());

                            Long thingId = serverUser.getId();
                            String profileImageUrl = serverUser.getPictureUrl();
                            String headline = serverUser.getHeadline();
                            String name = serverUser.getName();

                            List<User> updatedList = UserHelper.INSTANCE.replaceExistingUser(
                                    getUserList(interestedType),
                                    thingId,
                                    profileImageUrl,
                                    headline,
                                    name
                            );

                            // Stored back so later getUserList calls return the updated list.
                            userListsMap.put(interestedType, updatedList);
                        } else {
                            Scan newScan = new Scan("0", serverUser.getName(), serverUser.getId());
                            newScan.setHeadline(serverUser.getHeadline());
                            newScan.setProfileImageUrl(serverUser.getPictureUrl());
                            App.data.addSuccessfulScan(newScan);
                            Log.d(TAG, "usersList add: " + serverUser);
                            getUserList(interestedType).add(serverUser);
                        }
                    }
                } else {
                    // Other types replace on page 1 and append afterwards: 20 users on page 1 plus
                    // 15 on page 2 give 35 rows.
                    if (page == 1) {
                        getUserList(interestedType).clear();
                    }
                    getUserList(interestedType).addAll(usersList);
                }

                // Points the adapter back at the per-type list, which also ends any display of
                // searchResults.
                listExpandedAdapter.setUserList(getUserList(interestedType));
                listExpandedAdapter.notifyDataSetChanged();

                if (listSearchPb != null) {
                    listSearchPb.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {

                if (loadingAnimationFl != null) {
                    listExpandPb.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);
                }
                // page keeps its incremented value, so after page 2 fails the next scroll to the
                // end asks for page 3.
                loadingPage = false;
                Log.e(TAG, message);
            }

            @Override
            public void onNetworkError(Throwable t) {
                loadingPage = false;
                loadingAnimationFl.setVisibility(View.GONE);
                listExpandPb.setVisibility(View.GONE);
                Log.e(TAG, String.valueOf(t.getMessage()));
                // When offline, the per-type list as built so far is shown again, for scanned that
                // includes the locally rebuilt rows.
                if (t instanceof NoInternetException) {
                    listExpandedAdapter.setUserList(getUserList(interestedType));
                    listExpandedAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void searchData() {
        // Every new query or cleared field restarts paging from page 1 and re-enables scroll
        // paging.
        page = 1;
        searchPage = 1;
        listEmpty = false;
        if (searchText.length() == 0) {
            // Redraws before the reload, while the adapter still holds whichever list it showed
            // last.
            listExpandedAdapter.notifyDataSetChanged();
            getData();
        } else {
            getSearchData();
        }
    }

    public void getSearchData() {
        listSearchPb.setVisibility(View.VISIBLE);
        loadingPage = true;
        RetrofitApiWrapper.getInstance().getInterestedSearchList(interestedType, App.getInstance().getCurrentContainerId(), searchText, page, new RestCallback<List<User>>() {

            @Override
            public void onSuccess(List<User> usersList) {

                if (listSearchPb != null) {
                    listSearchPb.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);
                }

                loadingPage = false;
                // An empty first page still falls through and clears searchResults; an empty later
                // page returns and keeps the rows already shown.
                if (usersList.size() == 0) {
                    listEmpty = true;
                    if (page > 1) {
                        return;
                    }
                }
                // Search page 1 replaces what the adapter shows and later pages are added to it;
                // the stored per-type lists are left untouched.
                if (page == 1) {
                    // Only search page 1 discards earlier results; later pages extend them.
                    searchResults.clear();
                }
                searchResults.addAll(usersList);
                // The adapter shows searchResults until getData runs and points it back at the
                // per-type list.
                listExpandedAdapter.setUserList(searchResults);
                listExpandedAdapter.notifyDataSetChanged();

                if (listSearchPb != null) {
                    listSearchPb.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(int code, String message) {

                if (listSearchPb != null) {
                    listSearchPb.setVisibility(View.GONE);
                    loadingAnimationFl.setVisibility(View.GONE);

                }
                // As in getData, page stays incremented after a failed search request.
                loadingPage = false;
                Log.e(TAG, message);
            }

            @Override
            public void onNetworkError(Throwable t) {
                {
                    loadingPage = false;
                    Log.e(TAG, String.valueOf(t.getMessage()));
                    if (listSearchPb != null) {
                        listSearchPb.setVisibility(View.GONE);
                        loadingAnimationFl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void onViewClicked() {
        // Back arrow: pops the back stack, then hides the keyboard through the main activity.
        popActivityBackStack();
        MainFragmentActivity mainActivity = getMainFragmentActivity();
        mainActivity.hideKeyboard();
    }

    /**
     * Never returns null: a missing key gets a new empty list, and repeated calls with the same
     * key return the same instance until an entry is replaced.
     */
    public List<User> getUserList(String key) {
        if (userListsMap.get(key) == null) {
            userListsMap.put(key, new ArrayList<User>());
        }
        return userListsMap.get(key);
    }

    @Subscribe
    public void onConnectionsChanged(SwipeRemovedEvent e) {
        // A removed swipe reloads the list with the current page, like a connection change.
        getData();
    }

    @Subscribe
    public void onConnectionsChanged(SwipeSuccessfulEvent e) {
        // A successful swipe also reloads the list with the current page.
        getData();
    }

    @Override
    protected void bindView(View view) {
        // initResources dereferences these views, so they must be bound before it runs.
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbar = view.findViewById(R.id.toolbar);
        searchEt = view.findViewById(R.id.search_et);
        activityMainLoadingEdgeIv = view.findViewById(R.id.activity_main_loading_edge_iv);
        loadingAnimationFl = view.findViewById(R.id.loading_animation_fl);
        listExpandedRv = view.findViewById(R.id.attendee_list_rv);
        listExpandPb = view.findViewById(R.id.attendee_list_pb);
        listSearchPb = view.findViewById(R.id.search_pb);
        clearSearchButton = view.findViewById(R.id.search_clear_button);

        View leftBackArrowContainer = view.findViewById(R.id.toolbar_back_arrow_container);
        // The clear button empties the field, which the text watcher turns into a reload of the
        // unfiltered list.
        clearSearchButton.setOnClickListener(v -> clearSearch(v));
        leftBackArrowContainer.setOnClickListener(v -> onViewClicked());
    }

    @Override
    public int getLayoutResource() {
        // Layout inflated for this fragment and bound by bindView.
        return R.layout.fragment_list_interested;
    }
}
