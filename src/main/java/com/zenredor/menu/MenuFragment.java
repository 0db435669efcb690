/*
 * Runs the main tabbed menu: a pager of up to five pages, a bottom toolbar of tab buttons with
 * unread badges, a top search bar and an overlay area. initResources binds the tabs, picks a start
 * tab from stored deeplink values and wires the search field. It then calls showContainer, where
 * the view model's feed check calls back to build or reuse a pager adapter, select the page and
 * refresh the toolbar. Tab numbers 0..4 and pager positions differ when the chat page is left out,
 * so pagePosition and tabNumber convert between them. The pager and badge views are static, so
 * static methods can change the page and badges from elsewhere, and they do nothing until the
 * views are bound.
 */
package com.zenredor.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.expofp.common.GlobalLocationProvider;
import com.expofp.pelvevik.PelveVikProvider;
import com.expofp.pelvevik.Mode;
import com.expofp.pelvevik.Settings;
import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.Utils;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.database.entity.thing.ThingEntity;
import com.zenredor.eventbus.ChatSearchEvent;
import com.zenredor.eventbus.ContainerChangedEvent;
import com.zenredor.eventbus.NoEventProgramEvent;
import com.zenredor.menu.chat.list.ChatListFragment;
import com.zenredor.menu.more.MoreFragment;
import com.zenredor.networking.BannerAdsEndpoint;
import com.zenredor.networking.EventProgramEndpoint;
import com.zenredor.ui.base.BasePagerFragment;
import com.zenredor.ui.commons.ext.ViewsExtKt;
import com.zenredor.ui.fragments.ScheduleFragment;
import com.zenredor.ui.homefeed.HomeFeedFragment;
import com.zenredor.ui.hostedBuyer.HostedBuyerInfoFragment;
import com.zenredor.ui.notifications.NotificationsListFragment;
import com.zenredor.ui.profile.ProfileFragment;
import com.zenredor.ui.search.GlobalSearchFragment;
import com.zenredor.ui.swipe.SwipeFragment;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.push.PushPayloadActionData;
import com.zenredor.util.widgets.CustomViewPager;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Listens to its own pager's page changes so the tab highlight, toolbar, search state and
 * notification read time stay in step with the visible page.
 */
@AndroidEntryPoint
public class MenuFragment extends Hilt_MenuFragment implements ViewPager.OnPageChangeListener {
    public static final String TAG = MenuFragment.class.getSimpleName();
    /**
     * Number of tabs in the toolbar. An adapter with fewer pages than this is taken to have no
     * chat page, while the hosted-buyer set always has exactly this many.
     */
    private static final int TAB_COUNT = 5;

    /**
     * Static so the static setCurrentPage and the tab/position helpers can reach it. Each
     * initResources call overwrites it with the pager of the newest view.
     */
    private static CustomViewPager mViewPager;
    /**
     * Replaced only when the wanted adapter type or chat flag changes, so a repeated feed check
     * keeps the existing pages and their state.
     */
    private MenuPagerAdapterNew mMenuPagerAdapter;

