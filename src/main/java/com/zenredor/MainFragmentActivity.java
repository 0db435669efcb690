/*
 * Hosts the signed-in screens. onCreate puts MenuFragment in the holder once, and addFragment adds
 * every other screen on top of it under its tag, so back removes them in reverse order. The public
 * show and open methods, and the static ones that go through instance, only build an argument
 * Bundle and pick slide directions before calling addFragment. instance is shared static state,
 * set in onCreate and cleared in onDestroy, so the static entry points do nothing outside that
 * span. The activity also turns network availability changes into EventBus ConnectivityEvents and
 * handles back presses and logout.
 */
package com.zenredor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import at.intros.api.models.ChatItem;

import com.zenredor.commons.Utils;
import com.zenredor.database.entity.userfeed.AgendaFilterEntity;
import com.zenredor.databinding.ActivityMainFragmentBinding;
import com.zenredor.eventbus.ConnectivityEvent;
import com.zenredor.eventbus.action.ActionOpenEventProgramEvent;
import com.zenredor.menu.MenuFragment;
import com.zenredor.menu.chat.ChatFragment;
import com.zenredor.menu.chat.list.ChatListFragment;
import com.zenredor.menu.meetings.MeetingFragment;
import com.zenredor.ui.barcode.BarcodeScanPDF417Fragment;
import com.zenredor.ui.fragments.BaseFragmentNew;
import com.zenredor.ui.fragments.ScheduleFragment;
import com.zenredor.ui.launcher.LauncherActivity;
import com.zenredor.ui.meeting.PersonalMessageFragment;
import com.zenredor.ui.profile.ProfileQRCodeFragment;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.ui.swipe.SwipeFragment;
import com.zenredor.ui.thing.ThingMainFragment;
import com.zenredor.ui.thing.leads.ProfileLeadsFragment;
import com.zenredor.util.Constants;
import com.zenredor.util.push.PushPayloadActionData;
import com.zenredor.util.retrofit.RetrofitApiWrapper;
import com.zenredor.util.widgets.ErrorUtils;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in main screen: MenuFragment in the holder, and above it the stack of screens that
 * addFragment pushes. Most screens reach it through the static getInstance().
 */
@AndroidEntryPoint
public class MainFragmentActivity extends Hilt_MainFragmentActivity implements MainActivityInterface {

    /**
     * Log tag for errors, also used by showThingListScreen as its fragment and back-stack tag.
     */
    public static final String TAG = MainFragmentActivity.class.getName();
    /**
     * Direction names are compared with equals; any other string, or null, means right.
     */
    private static final String RIGHT = "Right";
    private static final String LEFT = "Left";
    private static final String BOTTOM = "Bottom";

    /**
     * The live main screen, read by the static entry points; null before onCreate and after this
     * activity's onDestroy.
     */
    private static MainFragmentActivity instance;

    private ActivityMainFragmentBinding binding;
    private MainViewModel mainViewModel;
    /**
     * Last seen availability; null until the first value arrives.
     */
    private Boolean networkAvailable;

    public static MainFragmentActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, so the static entry points reach this activity from here
        // on.
        instance = this;
        binding = ActivityMainFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // new ViewModelProvider(this) keys the model to this activity, so a configuration change
        // gets back the same MainViewModel.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // With saved state, the FragmentManager restores the menu and the stacked screens itself.
        // Adding MenuFragment again would put a second copy in the holder.
        if (savedInstanceState == null) {
            // Added without addToBackStack, so back never pops the menu. A back-stack count of
            // zero means only the menu is shown.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_fragment_main_fragment_holder_fl, new MenuFragment(), MenuFragment.class.getName())
                    .commit();
        }

