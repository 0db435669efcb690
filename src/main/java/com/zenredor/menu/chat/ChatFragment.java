/*
 * Shows a one-to-one chat with another user, plus a single overlay slot above the messages for
 * either a connect prompt, the next upcoming meeting, or a request-meeting button. initResources
 * reads the target user from the arguments, wires the input, then initChat starts two chains: the
 * message load, which finishes in onMessagesLoaded, and getUserInfo → getConnectionToUser →
 * refreshConnectionUI or getMeetingData. Messages live in the shared store
 * App.data.getChatMessages(thingId), which addChatMessage appends to before posting. The EventBus
 * subscribers react to loaded messages, swipe results, failed calls and meeting changes. When the
 * users are not connected, a send first creates the connection and then posts the message.
 */
package com.zenredor.menu.chat;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.intros.api.RestCallback;
import at.intros.api.commons.NetworkUtils;
import at.intros.api.exception.NoInternetException;
import at.intros.api.models.Answer;
import at.intros.api.models.ChatItem;
import at.intros.api.models.ChatMessage;
import at.intros.api.models.Connection;
import at.intros.api.models.ConnectionStatus;
import at.intros.api.models.HostedBuyerInfo;
import at.intros.api.models.Meeting;
import at.intros.api.models.MeetingStatus;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ChatMessagesLoadedEvent;
import com.zenredor.eventbus.ConnectionToUserChangedEvent;
import com.zenredor.eventbus.MeetingChangedOrCreatedEvent;
import com.zenredor.eventbus.swipe.SwipeSuccessfulEvent;
import com.zenredor.menu.MenuFragment;
import com.zenredor.menu.meetings.CreateMeetingFragment;
import com.zenredor.menu.meetings.MeetingFragment;
import com.zenredor.menu.meetings.MeetingUtil;
import com.zenredor.networking.ChatEndpoint;
import com.zenredor.ui.ChatInterestedInYourPanel;
import com.zenredor.ui.dialog.DefaultDialog;
import com.zenredor.ui.fragments.BaseFragmentNew;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.adapters.ChatAdapter;
import com.zenredor.util.retrofit.RetrofitApiWrapper;
import com.zenredor.util.widgets.ErrorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatFragment extends BaseFragmentNew {
    /**
     * Uses the fully qualified class name as the log tag for every Log call in this class.
     */
    public static final String TAG = ChatFragment.class.getName();

    /**
     * View references stay null until initResources runs, which is why setSendBtn and the scroll
     * helpers check for null before using them.
     */
    private TextView mTitleTv, mEmptyNameTv, mEmptyHeadlineTv;
    private ImageView mEmptyImageIv, chatIv;
    private Toolbar toolbar;
    private LinearLayout mBackArrowLl;
    private LinearLayout mEmptyLl;
    private EditText inputEt;
    private ListView lv;
    private SwipeRefreshLayout srl;
    /**
     * Created once by initList with thingId; stays null when initChat takes the no-arguments path,
     * and pickView treats a null adapter as an empty chat.
     */
    private ChatAdapter adapter;
    private ImageButton sendBtn;
    
    @Override
    public void initResources(View view) {

        toolbar = view.findViewById(R.id.toolbar);
        mTitleTv = toolbar.findViewById(R.id.toolbar_title);
        mBackArrowLl = toolbar.findViewById(R.id.toolbar_back_arrow_ll);
        mBackArrowLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before popping so it doesn't stay open over the previous
                // screen.
                hideKeyboard();
                getFragmentManager().popBackStack();
                // The soft input mode belongs to the activity window, so it is set back to
                // ADJUST_PAN on exit; otherwise the ADJUST_RESIZE set below would stay in force on
                // other screens.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // Tell the chat list to refresh
                Intent intent = new Intent("UPDATE_CHAT_LIST");
                // onBackClicked sends the same broadcast, so both the toolbar arrow and the system
                // back path notify the listener.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        });
        mEmptyLl = view.findViewById(R.id.empty_view_ll);
        mEmptyImageIv = view.findViewById(R.id.empty_view_image_iv);
        mEmptyNameTv = view.findViewById(R.id.empty_view_name_tv);
        mEmptyHeadlineTv = view.findViewById(R.id.empty_view_headline_tv);
        chatIv = view.findViewById(R.id.fragment_chat_toolbar_iv);
        meetingOverlay = view.findViewById(R.id.meeting_overlay);
        mEmptyLl.setVisibility(View.GONE);
        FontExt.setFont(App.latoBold, mTitleTv, mEmptyNameTv);
        FontExt.setFont(App.latoRegular, mEmptyHeadlineTv);

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input field and the
        // newest messages stay visible above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        chatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to open when there is no ChatItem and no positive id; thingId stays 0
                // when the fragment has no arguments.
                if (chatItem == null && thingId <=0) {
                    return;
                }
                // Prefers the ChatItem's thingId when one was passed; otherwise uses the USER_ID
                // argument.
                MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(chatItem == null ? thingId : chatItem.getThingId().intValue());
            }
        });

        if (getArguments() != null) {
            // A serialized ChatItem takes priority over the separate CHAT_ID and USER_ID extras.
            chatItem = (ChatItem) getArguments().getSerializable("BUNDLE_CHATITEM");
            if (chatItem == null) {
                // Bundle.getLong returns 0 for a missing key, so a bundle without CHAT_ID gives
                // chatId 0, which still passes the chatId != -1 test in initChat.
                chatId = getArguments().getLong("CHAT_ID");
                thingId = getArguments().getLong("USER_ID");
            } else {
                // With a ChatItem, chatId and thingId both take its thingId, so the two ids are
                // equal on this path.
                chatId = chatItem.getThingId().intValue();
                thingId = chatItem.getThingId().intValue();
            }
        }

        inputEt = view.findViewById(R.id.fragment_chat_et);
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // userNotConnected stays false until getConnectionToUser answers, so a send before
                // that answer goes straight to addChatMessage.
                if (userNotConnected) {
                    createConnectionThenSendMessage(inputEt.getText().toString());
                } else {
                    // The second argument records whether the network was reachable at the moment
                    // of sending, which decides whether a local copy of the message is appended
                    // right away.
                    addChatMessage(inputEt.getText().toString(), NetworkUtils.isNetworkAvailable(getContext()));
                }
                // Returning true consumes every editor action, whatever its actionId; blank text
                // is filtered inside addChatMessage rather than here.
                return true;
            }
        });
        inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The 500 ms delay gives the keyboard-driven resize time to finish before
                    // jumping to the last item; chatIv serves only as a view to post on the UI
                    // thread.
                    chatIv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fastScrollToBottom();
                        }
                    }, 500);

                }
            }
        });

        lv = view.findViewById(R.id.fragment_chat_lv);
        srl = view.findViewById(R.id.fragment_chat_srl);
        // Pull-to-refresh is switched off; srl is used only as a loading indicator through
        // setRefreshing.
        srl.setEnabled(false);
        srl.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryLight, R.color.theme_yellow);

        inputEt.setHint(App.data.getTranslation().conversationInputHint);

        sendBtn = view.findViewById(R.id.fragment_chat_send_btn);
        // The tint list lets the icon colour follow the enabled state that setSendBtn toggles.
        sendBtn.setImageTintList(UIUtils.getTextGlobalToGreyColorList());
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branching as the keyboard action, so the button and the IME send behave
                // identically.
                if (userNotConnected) {
                    createConnectionThenSendMessage(inputEt.getText().toString());
                } else {
                    addChatMessage(inputEt.getText().toString(), NetworkUtils.isNetworkAvailable(getContext()));
                }

            }
        });

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every keystroke so the button is enabled only while there is
                // non-blank text.
                setSendBtn();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initChat();

        FontExt.setFont(App.latoRegular, inputEt);
    }

    private View mToolbar;

    /**
     * Tapping anywhere on the toolbar opens the same profile as tapping the avatar; mToolbar looks
     * up the same R.id.toolbar view as the toolbar field.
     */
    @Override
    protected void bindView(final View v) {
        mToolbar = v.findViewById(R.id.toolbar);
        mToolbar.setOnClickListener(view -> onToolbackClick());
    }

    private void onToolbackClick() {
        // Same guard as the avatar click: it needs either a ChatItem or a positive thingId.
        if (chatItem == null && thingId <= 0) {
            return;
        }
        MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(chatItem == null ? thingId : chatItem.getThingId().intValue());
    }

    /**
     * Read only by the chatId != -1 check in initChat.
     */
    private long chatId;

    private ChatItem chatItem;
    /**
     * The other user's id; it keys the message store and is passed to the user lookup, the
     * connection lookup, the message posts and the answer post.
     */
    private long thingId = 0;

    /**
     * When a ChatItem exists, its cached name and picture are shown at once, and getUserInfo later
     * overwrites them with server data. With arguments, the list is created, the spinner started
     * and the load issued; the spinner stops in onMessagesLoaded or onApiCallFailed. Without
     * arguments, pickView shows the empty state because the adapter is still null.
     */
    private void initChat() {
        if (chatItem != null) {
            initUserInfo(chatItem.getName(), chatItem.getPictureUrl());
        }
        getUserInfo();
        if (getArguments() != null && chatId != -1) {
            initList();
            srl.setRefreshing(true);
            loadAllMessages();
        } else {
            pickView();
            Toast.makeText(getActivity(), "Couldn't find chat messages. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    private User otherUser;

    /**
     * On success it stores otherUser, which refreshConnectionUI later hands to the panel,
     * refreshes the header and empty view, and only then chains the connection lookup. Both error
     * callbacks do nothing, so a failed user load also leaves the overlay empty.
     */
    private void getUserInfo() {
        RetrofitApiWrapper.getInstance().getUser(App.getInstance().getCurrentContainerId(), thingId, new RestCallback<User>() {
            @Override
            public void onSuccess(User user) {
                otherUser = user;
                initUserInfo(otherUser.getName(), otherUser.getPictureUrl());
                initEmptyView(otherUser.getName(), otherUser.getHeadline(), otherUser.getPictureUrl());
                getConnectionToUser();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNetworkError(Throwable t) {

            }
        });
    }

    private Connection connectionWithUser;
    private boolean userNotConnected = false;

    private void getConnectionToUser() {
        RetrofitApiWrapper.getInstance().getConnectionToUser(App.getInstance().getCurrentContainerId(), App.getInstance().getCurrentUserId(), thingId, new RestCallback<Connection>() {
            @Override
            public void onSuccess(final Connection connection) {
                connectionWithUser = connection;
                // Any status other than CONNECTED counts as not connected and routes later sends
                // through createConnectionThenSendMessage.
                userNotConnected = connectionWithUser.getStatus() != ConnectionStatus.CONNECTED;
                if (userNotConnected) {
                    // Not connected shows the connect panel; connected goes on to the meeting
                    // overlay. Only one of the two ever fills meetingOverlay from this call.
                    refreshConnectionUI();
                } else {
                    getMeetingData();
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNetworkError(Throwable t) {

            }
        });
    }

    private void refreshConnectionUI() {
        // Called from an async callback, so the fragment may already be detached; without a
        // context the panel cannot be built.
        if (getContext() == null) return;
        interestedInYourPanel = new ChatInterestedInYourPanel(getContext());
        interestedInYourPanel.setUser(otherUser);

        // meetingOverlay holds one child at a time; the panel replaces whatever meeting or request
        // view was there.
        meetingOverlay.removeAllViews();
        meetingOverlay.addView(interestedInYourPanel);
    }

    private void initUserInfo(String userName, String pictureURL) {
        // Header avatar uses rounded corners, while the empty-state picture below uses a circle.
        GlideUtils.loadImage(chatIv, pictureURL, ImageTransformType.ROUND_CORNERS, true);
        mTitleTv.setText(userName);
    }

    /**
     * Fills the empty state from the server's User data, including the headline that the
     * ChatItem-based overload does not provide.
     */
    private void initEmptyView(String name, String headline, String pictureURL) {
        mEmptyNameTv.setText(name);
        mEmptyHeadlineTv.setText(headline);
        GlideUtils.loadImage(mEmptyImageIv, pictureURL, ImageTransformType.CIRCLE, true);
    }

    @Override
    public boolean onBackClicked() {
        // Broadcast before delegating, so the chat list is told to refresh even when super handles
        // the back press.
        Intent intent = new Intent("UPDATE_CHAT_LIST");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        return super.onBackClicked();
    }

    @Override
    public void setFragment() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_chat;
    }

    /**
     * Re-syncs the send button with whatever text the field holds when the fragment comes back to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSendBtn();
    }

    /**
     * Non-null only after refreshConnectionUI has run; the swipe and failure handlers treat null
     * as the panel not being shown.
     */
    private ChatInterestedInYourPanel interestedInYourPanel;

    @Subscribe
    public void onSwipeSuccess(final SwipeSuccessfulEvent event) {
        if (interestedInYourPanel == null) return; // Panel isnt even visible

        // On interest, the panel shows the connected state, and after 2500 ms getMeetingData
        // replaces it in the overlay with a meeting or request view. On skip, the panel stays,
        // showing the skipped state.
        if (event.isInterested()) {
            interestedInYourPanel.showConnected();
            interestedInYourPanel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMeetingData();
                }
            }, 2500);
        } else {
            interestedInYourPanel.showSkipped();
        }
    }

    @Subscribe
    public void onApiCallFailed(final ApiCallFailedEvent event) {
        // The spinner is stopped for any failed call, while the panel reacts only to failures
        // tagged TAG_POST_SWIPE.
        srl.setRefreshing(false);
        if ("TAG_POST_SWIPE".equals(event.getTag())) {
            if (interestedInYourPanel == null) return; // Panel isnt even visible
            interestedInYourPanel.showCallFailed();
        }
    }

    protected void setSendBtn() {
        if (sendBtn != null && inputEt != null) {
            // The trimmed check decides on its own: for "  " the length is 2 but the trimmed text
            // is empty, so the button stays disabled.
            sendBtn.setEnabled(inputEt.getText().toString().length() != 0 && !TextUtils.isEmpty(inputEt.getText().toString().trim()));
        }
    }

    /**
     * Dereferences adapter without a null check, so it relies on initList having run. The input
     * and button stay disabled until one of the callbacks re-enables them. A retry passes false,
     * so the message is never appended to the local store a second time.
     */
    protected void addChatMessage(String msg, boolean createLocalChatMessage) {
        // Blank text returns before anything is disabled, which keeps the input usable.
        if (TextUtils.isEmpty(msg.trim())) return;
        // Disabling both the button and the field blocks duplicate sends while the post is in
        // flight.
        sendBtn.setEnabled(false);
        inputEt.setEnabled(false);
        adapter.notifyDataSetChanged();
        updateListAndSmoothScrollToBottom();
        // Clearing the text fires onTextChanged → setSendBtn, which sees an empty field and keeps
        // the button disabled.
        inputEt.setText("");

        if (createLocalChatMessage) {
            // The local copy has id 0 and the current user as sender; it appears in the list
            // before the server answers.
            ChatMessage message = new ChatMessage(0, App.getInstance().getCurrentUserId(), msg);
            App.data.getChatMessages(thingId).add(message);
            adapter.notifyDataSetChanged();
            updateListAndFastScrollToBottom();
        }

        // Switches from the empty state to the list once the local copy has been added.
        pickView();
        Log.d(TAG, "Send chat!");
        RetrofitApiWrapper.getInstance().postChatMessagesCall(thingId, App.getInstance().getCurrentUserId(), msg, new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(final MessageReturn messageReturn) {
                // The callback can arrive after the view is destroyed, so widgets are touched only
                // while getView() is non-null.
                if (getView() != null) {
                    setSendBtn();
                    inputEt.setEnabled(true);
                    srl.setRefreshing(false);
                }


                Log.d(TAG, "On resposne success");

                if (getView() == null) {
                    return;
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(final int code, final String message) {
                if (getView() != null) {
                    setSendBtn();
                    inputEt.setEnabled(true);
                    srl.setRefreshing(false);
                }
                // A 404 clears the whole local message list for thingId, including the optimistic
                // copy, and tells the user they are not connected.
                if (code == 404) {
                    App.data.getChatMessages(thingId).clear();
                    adapter.notifyDataSetChanged();
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "You are not connected to this user", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (getActivity() != null) {
                        DefaultDialog.Builder builder = new DefaultDialog.Builder(getActivity());
                        builder.setMessage(App.data.getTranslation().errorConnectionAlert);
                        builder.setLeftButton(App.data.getTranslation().utilCancel, null);
                        // Retry re-enters addChatMessage with false, so the optimistic copy added
                        // on the first attempt is not duplicated.
                        builder.setRightButton(App.data.getTranslation().utilRetry, () -> {
                            addChatMessage(msg, false);
                        });
                        builder.setDialogType(DefaultDialog.TYPE.EVENT);
                        builder.show();
                    }
                }
            }

            @Override
            public void onNetworkError(final Throwable t) {
                // For NoInternetException the text is put back into the field so the user can
                // resend it by hand; other failures get the dialog with Retry instead.
                if (t instanceof NoInternetException) {
                    inputEt.setEnabled(true);
                    inputEt.setText(msg);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), App.data.getTranslation().errorConnectionAlert, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    inputEt.setEnabled(true);
                    if (getActivity() != null) {
                        DefaultDialog.Builder builder = new DefaultDialog.Builder(getActivity());
                        builder.setMessage(App.data.getTranslation().errorConnectionAlert);
                        builder.setLeftButton(App.data.getTranslation().utilCancel, null);
                        builder.setRightButton(App.data.getTranslation().utilRetry, () -> {
                            addChatMessage(msg, false);
                        });
                        builder.setDialogType(DefaultDialog.TYPE.EVENT);
                        builder.show();
                    }
                }
            }
        });
    }

    /**
     * Posts a "yes" answer for thingId to create the connection, and sends the message only after
     * that succeeds. On success, ConnectionToUserChangedEvent informs other subscribers and the
     * panel is hidden before sending. On either failure the message is not sent, and the text
     * stays in the field.
     */
    private void createConnectionThenSendMessage(String msg) {
        RetrofitApiWrapper.getInstance().postAnswerManual(App.getInstance().getCurrentContainerId(), "yes", thingId, new RestCallback<Answer>() {
            @Override
            public void onSuccess(final Answer answer) {
                EventBus.getDefault().post(new ConnectionToUserChangedEvent());
                if (interestedInYourPanel != null)
                    interestedInYourPanel.hideAnimated();
                // Passes true without checking the network, so a local copy is always appended on
                // this path.
                addChatMessage(msg, true);
            }

            @Override
            public void onError(final int code, final String message) {
                Log.e(TAG, message);
            }

            @Override
            public void onNetworkError(final Throwable t) {
                ErrorUtils.showAndLogError(lv, "Error while creating connection", t.getMessage());
                t.printStackTrace();
            }
        });
    }

    /**
     * The first call creates the adapter and registers an observer that runs pickView on every
     * notifyDataSetChanged, keeping the empty view and the list in step with the data. Later calls
     * only refresh and jump to the end.
     */
    private void initList() {
        if (adapter == null) {
            adapter = new ChatAdapter(getActivity(), thingId);
            lv.setAdapter(adapter);
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    pickView();
                }
            });
            fastScrollToBottom();
        } else {
            updateListAndFastScrollToBottom();
        }
    }

    @Subscribe
    public void onMessagesLoaded(final ChatMessagesLoadedEvent event) {
        adapter.notifyDataSetChanged();
        srl.setRefreshing(false);
        updateListAndFastScrollToBottom();
    }

    private void loadAllMessages() {
        // Nothing is read back from this call; the list refresh and the spinner stop happen in
        // onMessagesLoaded.
        ChatEndpoint.getInstance().getChatMessages(thingId);
    }

    protected void updateListAndSmoothScrollToBottom() {
        if (adapter == null || lv == null) {
            return;
        }

        // make sure we are currently at the very bottom of the messages before we smooth scroll down
        boolean shouldPerformSmoothScroll = lv.getChildCount() > 0 && lv.getLastVisiblePosition() == lv.getAdapter().getCount() - 1
                && lv.getChildAt(lv.getChildCount() - 1).getBottom() <= lv.getHeight();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (shouldPerformSmoothScroll) {
            smoothScrollToBottom();
        } else {
            // If an earlier smooth scroll set the flag and the list still isn't on the last item,
            // it jumps there with setSelection; the flag is then cleared whichever way this branch
            // goes.
            if (lv.getAdapter() != null && shouldHaveSmoothScrolledToBottomIfAndroidWasntSoFragmented && (lv.getLastVisiblePosition() != (lv.getAdapter().getCount() - 1))) {
                lv.setSelection(adapter.getCount() - 1);
            }
            shouldHaveSmoothScrolledToBottomIfAndroidWasntSoFragmented = false;
        }
    }

    /**
     * Set when a smooth scroll starts and consumed by the next non-smooth update, so an animated
     * scroll that stopped short still ends on the last item.
     */
    boolean shouldHaveSmoothScrolledToBottomIfAndroidWasntSoFragmented = false;

    private void smoothScrollToBottom() {
        if (lv == null || adapter == null) {
            return;
        }
        shouldHaveSmoothScrolledToBottomIfAndroidWasntSoFragmented = true;
        lv.smoothScrollToPosition(adapter.getCount() - 1);
    }


    protected void updateListAndFastScrollToBottom() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // pickView is also run by the adapter observer; calling it here keeps the visibility
            // right even before that observer is registered.
            pickView();
        }
        fastScrollToBottom();
    }

    private void fastScrollToBottom() {
        if (lv != null && adapter != null) {
            // setSelection jumps without animation, unlike smoothScrollToBottom.
            lv.setSelection(adapter.getCount() - 1);
        }
    }

    /**
     * Fills the empty state from the ChatItem and clears the headline. With no ChatItem it leaves
     * whatever the three-argument overload set. pickView calls it every time the chat is empty.
     */
    private void initEmptyView() {
        if (chatItem != null) {
            GlideUtils.loadImage(mEmptyImageIv, chatItem.getPictureUrl(), ImageTransformType.CIRCLE, true);
            mEmptyNameTv.setText(chatItem.getName());
            mEmptyHeadlineTv.setText("");
        }
    }

    private void pickView() {
        // A null adapter counts as empty, which is what happens when initChat found no arguments.
        if (adapter == null || adapter.getCount() <= 0) {
            initEmptyView();
            mEmptyLl.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps only pending or accepted meetings that start in the future, sorts them by start time,
     * and shows the soonest one. With none, it hides the current overlay and asks for the user
     * again to decide on the request button. A null list changes nothing, and errors are only
     * logged.
     */
    public void getMeetingData() {
        long cid = App.getInstance().getCurrentContainerId();
        RetrofitApiWrapper.getInstance().getMeetingWithUser(chatItem == null ? thingId : chatItem.getThingId().intValue(), cid, new RestCallback<List<Meeting>>() {
            @Override
            public void onSuccess(final List<Meeting> meetings) {
                if (meetings != null) {
                    ArrayList<Meeting> filteredMeetings = new ArrayList<>();
                    for (Meeting meeting : meetings) {
                        // Skips every meeting that is neither pending nor accepted.
                        if (!meeting.isPending() && !meeting.isAccepted())
                            continue;

                        // The comparison is strict, so a meeting starting at this very millisecond
                        // or earlier is dropped.
                        if (meeting.getDateStartMillis() > System.currentTimeMillis())
                            filteredMeetings.add(meeting);
                    }
                    Collections.sort(filteredMeetings, new MeetingStartTimeComparatorAsc());
                    if (filteredMeetings.size() == 0) {
                        // hideMeeting only slides the old view out; it stays attached until
                        // showRequestMeeting or another show call replaces it.
                        hideMeeting();
                        RetrofitApiWrapper.getInstance().getUser(App.getInstance().getCurrentContainerId(), chatItem == null ? thingId : chatItem.getThingId().intValue(), new RestCallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                // The button appears only when getCanMeet is exactly 1; any other
                                // value leaves the overlay without a request option.
                                if (user.getCanMeet().intValue() != 1) {
                                    return;
                                }
                                HostedBuyerInfo hostedInfo = App.data.getHostedBuyerInfo();
                                // A missing HostedBuyerInfo does not block the button; only an
                                // info object that is outside its open phase does.
                                if (hostedInfo != null && !hostedInfo.isOpenPhase()) {
                                    return;
                                }
                                showRequestMeeting(user);
                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onNetworkError(Throwable t) {

                            }
                        });
                        return;
                    }

                    // After the ascending sort, index 0 is the soonest upcoming meeting.
                    Meeting meetingToShow = filteredMeetings.get(0);

                    showMeeting(meetingToShow);
                }
            }

            @Override
            public void onError(final int code, final String message) {
                Log.e(TAG, message);
            }

            @Override
            public void onNetworkError(final Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Single-slot container: every show method calls removeAllViews before adding, so it holds at
     * most one overlay.
     */
    private ViewGroup meetingOverlay;

    private void showRequestMeeting(User user) {
        // Reached through two nested async callbacks, so the fragment may already be detached or
        // removed by then.
        if (isDetached() || isRemoving() || getContext() == null) {
            return;
        }

        if (MeetingUtil.getInstance() == null) return;

        // Inflated with a null parent, so layout_* attributes on the layout's root are not
        // applied, and addView gives it the container's default params.
        View requestOverlay = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_request_meeting, null);
        TextView textView = requestOverlay.findViewById(R.id.text);
        FontExt.setFont(App.latoBold, textView);
        textView.setText(App.data.getTranslation().matchMutualRequestButton);
        // On tap, the pending-meeting count is checked before opening CreateMeetingFragment. When
        // the limit is hit, "[limit]" in the text is replaced with the number, so a limit of 3
        // yields "3" in the toast.
        requestOverlay.setOnClickListener(v -> {
            MeetingUtil.getInstance().getPendingMeetingCount(new MeetingUtil.OnMeetingLimit() {
                @Override
                public void onMeetingLimitNotHit() {
                    Bundle args = new Bundle();
                    args.putSerializable("user", user);
                    getMainFragmentActivity().addFragment(new CreateMeetingFragment(), args, CreateMeetingFragment.class.getName(), "Right", "Left");
                }

                @Override
                public void onPendingMeetingLeft(int limit) {
                    Toast.makeText(requireContext(), App.data.getTranslation().pendingMeetingLimitReached.replace("[limit]", String.valueOf(limit)), Toast.LENGTH_LONG).show();
                }
            });
        });
        meetingOverlay.removeAllViews();
        meetingOverlay.addView(requestOverlay);

        // Starts 48 dp above its final spot and slides down over 500 ms; the meeting card uses 88
        // dp.
        requestOverlay.setTranslationY(-UIUtils.dpToPx(48));
        requestOverlay.animate().translationY(0).setDuration(500).start();
    }

    private void showMeeting(Meeting meeting) {
        if (getContext() == null) return;

        View chatOverlay = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_meeting_pending, null);
        // The holder isn't stored; its click listeners keep it reachable for as long as the
        // inflated view lives.
        new MeetingViewHolder(chatOverlay, meeting);
        meetingOverlay.removeAllViews();
        meetingOverlay.addView(chatOverlay);

        chatOverlay.setTranslationY(-UIUtils.dpToPx(88));
        chatOverlay.animate().translationY(0).setDuration(500).start();
    }

    private void hideMeeting() {
        if (meetingOverlay.getChildCount() == 0) return;

        View view = meetingOverlay.getChildAt(0);
        // Slides the view up by 88 dp without removing it or changing its visibility.
        view.animate().translationY(-UIUtils.dpToPx(88)).setDuration(500).start();


    }

    @Subscribe
    public void onMeetingChanged(final MeetingChangedOrCreatedEvent event) {
        // The event's contents aren't inspected; any meeting change or creation reloads this
        // chat's overlay.
        getMeetingData();
    }

    /**
     * Inner, non-static class so it can reach meetingOverlay, getResources and
     * getMainFragmentActivity of the enclosing fragment. It binds one Meeting, which the accept
     * path changes in place.
     */
    class MeetingViewHolder {
        TextView dateText;
        TextView locationText;
        TextView statusText;
        Button buttonDecline;
        Button buttonAccept;
        Button buttonReschedule;
        View buttonsContainer;
        View buttonsContainerTop;
        ProgressBar progress;
        private final View itemView;
        private final Meeting meeting;

        public MeetingViewHolder(final View itemView, Meeting meeting) {
            this.itemView = itemView;
            this.meeting = meeting;
            // Must run before the font and text calls below, because it is what assigns the button
            // and text fields.
            bindView(itemView);

            FontExt.setFont(App.latoBold, buttonAccept, buttonDecline, buttonReschedule);
            FontExt.setFont(App.latoRegular, statusText, locationText, dateText);

            buttonAccept.setText(App.data.getTranslation().meetingsAcceptButton);
            buttonDecline.setText(App.data.getTranslation().meetingsDeclineButton);
            buttonReschedule.setText(App.data.getTranslation().meetingsRescheduleButton);

            refreshUI();
        }

        /**
         * Inside the holder this method hides the fragment's bindView(View) of the same name, so
         * the constructor's call resolves here.
         */
        protected void bindView(final View view) {
            dateText = view.findViewById(R.id.date_text);
            locationText = view.findViewById(R.id.location_text);
            statusText = view.findViewById(R.id.status);
            buttonDecline = view.findViewById(R.id.button_decline);
            buttonAccept = view.findViewById(R.id.button_accept);
            buttonReschedule = view.findViewById(R.id.button_reschedule);
            buttonsContainer = view.findViewById(R.id.buttons_container);
            buttonsContainerTop = view.findViewById(R.id.buttons_top_container);
            progress = view.findViewById(R.id.progress);

            buttonAccept.setOnClickListener(v -> {
                // An ended meeting shows the unavailable error and sends no request.
                if (meeting.hasEnded()) {
                    MainFragmentActivity.getInstance().showAndLogError(App.data.getTranslation().meetingActionUnavailableError);
                    return;
                }
                progress.setVisibility(View.VISIBLE);
                buttonsContainer.setVisibility(View.GONE);
                RetrofitApiWrapper.getInstance().acceptOrDeclineMeeting(String.valueOf(meeting.getMeetingId()), App.getInstance().getCurrentUserIdString(), "accepted", new RestCallback<MessageReturn>() {
                    @Override
                    public void onSuccess(MessageReturn messageReturn) {
                        // The meeting indicator stays on while the count returned after the
                        // decrement is still above zero.
                        MenuFragment.toggleMeetingIndicator(App.getInstance().setActionNeededMeetingsMinusOne() > 0);
                        meeting.setStatus("accepted");
                        refreshUI();
                        // refreshUI's accepted branch only changes the status text, so the top
                        // buttons must be hidden explicitly here.
                        buttonsContainerTop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Log.e("MeetingListFragment", String.valueOf(t.getMessage()));
                        progress.setVisibility(View.GONE);
                        buttonsContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only a 400 shows the unavailable message; every error restores the
                        // buttons so the user can try again.
                        if (code == 400) {
                            MainFragmentActivity.getInstance().showAndLogError(App.data.getTranslation().meetingActionUnavailableError);
                        }
                        progress.setVisibility(View.GONE);
                        buttonsContainer.setVisibility(View.VISIBLE);
                    }
                });
            });
            buttonDecline.setOnClickListener(v -> {
                progress.setVisibility(View.VISIBLE);
                buttonsContainer.setVisibility(View.GONE);
                RetrofitApiWrapper.getInstance().acceptOrDeclineMeeting(String.valueOf(meeting.getMeetingId()), App.getInstance().getCurrentUserIdString(), "declined", new RestCallback<MessageReturn>() {
                    @Override
                    public void onSuccess(MessageReturn messageReturn) {
                        MenuFragment.toggleMeetingIndicator(App.getInstance().setActionNeededMeetingsMinusOne() > 0);
                        // A declined meeting empties the overlay rather than refreshing the card.
                        meetingOverlay.removeAllViews();
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Log.e("MeetingListFragment", String.valueOf(t.getMessage()));
                        progress.setVisibility(View.GONE);
                        buttonsContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String message) {
                        progress.setVisibility(View.GONE);
                        buttonsContainer.setVisibility(View.VISIBLE);
                    }
                });
            });
            buttonReschedule.setOnClickListener(v -> {
                progress.setVisibility(View.VISIBLE);
                buttonsContainer.setVisibility(View.GONE);
                CreateMeetingFragment createMeetingFragment = new CreateMeetingFragment();
                Bundle args = new Bundle();
                // Picks the other party. Example: requestor 5, recipient 9, current user 9 gives
                // 5; if the current user were 5, it gives 9.
                String userToOpenThingId = String.valueOf(meeting.getRecipientId() == App.getInstance().getCurrentUserId() ? meeting.getRequestorId() : meeting.getRecipientId());
                RetrofitApiWrapper.getInstance().getUser(App.getInstance().getCurrentContainerId(), Long.parseLong(userToOpenThingId), new RestCallback<User>() {

                    @Override
                    public void onSuccess(final User user) {
                        args.putSerializable("user", user);
                        // The reschedule flag is true only for meetings that haven't ended.
                        args.putBoolean("reschedule", !meeting.hasEnded());
                        args.putInt("meeting_id", meeting.getMeetingId());

                        getMainFragmentActivity().addFragment(createMeetingFragment, args, CreateMeetingFragment.class.getName(), "Right", "Right");
                        progress.setVisibility(View.GONE);
                        buttonsContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNetworkError(final Throwable t) {
                        Log.e("MeetingListFragment", String.valueOf(t.getMessage()));
                        progress.setVisibility(View.GONE);
                        buttonsContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
            });
            view.findViewById(R.id.meeting_info_container).setOnClickListener(v -> {
                MeetingFragment fragment = new MeetingFragment();
                Bundle args = new Bundle();
                args.putString("ARGS_MEETING_ID", String.valueOf(meeting.getMeetingId()));
                args.putString("ARGS_MEETING_URL", "");
                // Same other-party choice as the reschedule path, just tested from the requestor
                // side.
                args.putString("ARGS_MEETING_THING_ID", String.valueOf(meeting.getRequestorId() == App.getInstance().getCurrentUserId() ? meeting.getRecipientId() : meeting.getRequestorId()));
                MainFragmentActivity.getInstance().addFragment(fragment, args, MeetingFragment.class.getName(), "Right", "Right");
            });
        }

        private void refreshUI() {
            locationText.setText(meeting.getLocation());

            final String dateTimezone = meeting.getTimezone();
            // Uses the device's default zone when the app setting asks for local time; otherwise
            // it uses the meeting's own zone.
            final String desiredTimezone = App.getInstance().shouldShowMeetingTimeInLocalTimezone() ? TimeZone.getDefault().getID() : dateTimezone;
            // The formatter receives seconds: 90_000 ms becomes 90.
            final String datetime = NewDateUtils.getInstance().formatChatMeetingTime(meeting.getDateStartMillis() / 1000, desiredTimezone);
            dateText.setText(datetime);

            // Status matching ignores case. A pending meeting the current user requested shows
            // "awaiting" with reschedule and no accept; a pending meeting they received shows
            // accept and hides reschedule. An accepted meeting changes only the status text and
            // colour.
            if (MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(meeting.getStatus())) {
                if (meeting.getRequestorId() == App.getInstance().getCurrentUserId()) {
                    buttonsContainerTop.setVisibility(View.VISIBLE);
                    statusText.setText(App.data.getTranslation().awaitingResponseText);
                    statusText.setTextColor(getResources().getColor(R.color.greyish_purple));
                    buttonAccept.setVisibility(View.GONE);
                    buttonReschedule.setVisibility(View.VISIBLE);
                } else {
                    buttonsContainerTop.setVisibility(View.VISIBLE);
                    statusText.setText(App.data.getTranslation().meetingsPending);
                    statusText.setTextColor(Properties.getInstance().getGlobalColor());
                    buttonAccept.setVisibility(View.VISIBLE);
                    buttonReschedule.setVisibility(View.GONE);
                }
            } else if (MeetingStatus.MEETING_ACCEPTED.getValue().equalsIgnoreCase(meeting.getStatus())) {
                statusText.setText(App.data.getTranslation().meetingsScheduled);
                statusText.setTextColor(getResources().getColor(R.color.greyish_purple));
            }
        }

    }

    private static class MeetingStartTimeComparatorAsc implements Comparator<Meeting> {
        @Override
        public int compare(Meeting lhs, Meeting rhs) {
            // Long.compare orders meetings by ascending start time without the overflow that
            // subtracting two longs could cause.
            return Long.compare(lhs.getDateStartMillis(), rhs.getDateStartMillis());
        }
    }
}