    FrameLayout mNotificationsContainer;
    /**
     * Static like the other badges so static toggles can reach it; it stays null until
     * initResources binds it, and the toggles return early in that case.
     */
    static ImageView unreadNotificationsIndicator;
    private static ImageView mUnreadMeetingsIndicator;
    private static ImageView mUnreadChatsIndicator;
    TextView mHomeTv;
    TextView mChatsTv;
    TextView mMeetingsTv;
    TextView mNotificationsText;
    TextView mMoreTv;
    FrameLayout mHomeLl;
    FrameLayout mChatsLl;
    FrameLayout mMoreFl;
    FrameLayout mMeetingsFl;
    ImageView mHomeBtn;
    ImageView mNotificationsButton;
    ImageView mChatsBtn;
    ImageView mMeetingsBtn;
    ImageView mMoreIv;
    private ImageView profileIcon;
    private View profileIconContainer;
    private ImageView eventIcon;
    private View eventIconContainer;
    private EditText globalSearch;
    private ImageButton clearSearchButton;
    private ViewGroup searchToolbar;
    private ImageView progressEdge;
    private ImageView progressDot;
    private TextView searchCancelButton;
    private View searchTopContainer;
    private ViewGroup overlayContainer;
    /**
     * Stores the long CHAT_ID extra as the conversation deeplink that initResources reads to open
     * on the chats tab. Bundle.getLong returns 0 when the key is missing, and 0 fails the
     * greater-than-zero start-tab test.
     */
    private final BroadcastReceiver mChatMessageReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            long userId = bundle.getLong("CHAT_ID");
            App.data.setUserIDConversationDeeplink(userId);
        }
    };
    /**
     * Reschedule and accept requests both store userID as the meeting deeplink, decline only sets
     * a flag, and any other request is ignored. The request names are compared without regard to
     * case.
     */
    private final BroadcastReceiver mMeetingsReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String request = bundle.getString("request");

            if (request.equalsIgnoreCase("reschedule_meeting")) {
                long userId = bundle.getLong("userID");
                App.data.setUserIDMeetingDeeplink(userId);
            } else if (request.equalsIgnoreCase("accept_meeting")) {
                long userId = bundle.getLong("userID");
                App.data.setUserIDMeetingDeeplink(userId);

            } else if (request.equalsIgnoreCase("decline_meeting")) {
                App.data.setDeclinedMeetingDeeplink(true);
            }
        }
    };
    /**
     * Passed to every adapter, so the pages are child fragments of this menu.
     */
    private FragmentManager childFragmentManager;

    private MenuViewModel menuViewModel;
    /**
     * Non-null while a search results fragment has been created and not yet removed; the focus
     * listener uses it to avoid adding a second one.
     */
    private GlobalSearchFragment currentGlobalSearchFrag;
    /**
     * Set only when the results fragment is actually added, and read by onBackClicked so back
     * closes the search first.
     */
    private boolean isShowingSearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner, so picture updates posted
        // to the parent manager under this key are delivered only while the fragment is started.
        setupResultListener();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registrations in setFragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mChatMessageReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMeetingsReceiver);
        super.onDestroy();
    }

    private void setupResultListener() {
        getParentFragmentManager().setFragmentResultListener("PROFILE_UPDATED_MENU_REQUEST_KEY", this, (key, bundle) -> {
            String pictureUrl = bundle.getString("PROFILE_UPDATED_MENU_BUNDLE_KEY");
            updateProfileIcon(pictureUrl);
        });
    }

    @Override
    public void initResources(View view) {
        // The view model is scoped to this fragment, so it lives across view rebuilds of the same
        // fragment.
        menuViewModel = new ViewModelProvider(this).get(MenuViewModel.class);

        mViewPager = parentView.findViewById(R.id.viewpager);
        childFragmentManager = getChildFragmentManager();

        Toolbar toolbar = parentView.findViewById(R.id.toolbar);
        mHomeBtn = toolbar.findViewById(R.id.toolbar_home_btn);
        mChatsBtn = toolbar.findViewById(R.id.toolbar_chats_btn);
        mNotificationsButton = toolbar.findViewById(R.id.toolbar_notifications_btn);
        mMeetingsBtn = toolbar.findViewById(R.id.toolbar_meetings_btn);
        mMoreIv = toolbar.findViewById(R.id.toolbar_more_iv);

        mUnreadChatsIndicator = toolbar.findViewById(R.id.toolbar_unread_chats_indicator);
        mUnreadMeetingsIndicator = toolbar.findViewById(R.id.toolbar_unread_meetings_indicator);
        unreadNotificationsIndicator = toolbar.findViewById(R.id.toolbar_unread_notifications_indicator);
        mHomeTv = toolbar.findViewById(R.id.toolbar_home_tv);
        mChatsTv = toolbar.findViewById(R.id.toolbar_chats_tv);
        mNotificationsText = toolbar.findViewById(R.id.toolbar_notifications_tv);
        mMeetingsTv = toolbar.findViewById(R.id.toolbar_meetings_tv);
        mMoreTv = toolbar.findViewById(R.id.toolbar_more_tv);

        mHomeLl = toolbar.findViewById(R.id.toolbar_home_fl);
        mChatsLl = toolbar.findViewById(R.id.toolbar_chats_fl);
        mNotificationsContainer = toolbar.findViewById(R.id.toolbar_notifications_fl);
        mMeetingsFl = toolbar.findViewById(R.id.toolbar_meetings_fl);
        mMoreFl = toolbar.findViewById(R.id.toolbar_more_fl);

        // Translations are optional; without them the labels from the layout stay.
        // searchCancelButton is bound in bindView, so bindView must run before this method.
        if (App.data.getTranslation() != null) {
            mHomeTv.setText(App.data.getTranslation().toolbarHome.toUpperCase());
            mChatsTv.setText(App.data.getTranslation().toolbarChats.toUpperCase());
            mNotificationsText.setText(App.data.getTranslation().toolbarNotifications.toUpperCase());
            mMeetingsTv.setText(App.data.getTranslation().toolbarMeetings.toUpperCase());
            mMoreTv.setText(App.data.getTranslation().toolbarMore.toUpperCase());
            searchCancelButton.setText(App.data.getTranslation().utilCancel);
        }

        // Every tab button hides the keyboard and passes a tab number, not a pager position;
        // setCurrentPage does the conversion.
        mHomeLl.setOnClickListener(v -> {
            hideKeyboard();
            setCurrentPage(0);
        });

        mChatsLl.setOnClickListener(v -> {
            hideKeyboard();
            setCurrentPage(1);
        });

        mMeetingsFl.setOnClickListener(v -> {
            hideKeyboard();
            // Schedule filters are reset each time the meetings tab is tapped, before the page is
            // shown.
            App.data.clearAllScheduleFilterValues();
            setCurrentPage(2);
        });

        mNotificationsContainer.setOnClickListener(v -> {
            hideKeyboard();
            setCurrentPage(3);
            // Opening the notifications tab also records the read time and hides its badge.
            setNotificationsRead();
        });

        mMoreFl.setOnClickListener(v -> {
            hideKeyboard();
            setCurrentPage(4);
        });

        setFonts();
        // The conversation deeplink is checked first, so with a chat id of 42 and a meeting id of
        // 7 both stored, the start tab is 1. A meeting deeplink opens on home, tab 0, and a
        // declined meeting on tab 2. None of these values is cleared here.
        int startTab;
        if (App.data.getUserIDConversationDeeplink() > 0) {
            startTab = 1;
        } else if (App.data.getUserIDMeetingDeeplink() > 0) {
            startTab = 0;
        } else if (App.data.isDeclinedMeetingDeeplink()) {
            startTab = 2;
        } else {
            startTab = 0;
        }

        // Gaining focus switches the bar into search mode. On the chats page no results fragment
        // is opened, because typed text filters the chat list instead; elsewhere one is opened
        // unless it already exists.
        globalSearch.setOnFocusChangeListener((view2, hasFocus) -> {
            if (hasFocus) {
                globalSearch.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                clearSearchButton.setVisibility(globalSearch.getText().length() > 0 ? View.VISIBLE : View.GONE);
                profileIconContainer.setVisibility(View.GONE);
                eventIconContainer.setVisibility(View.GONE);
                searchCancelButton.setVisibility(View.VISIBLE);
                if (!isShowingChats() && currentGlobalSearchFrag == null) {
                    showGlobalSearch();
                }
            }
        });

        globalSearch.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only text of three or more characters is forwarded: "ab" sends nothing and "abc"
                // sends a search. Shorter text, including clearing, leaves the last results in
                // place.
                if (charSequence.length() >= 3) {
                    // eventbus search
                    if (isShowingChats()) {
                        EventBus.getDefault().post(new ChatSearchEvent(charSequence.toString()));
                    } else {
                        setGlobalSearchFragmentResult(charSequence.toString());
                    }
                }
                // INVISIBLE here keeps the button's space while the field is empty, unlike the
                // GONE used when search mode starts or ends.
                clearSearchButton.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The search key only hides the keyboard, since the query has already been sent while
        // typing. It returns true to consume that action and false for any other action.
        globalSearch.setOnEditorActionListener((textView, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager in = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(globalSearch.getWindowToken(), 0);
                handled = true;
            }

            return handled;
        });
        // Update current fragments, select the start tab and load event program
        showContainer(startTab);
        // Runs after showContainer has started the pager setup.
        processPushActionIfNeeded();
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with the next view.
        menuViewModel.getHasNewNotifications().observe(getViewLifecycleOwner(), MenuFragment::toggleNotificationsIndicator);
    }

    /**
     * Its only step is the location provider setup.
     */
    private void initializeSupportConnectingLibraries() {
        initExpoFPSDK();
    }

    private void initExpoFPSDK() {
        // Skipped when the fragment has no activity or the feature is turned off in Properties.
        if (getActivity() == null || !Properties.getInstance().isPelveVikEnabled())
            return;
        Settings settings = new Settings("", "", "", Mode.IPS_AND_GPS);
        settings.setServiceNotificationInfo(getString(R.string.app_name) + " is running in the background", R.drawable.ic_outline_room_black_24);
        String playerId = "";
        // If the lookup throws or returns no device state, playerId keeps its initial value and is
        // still sent as an alias.
        try {
            @Nullable OSDeviceState deviceState = OneSignal.getDeviceState();
            if (deviceState != null) {
                playerId = deviceState.getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both aliases are set on the settings before the provider is built from them.
        settings.setAlias("onesignal_user_id", playerId);
        settings.setAlias("grip_user_id", App.getInstance().getCurrentUserIdString());
        // init must come before start. showContainer runs on every container change, so both run
        // again each time.
        GlobalLocationProvider.init(new PelveVikProvider(getActivity().getApplication(), settings));
        GlobalLocationProvider.start();
    }

    /**
     * Acts on the stored push action once the menu is ready, and only once: the menu is built
     * again each time the main screen starts.
     */
    private void processPushActionIfNeeded() {
        // The stored action is removed before it is opened, so it is dropped even if opening it
        // throws.
        PushPayloadActionData pushPayloadActionData = App.getInstance().getPushPayloadActionData();
        App.getInstance().removeCurrentPushActionData();
        openActionScreen(getContext(), pushPayloadActionData);
    }

    /**
     * Opens the screen a push, or a listed notification, points at. A view_profile action of type
     * chat opens the chat with the sender, and any other type opens the profile of the thing. For
     * meetings the URL field carries the meeting type. Unknown actions are ignored.
     */
    public static void openActionScreen(Context context, PushPayloadActionData pushPayloadActionData) {
        // Null data or an empty action does nothing.
        if (pushPayloadActionData != null && !TextUtils.isEmpty(pushPayloadActionData.getAction())) {
            switch (pushPayloadActionData.getAction()) {
                case "view_session":
                    String sessionId = pushPayloadActionData.getSessionId();
                    MainFragmentActivity.openSessionDetails(sessionId);
                    break;
                case "view_profile":
                    String type = pushPayloadActionData.getType();
                    if ("chat".equals(type)) {
                        long senderId = pushPayloadActionData.getFromThingId();
                        // The sender's thing id, not the thing id, picks the chat.
                        MainFragmentActivity.getInstance().showChatDialog(senderId, true);
                    } else {
                        long thingId = pushPayloadActionData.getThingId();
                        MainFragmentActivity.showNewProfileScreenFromBottom(thingId);
                    }
                    break;
                case "view_meeting":
                    long meetingId = pushPayloadActionData.getMeetingId();
                    String meetingType = pushPayloadActionData.getUrl();
                    // The thing id is passed along with the meeting id as the meeting's user.
                    long userId = pushPayloadActionData.getThingId();
                    MainFragmentActivity.showMeetingScreen(meetingId, meetingType, userId);
                    break;
                case "view_website":
                    String meetingURL = pushPayloadActionData.getUrl();
                    // The website link goes through the shared link handler with fixed labels for
                    // its source.
                    Utils.handleLinkClicks(context, meetingURL, "Notification", "PUSH_LINK", false);
                    break;
            }
        }
    }

    /**
     * Stores the current time as the last read time and hides the badge at once, without waiting
     * for the view model's next refresh.
     */
    private void setNotificationsRead() {
        App.data.setLastNotificationsReadTime(System.currentTimeMillis());
        toggleNotificationsIndicator(false);
    }

    private void initSearchToolbar() {
        // Runs on each container update, so these colours follow the current container's global
        // colour.
        clearSearchButton.setColorFilter(Properties.getInstance().getGlobalColor());
        searchCancelButton.setTextColor(Properties.getInstance().getGlobalColor());
    }

    /**
     * Checks the page's class rather than its index, so it holds for every adapter layout. It is
     * false until an adapter exists.
     */
    private boolean isShowingChats() {
        return mMenuPagerAdapter != null
                && mMenuPagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof ChatListFragment;
    }

    private void showGlobalSearch() {
        // A new instance is never added yet, so the isAdded test passes each time and only the
        // manager check can stop the add. commitAllowingStateLoss keeps the commit from throwing
        // after state has been saved.
        currentGlobalSearchFrag = GlobalSearchFragment.Companion.newInstance();
        if (!currentGlobalSearchFrag.isAdded() && getFragmentManager() != null) {
            FragmentTransaction fT = getFragmentManager().beginTransaction();
            fT.add(R.id.global_search_results_container, currentGlobalSearchFrag);
            fT.commitAllowingStateLoss();
            isShowingSearch = true;
        }
    }

    /**
     * The event icon is hidden, keeping its space, only in the pre or closed phase without a
     * closed scheduled phase. It is shown in the open phase and when there is no hosted-buyer
     * info.
     */
    private void updateEventContainerVisibility() {
        if (App.data.getHostedBuyerInfo() != null) {
            if ((App.data.getHostedBuyerInfo().isPrePhase()) || App.data.getHostedBuyerInfo().isClosedPhase()) {
                if (App.data.getHostedBuyerInfo().isClosedScheduledPhase()) {
                    eventIconContainer.setVisibility(View.VISIBLE);
                } else {
                    eventIconContainer.setVisibility(View.INVISIBLE);

                }
            } else {
                eventIconContainer.setVisibility(View.VISIBLE);

            }
        } else {
            eventIconContainer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same phase rule as the event icon, applied to the whole search bar.
     */
    private void updateSearchContainerVisibility() {
        if (App.data.getHostedBuyerInfo() != null) {
            if ((App.data.getHostedBuyerInfo().isPrePhase()) || App.data.getHostedBuyerInfo().isClosedPhase()) {
                if (App.data.getHostedBuyerInfo().isClosedScheduledPhase()) {
                    searchTopContainer.setVisibility(View.VISIBLE);
                } else {
                    searchTopContainer.setVisibility(View.INVISIBLE);

                }
            } else {
                searchTopContainer.setVisibility(View.VISIBLE);

            }
        } else {
            searchTopContainer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Clearing the text runs the text watcher with length 0, which forwards no search. Focus is
     * cleared last, and since the focus listener acts only on gaining focus, the search is not
     * reopened.
     */
    private void hideGlobalSearch() {
        removeSearchFragment();
        globalSearch.setGravity(Gravity.CENTER);
        clearSearchButton.setVisibility(View.GONE);
        profileIconContainer.setVisibility(View.VISIBLE);
        updateEventContainerVisibility();
        searchCancelButton.setVisibility(View.GONE);
        hideKeyboard();
        globalSearch.setText("");
        globalSearch.clearFocus();
        isShowingSearch = false;
    }

    /**
     * Does nothing when no results fragment exists. Nulling the field lets the next focus create a
     * fresh one.
     */
    private void removeSearchFragment() {
        if (currentGlobalSearchFrag != null && getFragmentManager() != null) {
            FragmentTransaction fT = getFragmentManager().beginTransaction();
            fT.remove(currentGlobalSearchFrag);
            fT.commitAllowingStateLoss();
            currentGlobalSearchFrag = null;
        }
    }

    /**
     * Keeps search mode open and brings the keyboard back. Empty text forwards no search, so the
     * previous results remain.
     */
    private void clearSearchText() {
        globalSearch.setText("");
        ViewsExtKt.showKeyboard(globalSearch);
    }

    /**
     * Takes a View only so it fits the click listener method reference in bindView.
     */
    private void cancelSearch(View v) {
        hideGlobalSearch();
    }

    /**
     * Registers both receivers and seeds the badges from the App counts: for example, 0 unread
     * messages hides the chat badge. The receivers are removed again in onDestroy.
     */
    public void setFragment() {
        // Intent Filter Message Chat
        IntentFilter mIntentFilterChat = new IntentFilter();
        mIntentFilterChat.addAction("CHAT_MESSAGE_RECEIVED");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mChatMessageReceiver, mIntentFilterChat);

        // Intent Filter Meetings
        IntentFilter mIntentMeetings = new IntentFilter();
        mIntentMeetings.addAction("MEETING_RECEIVED");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMeetingsReceiver, mIntentMeetings);

        toggleMeetingIndicator(App.getInstance().getActionNeededMeetings() > 0);
        toggleUnreadIndicator(App.getInstance().getUnreadMessagesCount() > 0);
        menuViewModel.refreshNotifications();

    }

    /**
     * The adapter is chosen only after the feed check calls back, so the pager stays without an
     * adapter until then, and the tab is turned into a page of that adapter. Paging is turned off
     * so tabs, not swipes, change pages. The lambda returns null to satisfy its Kotlin function
     * type.
     */
    private void initViewPager(int tab) {
        menuViewModel.checkUserFeed((hasFeed) -> {
            createAndSetAdapter(App.data.isChatEnabled(), tab, hasFeed);
            // Paging is switched off here, and onPageSelected switches it back on for every page
            // but the first.
            mViewPager.setOffscreenPageLimit(0);
            mViewPager.setPagingEnabled(false);
            // Setting, not adding, the listener means repeated feed callbacks leave only one
            // listener.
            mViewPager.setOnPageChangeListener(this);
            // Highlights from the pager's actual position after the adapter has chosen it.
            setNavbarAssets(mViewPager.getCurrentItem());
            return null;
        });
    }

    /**
     * Order matters: an open overlay swallows back without closing, then an open search closes,
     * then any page but the first returns to page 0, and only on page 0 does the base class handle
     * it. It returns true whenever it handled back.
     */
    public boolean onBackClicked() {
        if (overlayContainer.getChildCount() > 0) {
            return true;
        } else if (isShowingSearch) {
            hideGlobalSearch();
            return true;
        } else if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0);
            return true;
        } else {
            return super.onBackClicked();
        }

    }

    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Swiping is allowed on every page except page 0. Pages that are not BasePagerFragment fail
     * the cast and are skipped through the caught exception.
     */
    public void onPageSelected(int i) {
        mViewPager.setPagingEnabled(i != 0);
        setNavbarAssets(i);
        try {
            BasePagerFragment fragment = ((BasePagerFragment) mMenuPagerAdapter.getItem(i));
            fragment.onPageSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Converting to a tab number keeps this right with four pages: page 2 of a chatless set is
        // tab 3, notifications, and marks them read.
        if (tabNumber(i) == 3) {
            setNotificationsRead();
        }
        refreshToolbar();
        // Every page change closes the search and clears its text.
        hideGlobalSearch();
    }

    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Shows the page of a tab number. Does nothing before initResources has set the static pager.
     */
    public static void setCurrentPage(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(pagePosition(index));
        }
    }

    /**
     * Converts a tab number into a pager position. A page set without a chat page has four pages,
     * so every tab after home moves down by one: meetings tab 2 becomes page 1 and more tab 4
     * becomes page 3. The hosted-buyer set keeps five pages with chat on or off.
     */
    private static int pagePosition(int tab) {
        return tab > 0 && hasNoChatPage() ? tab - 1 : tab;
    }

    /** The reverse of pagePosition. */
    private static int tabNumber(int position) {
        // For example, page 3 of a four-page set is tab 4, more, and page 0 is always home.
        return position > 0 && hasNoChatPage() ? position + 1 : position;
    }

    /**
     * False with no adapter yet, so tab numbers pass through unchanged until pages exist. It needs
     * mViewPager to be set.
     */
    private static boolean hasNoChatPage() {
        return mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() < TAB_COUNT;
    }

    /**
     * Returns early while the badge is unbound, so callers may use it before the menu view exists.
     */
    public static void toggleUnreadIndicator(boolean isVisible) {
        if (mUnreadChatsIndicator == null)
            return;
        if (isVisible) {
            mUnreadChatsIndicator.setVisibility(View.VISIBLE);
        } else {
            mUnreadChatsIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The index is a pager position, not a tab number. It returns null until both the pager and an
     * adapter exist.
     */
    public Fragment getMenuViewPagerItem(int index) {
        if (mMenuPagerAdapter != null && mViewPager != null) {
            return mMenuPagerAdapter.getItem(index);
        }

        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // pass onActivityResult to the currently showing FragmentPage
        try {
            // Forwards the result to the page at the current position. Any exception, including
            // one from a missing adapter, is printed and the result is dropped.
            Fragment fragment = (Fragment) mMenuPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toggleMeetingIndicator(boolean isVisible) {
        if (mUnreadMeetingsIndicator == null)
            return;
        if (isVisible) {
            mUnreadMeetingsIndicator.setVisibility(View.VISIBLE);
        } else {
            mUnreadMeetingsIndicator.setVisibility(View.GONE);
        }
    }


    public static void toggleNotificationsIndicator(boolean isVisible) {
        if (unreadNotificationsIndicator == null)
            return;
        if (isVisible) {
            unreadNotificationsIndicator.setVisibility(View.VISIBLE);
        } else {
            unreadNotificationsIndicator.setVisibility(View.GONE);
        }
    }

    private void setFonts() {
        // Bold for the five tab labels, regular for the cancel text.
        FontExt.setFont(App.latoBold, mHomeTv, mChatsTv, mNotificationsText, mMeetingsTv, mMoreTv);
        FontExt.setFont(App.latoRegular, searchCancelButton);
    }

    /**
     * Each event resets the pager to the first page and reapplies the container's colours and ads.
     */
    @Subscribe
    public void onContainerChanged(ContainerChangedEvent event) {
        showContainer(0);
    }

    /**
     * The pager setup finishes in the feed-check callback, while the container colours, status bar
     * and location setup run right away. requireActivity throws if the fragment is not attached.
     */
    private void showContainer(int tab) {
        initViewPager(tab);
        updateContainer();
        // Also update status bar color
        requireActivity().getWindow().setStatusBarColor(Properties.getInstance().getGlobalColor());
        initializeSupportConnectingLibraries();
    }

    /**
     * Public so a container change handled elsewhere can reapply the colours, the visibility of
     * the event icon and search bar, the event program and the ads.
     */
    public void updateContainer() {
        initSearchToolbar();
        loadEventProgramIfNeeded();
        updateEventContainerVisibility();
        updateSearchContainerVisibility();
        BannerAdsEndpoint.getContainerAds();
    }


    private void loadEventProgramIfNeeded() {
        ContainerEntity container = App.getInstance().getCurrentContainer();
        // Boolean.TRUE.equals treats a null flag as false, so a container with no flag set posts
        // NoEventProgramEvent instead of loading.
        if (container != null && Boolean.TRUE.equals(container.isHasSessions())) {
            EventProgramEndpoint.getInstance().loadEventProgram();
        } else {
            EventBus.getDefault().post(new NoEventProgramEvent());
        }
    }

    private void setNavbarAssets(int index) {
        // With no activity nothing is changed, including the badge tints below.
        if (getActivity() == null) {
            return;
        }

        int mainColor = Properties.getInstance().getGlobalColor();
        // The active icons are tinted with the container colour, while the inactive ones keep
        // their own colours. All are loaded again on each call.
        int secondaryColor = getActivity().getResources().getColor(R.color.greyish_purple);

        Drawable DrawableActiveHome = getActivity().getResources().getDrawable(R.drawable.ic_active_home);
        UIUtils.setDrawableGlobalTint(DrawableActiveHome);
        Drawable DrawableActiveChats = getActivity().getResources().getDrawable(R.drawable.ic_active_chats);
        UIUtils.setDrawableGlobalTint(DrawableActiveChats);
        Drawable DrawableActiveMeeting = getActivity().getResources().getDrawable(R.drawable.ic_active_meeting);
        UIUtils.setDrawableGlobalTint(DrawableActiveMeeting);
        Drawable DrawableActiveNotifcation = getActivity().getResources().getDrawable(R.drawable.ic_active_notification);
        UIUtils.setDrawableGlobalTint(DrawableActiveNotifcation);
        Drawable DrawableActiveMore = getActivity().getResources().getDrawable(R.drawable.ic_active_more);
        UIUtils.setDrawableGlobalTint(DrawableActiveMore);

        Drawable DrawableInactiveHome = getActivity().getResources().getDrawable(R.drawable.ic_inactive_home);
        Drawable DrawableInactiveChats = getActivity().getResources().getDrawable(R.drawable.ic_inactive_chats);
        Drawable DrawableInactiveNotifcation = getActivity().getResources().getDrawable(R.drawable.ic_inactive_notifcation);
        Drawable DrawableInactiveMeeting = getActivity().getResources().getDrawable(R.drawable.ic_inactive_meeting);
        Drawable DrawableInactiveMore = getActivity().getResources().getDrawable(R.drawable.ic_inactive_more);

        // Turns a pager position back into a tab number so the right tab is highlighted. For
        // example, with chat disabled page 1 is the schedule, so tab is 2 and meetings lights
        // up. Any value outside 0..4 leaves all tab colours and icons unchanged.
        int tab = tabNumber(index);
        switch (tab) {
            case 0:
                mHomeTv.setTextColor(mainColor);
                mChatsTv.setTextColor(secondaryColor);
                mMeetingsTv.setTextColor(secondaryColor);
                mNotificationsText.setTextColor(secondaryColor);
                mMoreTv.setTextColor(secondaryColor);
                mHomeBtn.setImageDrawable(DrawableActiveHome);
                mMeetingsBtn.setImageDrawable(DrawableInactiveMeeting);
                mChatsBtn.setImageDrawable(DrawableInactiveChats);
                mNotificationsButton.setImageDrawable(DrawableInactiveNotifcation);
                mMoreIv.setImageDrawable(DrawableInactiveMore);
                break;
            case 1:
                mHomeTv.setTextColor(secondaryColor);
                mChatsTv.setTextColor(mainColor);
                mMeetingsTv.setTextColor(secondaryColor);
                mNotificationsText.setTextColor(secondaryColor);
                mMoreTv.setTextColor(secondaryColor);
                mHomeBtn.setImageDrawable(DrawableInactiveHome);
                mChatsBtn.setImageDrawable(DrawableActiveChats);
                mMeetingsBtn.setImageDrawable(DrawableInactiveMeeting);
                mNotificationsButton.setImageDrawable(DrawableInactiveNotifcation);
                mMoreIv.setImageDrawable(DrawableInactiveMore);
                break;
            case 2:
                mHomeTv.setTextColor(secondaryColor);
                mChatsTv.setTextColor(secondaryColor);
                mMeetingsTv.setTextColor(mainColor);
                mNotificationsText.setTextColor(secondaryColor);
                mMoreTv.setTextColor(secondaryColor);
                mHomeBtn.setImageDrawable(DrawableInactiveHome);
                mChatsBtn.setImageDrawable(DrawableInactiveChats);
                mMeetingsBtn.setImageDrawable(DrawableActiveMeeting);
                mNotificationsButton.setImageDrawable(DrawableInactiveNotifcation);
                mMoreIv.setImageDrawable(DrawableInactiveMore);
                break;
            case 3:
                mHomeTv.setTextColor(secondaryColor);
                mChatsTv.setTextColor(secondaryColor);
                mMeetingsTv.setTextColor(secondaryColor);
                mNotificationsText.setTextColor(mainColor);
                mMoreTv.setTextColor(secondaryColor);
                mHomeBtn.setImageDrawable(DrawableInactiveHome);
                mChatsBtn.setImageDrawable(DrawableInactiveChats);
                mMeetingsBtn.setImageDrawable(DrawableInactiveMeeting);
                mNotificationsButton.setImageDrawable(DrawableActiveNotifcation);
                mMoreIv.setImageDrawable(DrawableInactiveMore);
                break;
            case 4:
                mHomeTv.setTextColor(secondaryColor);
                mChatsTv.setTextColor(secondaryColor);
                mMeetingsTv.setTextColor(secondaryColor);
                mNotificationsText.setTextColor(secondaryColor);
                mMoreTv.setTextColor(mainColor);
                mHomeBtn.setImageDrawable(DrawableInactiveHome);
                mChatsBtn.setImageDrawable(DrawableInactiveChats);
                mMeetingsBtn.setImageDrawable(DrawableInactiveMeeting);
                mNotificationsButton.setImageDrawable(DrawableInactiveNotifcation);
                mMoreIv.setImageDrawable(DrawableActiveMore);
                break;
        }

        // The badges are retinted each time, so they follow the current container colour.
        mUnreadChatsIndicator.setColorFilter(Properties.getInstance().getGlobalColor());
        mUnreadMeetingsIndicator.setColorFilter(Properties.getInstance().getGlobalColor());
        unreadNotificationsIndicator.setColorFilter(Properties.getInstance().getGlobalColor());
    }

    private void refreshToolbar() {
        // The schedule page may show its first-time overlay each time the toolbar refreshes on it.
        if (mMenuPagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof ScheduleFragment) {
            doFirstTimeCheck();
        }
        // Whether the search bar shows depends on the current page, as reported by the adapter.
        searchToolbar.setVisibility(mMenuPagerAdapter.getShouldShowToolbar(mViewPager.getCurrentItem()) ? View.VISIBLE : View.GONE);

        ThingEntity currentUser = App.getInstance().getCurrentUser();
        if (currentUser != null) {
            updateProfileIcon(currentUser.getPictureUrl());
        }
        ContainerEntity container = App.getInstance().getCurrentContainer();
        // The tag holds the last loaded URL, so the image loads only when the thumbnail URL
        // changes. A repeat of the same URL does nothing, and a new one loads and replaces the
        // tag.
        if (container != null && container.getThumbnailUrl() != null && !container.getThumbnailUrl().equals(eventIcon.getTag())) {
            GlideUtils.loadImage(eventIcon, container.getThumbnailUrl(), ImageTransformType.ROUND_CORNERS_BIG, false);
            eventIcon.setTag(container.getThumbnailUrl());
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(" ");
        // The icon drawable is mutated so tinting it does not change other uses of the same
        // resource.
        Drawable iconSearch = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_search_icon).mutate();

        iconSearch.setBounds(0, 0, iconSearch.getIntrinsicWidth(), iconSearch.getIntrinsicHeight());
        UIUtils.setDrawableTint(iconSearch, UIUtils.lighten(Properties.getInstance().getGlobalColor(), 0.3));
        // The span covers the single leading space, so the icon stands in for that character at
        // the start of the hint.
        sb.setSpan(new ImageSpan(iconSearch), sb.length() - 1, sb.length(), 0);
        // With no chat page showing and no container name, the hint is the icon alone. This branch
        // reads translation fields without a null check.
        if (isShowingChats()) {
            sb.append(" ").append(App.data.getTranslation().searchChats);
        } else if (App.getInstance().getCurrentContainerName() != null) {
            sb.append(" ").append(App.data.getTranslation().searchEventPrefix).append(" ")
                    .append(App.getInstance().getCurrentContainerName());
        }
        globalSearch.setHint(sb);
        globalSearch.setTextColor(Properties.getInstance().getGlobalColor());
        globalSearch.setHintTextColor(Properties.getInstance().getGlobalColor());
        // The search bar's background must be a LayerDrawable, or this cast throws.
        UIUtils.setDrawableLayer1GlobalTint((LayerDrawable) searchTopContainer.getBackground());
        // The pulse animation restarts on every toolbar refresh.
        initProgressAnimation();
        UIUtils.setImageGlobalTint(progressEdge);
        UIUtils.setImageGlobalTint(progressDot);
    }

    private void updateProfileIcon(String pictureUrl) {
        // A null URL is treated the same as an empty one before loading.
        String picture = TextUtils.isEmpty(pictureUrl) ? "" : pictureUrl;
        GlideUtils.loadImage(profileIcon, picture, ImageTransformType.ROUND_CORNERS_BIG, true);
    }

    protected void initProgressAnimation() {
        Animation pulse = AnimationUtils.loadAnimation(App.getInstance(), R.anim.pulse);
        progressEdge.startAnimation(pulse);
    }

    private void onProfileClick(View v) {
        // Each click builds a new profile screen and adds it through the activity under this
        // fragment's TAG.
        ProfileFragment profileFragment = new ProfileFragment();
        getMainFragmentActivity().addFragment(profileFragment, null, TAG, "Right", "Right");
    }

    private void doFirstTimeCheck() {
        // The overlay is shown only while the first-time flag is set.
        if (App.data.isFirstTimeOnMeetings()) {
            showFirstTimeOverlay();
        }
    }

    private void showFirstTimeOverlay() {
        // Skipped when detached or when the event program is empty.
        if (getContext() == null || App.data.isEventProgramEmpty()) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_schedule_first_time_overlay, null);
        // The controller's close callback empties the overlay container. While it holds any view,
        // onBackClicked swallows back.
        new OverlayController(view, () -> overlayContainer.removeAllViews());
        overlayContainer.addView(view);
    }

    /**
     * Hosted-buyer info outside both the open and closed scheduled phases wins over the feed
     * check. Otherwise a feed picks the home feed set and no feed picks the regular set. For
     * example, with a feed and chat just turned off, the adapter is rebuilt with four pages and
     * tab 2 lands on page 1. The hosted-buyer set is reused whatever the chat flag is.
     */
    private void createAndSetAdapter(boolean chatEnabled, int tab, boolean hasFeed) {
        mChatsLl.setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        if (App.data.getHostedBuyerInfo() != null && (!App.data.getHostedBuyerInfo().isOpenPhase() && !App.data.getHostedBuyerInfo().isClosedScheduledPhase())) {
            if (mMenuPagerAdapter == null || mMenuPagerAdapter.getType() != MenuAdapterType.HOSTED_BUYER) {
                mMenuPagerAdapter = createAdapterForHostedBuyer();
                mViewPager.setAdapter(mMenuPagerAdapter);
            }
        } else if (hasFeed) {
            if (mMenuPagerAdapter == null ||
                    mMenuPagerAdapter.getType() != MenuAdapterType.HOME_FEED ||
                    mMenuPagerAdapter.isHasChat() != chatEnabled) {
                mMenuPagerAdapter = createAdapterForHomefeed(chatEnabled);
                mViewPager.setAdapter(mMenuPagerAdapter);
            }
        } else {
            if (mMenuPagerAdapter == null ||
                    mMenuPagerAdapter.getType() != MenuAdapterType.REGULAR ||
                    mMenuPagerAdapter.isHasChat() != chatEnabled) {
                mMenuPagerAdapter = createRegularAdapter(chatEnabled);
                mViewPager.setAdapter(mMenuPagerAdapter);
            }
        }
        mViewPager.setCurrentItem(pagePosition(tab));
        refreshToolbar();
    }

    /**
     * The page order follows the tab order, with the chat page left out when chat is off; that gap
     * is what pagePosition shifts around.
     */
    private MenuPagerAdapterNew createRegularAdapter(boolean chatEnabled) {
        MenuPagerAdapterNew adapter = new MenuPagerAdapterNew(childFragmentManager, MenuAdapterType.REGULAR, chatEnabled);
        adapter.addItem(new SwipeFragment(), true);
        if (chatEnabled) {
            adapter.addItem(new ChatListFragment(), true);
        }
        adapter.addItem(new ScheduleFragment(), false);
        adapter.addItem(new NotificationsListFragment(), true);
        adapter.addItem(new MoreFragment(), true);
        return adapter;
    }

    /**
     * Same layout as the regular set, with the home feed as the first page.
     */
    private MenuPagerAdapterNew createAdapterForHomefeed(boolean chatEnabled) {
        MenuPagerAdapterNew adapter = new MenuPagerAdapterNew(childFragmentManager, MenuAdapterType.HOME_FEED, chatEnabled);
        adapter.addItem(new HomeFeedFragment(), true);
        if (chatEnabled) {
            adapter.addItem(new ChatListFragment(), true);
        }
        adapter.addItem(new ScheduleFragment(), false);
        adapter.addItem(new NotificationsListFragment(), true);
        adapter.addItem(new MoreFragment(), true);
        return adapter;
    }

    /**
     * Four info pages fill tabs 0..3 and more is tab 4, so all five positions match the tab
     * numbers directly.
     */
    private MenuPagerAdapterNew createAdapterForHostedBuyer() {
        MenuPagerAdapterNew adapter = new MenuPagerAdapterNew(childFragmentManager, MenuAdapterType.HOSTED_BUYER);
        adapter.addItem(new HostedBuyerInfoFragment(), false);
        adapter.addItem(new HostedBuyerInfoFragment(), false);
        adapter.addItem(new HostedBuyerInfoFragment(), false);
        adapter.addItem(new HostedBuyerInfoFragment(), false);
        adapter.addItem(new MoreFragment(), true);
        return adapter;
    }

    @Override
    protected void bindView(View view) {
        profileIcon = view.findViewById(R.id.profile_icon);
        profileIconContainer = view.findViewById(R.id.profile_icon_container);
        eventIcon = view.findViewById(R.id.event_icon);
        eventIconContainer = view.findViewById(R.id.event_icon_container);
        globalSearch = view.findViewById(R.id.global_search);
        clearSearchButton = view.findViewById(R.id.clear_search);
        searchToolbar = view.findViewById(R.id.top_toolbar);
        searchCancelButton = view.findViewById(R.id.search_cancel_button);
        searchTopContainer = view.findViewById(R.id.search_top_container);
        overlayContainer = view.findViewById(R.id.overlay_container);
        progressEdge = view.findViewById(R.id.menu_progress_edge);
        progressDot = view.findViewById(R.id.menu_progress_dot);
        clearSearchButton.setOnClickListener(v -> clearSearchText());
        searchCancelButton.setOnClickListener(this::cancelSearch);
        profileIconContainer.setOnClickListener(this::onProfileClick);
    }

    /**
     * Sends the query to the parent manager under this key; the search results fragment is
     * expected to listen for it.
     */
    private void setGlobalSearchFragmentResult(String search) {
        Bundle result = new Bundle();
        result.putString("GLOBAL_SEARCH_BUNDLE_KEY", search);
        getParentFragmentManager().setFragmentResult("GLOBAL_SEARCH_REQUEST_KEY", result);
    }

    @Override
    public int getLayoutResource() {
        // Layout inflated for this menu, holding the pager, the toolbar, the search bar and the
        // overlay container.
        return R.layout.fragment_menu;
    }
}