        // The screens' offline banner (BaseFragmentNew) follows these events; the first value is
        // the state at start, not a change.
        RetrofitApiWrapper.getNetworkInfo().getNetworkAvailable().observe(this, available -> {
            // Posts only on a real change. Stored true then false posts CONNECTION_LOST, false
            // then true posts CONNECTION_RESTORED, and true then true posts nothing.
            if (networkAvailable != null && !networkAvailable.equals(available)) {
                EventBus.getDefault().post(new ConnectivityEvent(available
                        ? ConnectivityEvent.ConnectivityEventType.CONNECTION_RESTORED
                        : ConnectivityEvent.ConnectivityEventType.CONNECTION_LOST));
            }
            // Stored after the check, so the next value is compared with this one.
            networkAvailable = available;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer MainFragmentActivity may have set instance in its onCreate before this one's
        // onDestroy. Clearing instance only when it still points here keeps the newer screen
        // reachable.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Pushes the fragment over the menu. enterDir is the side it slides in from, exitDir the side
     * it leaves to when popped: "Right", "Left" or "Bottom".
     */
    public void addFragment(Fragment fragment, Bundle bundle, String tag, String enterDir, String exitDir) {
        // With a null bundle, setArguments is skipped and the fragment keeps whatever arguments it
        // already had.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // Closes the keyboard of the screen being covered before the new one slides in.
        hideKeyboard();
        // The four animations are enter, exit, popEnter and popExit. Only the new screen moves: it
        // slides in by enterDir and out by exitDir when popped, while 0 leaves the screen beneath
        // still. The fragment is added, not replaced, so lower screens stay in the holder. The tag
        // names both the fragment and its back-stack entry. commitAllowingStateLoss lets a call
        // after onSaveInstanceState go through instead of throwing, but such a transaction can be
        // lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnimation(enterDir), 0, 0, exitAnimation(exitDir))
                .add(R.id.activity_fragment_main_fragment_holder_fl, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void addFragment(Fragment fragment, Bundle arguments, String transactionName) {
        // Interface form, which slides in from the right and out to the right.
        addFragment(fragment, arguments, transactionName, RIGHT, RIGHT);
    }

    @AnimRes
    private static int enterAnimation(String direction) {
        // "Bottom" gives enter_from_bottom; "Top" or null falls through to enter_from_right.
        if (BOTTOM.equals(direction)) return R.anim.enter_from_bottom;
        if (LEFT.equals(direction)) return R.anim.enter_from_left;
        return R.anim.enter_from_right;
    }

    @AnimRes
    private static int exitAnimation(String direction) {
        // Mirrors enterAnimation: "Left" gives exit_to_left, and anything unknown gives
        // exit_to_right.
        if (BOTTOM.equals(direction)) return R.anim.exit_to_bottom;
        if (LEFT.equals(direction)) return R.anim.exit_to_left;
        return R.anim.exit_to_right;
    }

    public void popBackStack() {
        // The pop is asynchronous and does nothing when only the menu remains, since the menu was
        // never on the back stack.
        getSupportFragmentManager().popBackStack();
    }

    public void hideKeyboard() {
        // Without a focused view, the root's window token is used, so the call still names this
        // window.
        View view = getCurrentFocus() != null ? getCurrentFocus() : binding.getRoot();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The top screen may handle back itself (BaseFragmentNew.onBackClicked); otherwise it is
     * popped, and with nothing above the menu the activity finishes.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The holder's most recently added fragment is the top screen, because screens are added
        // rather than replaced.
        Fragment top = fragmentManager.findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
        // A true from onBackClicked means the screen handled the press, so nothing is popped.
        if (top instanceof BaseFragmentNew && ((BaseFragmentNew) top).onBackClicked()) {
            return;
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            hideKeyboard();
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    public void showAndLogError(String error) {
        // Shows the message on the root view and logs it under TAG.
        ErrorUtils.showAndLogError(binding.getRoot(), error, TAG);
    }

    /**
     * A chat opened from a push slides in from the bottom, one opened from a list from the right.
     */
    public void showChatDialog(long thingId, boolean fromBottom) {
        Bundle args = new Bundle();
        // The same thingId is stored under both CHAT_ID and USER_ID.
        args.putLong(Constants.CHAT_ID, thingId);
        args.putLong(Constants.USER_ID, thingId);
        // The same side is used for entry and exit, so a chat that slides in from the bottom also
        // leaves downward.
        String direction = fromBottom ? BOTTOM : RIGHT;
        addFragment(new ChatFragment(), args, ChatFragment.TAG, direction, direction);
    }

    public void showChatDialog(ChatItem chatItem, boolean fromBottom) {
        Bundle args = new Bundle();
        // The ChatItem goes into the bundle whole, as a Serializable, instead of as ids.
        args.putSerializable(Constants.BUNDLE_CHATITEM, chatItem);
        String direction = fromBottom ? BOTTOM : RIGHT;
        addFragment(new ChatFragment(), args, ChatFragment.TAG, direction, direction);
    }

    public void showInterestedInYouChatDialog(long thingId) {
        // Always slides in from the right.
        showChatDialog(thingId, false);
    }

    /**
     * The schedule tab shows the program; the agenda filter, when given, preselects its values.
     */
    @Override
    public void showEventProgramScreen(String title, AgendaFilterEntity agendaFilter) {
        // Switches the menu's page before posting, and no fragment is pushed here. The filter,
        // null included, reaches whatever ActionOpenEventProgramEvent subscriber the default
        // EventBus has registered at this moment.
        MenuFragment.setCurrentPage(2);
        EventBus.getDefault().post(new ActionOpenEventProgramEvent(agendaFilter));
    }

    @Override
    public void showBarcodeScanner() {
        // The scanner needs no arguments, so the bundle is null.
        addFragment(new BarcodeScanPDF417Fragment(), null, BarcodeScanPDF417Fragment.class.getName(), RIGHT, RIGHT);
    }

    @Override
    public void showQRCodeScreen(String scanId) {
        Bundle args = new Bundle();
        // BUNDLE_ID holds a String scan id here, while showProfile and showProfileLeads store a
        // long under the same key.
        args.putString(Constants.BUNDLE_ID, scanId);
        // Slides up from the bottom and leaves the same way.
        addFragment(new ProfileQRCodeFragment(), args, ProfileQRCodeFragment.class.getName(), BOTTOM, BOTTOM);
    }

    @Override
    public void showNewProfileScreenFromRight(long thingId) {
        showProfile(thingId, RIGHT);
    }

    @Override
    public void showThingListScreen(String title, String nativeListUrl) {
        Bundle args = new Bundle();
        // Uses the plain keys "url" and "name" rather than titled(), so this bundle carries no
        // toolbar flag.
        args.putString("url", nativeListUrl);
        args.putString("name", title);
        // Every list screen gets the activity's TAG as its fragment and back-stack tag.
        addFragment(new com.zenredor.ui.fragments.ListExpandedFragment(), args, TAG, RIGHT, RIGHT);
    }

    @Override
    public void showScheduleScreen(String contentContext, String title) {
        // Starts from titled() and adds the content context to the same bundle.
        Bundle args = titled(title);
        args.putString(ScheduleFragment.ARGS_CONTENT_CONTEXT, contentContext);
        addFragment(new ScheduleFragment(), args, ScheduleFragment.class.getName(), RIGHT, RIGHT);
    }

    @Override
    public void showChatListScreen(String title) {
        addFragment(new ChatListFragment(), titled(title), ChatListFragment.class.getName(), RIGHT, RIGHT);
    }

    @Override
    public void showSwipeScreen(String title) {
        addFragment(new SwipeFragment(), titled(title), SwipeFragment.class.getName(), RIGHT, RIGHT);
    }

    @Override
    public void openPageInFragment(String url, String title, String tag, boolean expoFP) {
        // Delegates entirely to Utils.openPageInFragment, passing this activity.
        Utils.openPageInFragment(this, url, title, tag, expoFP);
    }

    /** Arguments that give a BaseFragmentNew screen its top toolbar with this title. */
    private static Bundle titled(String title) {
        Bundle args = new Bundle();
        // For example, titled("Chats") yields the toolbar flag true and the toolbar text "Chats".
        args.putBoolean(BaseFragmentNew.ARGS_SHOULD_SHOW_TOP_TOOLBAR, true);
        args.putString(BaseFragmentNew.ARGS_TOP_TOOLBAR_TEXT, title);
        return args;
    }

    private void showProfile(long thingId, String direction) {
        Bundle args = new Bundle();
        args.putLong(Constants.BUNDLE_ID, thingId);
        // Every profile uses ThingMainFragment's class name as its tag, so stacked profiles share
        // one back-stack name.
        addFragment(new ThingMainFragment(), args, ThingMainFragment.class.getName(), direction, direction);
    }

    public void oLogout() {
        // The view model's logout runs before the launcher starts.
        mainViewModel.logoutUser();
        // NEW_TASK together with CLEAR_TASK discards this task and its stack, so back from the
        // launcher cannot return here. finish() ends this activity as well.
        startActivity(new Intent(this, LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /* Static entry points for screens, adapters and pushes; they do nothing while no main screen
     * exists. */

    public static void showNewProfileScreenFromBottom(long thingId) {
        // Without a live main screen the call is dropped, not queued.
        if (instance != null) instance.showProfile(thingId, BOTTOM);
    }

    public static void staticShowNewProfileDetailsScreenFromRight(long thingId) {
        if (instance != null) instance.showProfile(thingId, RIGHT);
    }

    public static void staticShowNewProfileDetailsScreenFromRight(String thingId) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric id, even when no
        // main screen exists; "42" becomes 42.
        staticShowNewProfileDetailsScreenFromRight(Long.parseLong(thingId));
    }

    public static void staticShowNewProfileLeadsScreenFromRight(long thingId) {
        // Goes through showProfileLeads, which does the instance check.
        showProfileLeads(thingId, RIGHT);
    }

    /**
     * For a view_profile push: the leads screen of the thing the stored push names, or for a chat
     * push, as the menu opens it, the chat with its sender.
     */
    public static void openProfileLeadsScreenFromBottomIfActivityIsAlive() {
        // Reads the stored push payload from App; when none is stored, nothing opens.
        PushPayloadActionData data = App.getInstance().getPushPayloadActionData();
        // A "chat" payload with a live screen opens the chat with the sender's fromThingId from
        // the bottom. Every other case with data, a chat without a screen included, goes to
        // showProfileLeads, which returns at once when instance is null.
        if (data != null && instance != null && "chat".equals(data.getType())) {
            instance.showChatDialog(data.getFromThingId(), true);
        } else if (data != null) {
            showProfileLeads(data.getThingId(), BOTTOM);
        }
    }

    private static void showProfileLeads(long thingId, String direction) {
        // Checked here, so every static caller that reaches this method is covered.
        if (instance == null) return;
        Bundle args = new Bundle();
        args.putLong(Constants.BUNDLE_ID, thingId);
        instance.addFragment(new ProfileLeadsFragment(), args, ProfileLeadsFragment.class.getName(), direction, direction);
    }

    public static void openSessionDetails(String sessionId) {
        if (instance == null) return;
        Bundle args = new Bundle();
        // The session id travels as a string under the literal key "ARGS_SESSION_ID".
        args.putString("ARGS_SESSION_ID", sessionId);
        instance.addFragment(new SessionDetailsFragment(), args, SessionDetailsFragment.class.getName(), RIGHT, RIGHT);
    }

    public static void openPersonalMessageScreen(String message) {
        if (instance == null) return;
        Bundle args = new Bundle();
        // The message text itself travels in the bundle.
        args.putString("ARGS_PERSONAL_MESSAGE", message);
        instance.addFragment(new PersonalMessageFragment(), args, PersonalMessageFragment.class.getName(), BOTTOM, BOTTOM);
    }

    /** For a view_meeting push, whose url field carries the meeting type. */
    public static void showMeetingScreen(long meetingId, String meetingType, long userId) {
        if (instance == null) return;
        Bundle args = new Bundle();
        // The ids become strings: a meetingId of 15 and a userId of 7 are stored as "15" and "7".
        args.putString("ARGS_MEETING_ID", String.valueOf(meetingId));
        args.putString("ARGS_MEETING_URL", meetingType);
        args.putString("ARGS_MEETING_THING_ID", String.valueOf(userId));
        // Slides up from the bottom and leaves the same way.
        instance.addFragment(new MeetingFragment(), args, MeetingFragment.class.getName(), BOTTOM, BOTTOM);
    }
}
