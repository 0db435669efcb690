/*
 * Full-screen match dialog for one User, which is read from the fragment arguments under
 * "BUNDLE_USER". The dialog fills its texts from App.data translations and asks the server how
 * many pending meetings are left, which decides whether the request-meeting button appears. The
 * message button posts the edited handshake text as a chat message and closes the dialog. The
 * request and cancel buttons tell the MatchDialogListener and publish a boolean fragment result on
 * the parent FragmentManager. That listener callback and result only happen if
 * setMatchDialogListener was called before the click.
 */
package com.zenredor.menu.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import at.intros.api.RestCallback;
import at.intros.api.models.MeetingLimitInfo;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.util.UIUtils;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

public class SwipeMatchDialogFragment extends DialogFragment {

    private TextView titleTv;
    private TextView subTitleTv;
    private EditText suggestedTv;
    private Button messageBtn;
    private Button cancelBtn;
    private Button mRequestMeetingBtn;
    private View buttonsContainer;

    /**
     * Stays null when the arguments are missing or hold no User under the expected key.
     */
    private User user;
    private MatchDialogListener mMatchDialogListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_match, container, false);

        try {
            // A null arguments Bundle or a value of another type throws here; the catch prints it
            // and leaves user null.
            user = (User) this.getArguments().getSerializable("BUNDLE_USER");
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleTv = (TextView) rootView.findViewById(R.id.dialog_fragment_match_text2_tv);
        subTitleTv = (TextView) rootView.findViewById(R.id.dialog_fragment_match_text3_tv);
        suggestedTv = (EditText) rootView.findViewById(R.id.dialog_match_suggested_tv);
        messageBtn = (Button) rootView.findViewById(R.id.dialog_fragment_match_message_btn);
        cancelBtn = (Button) rootView.findViewById(R.id.dialog_fragment_match_cancel_btn);
        mRequestMeetingBtn = (Button) rootView.findViewById(R.id.dialog_fragment_match_request_meeting_btn);
        buttonsContainer = rootView.findViewById(R.id.buttons_container);

        UIUtils.setBackgroundDrawableSpecialGlobalTint(buttonsContainer);
        UIUtils.setBackgroundDrawableGlobalTint(messageBtn);
        UIUtils.setBackgroundDrawableGlobalTint(cancelBtn);
        UIUtils.setBackgroundDrawableGlobalTint(mRequestMeetingBtn);
        FontExt.setFont(App.latoBold, titleTv, messageBtn, cancelBtn, mRequestMeetingBtn);
        FontExt.setFont(App.latoRegular, subTitleTv, suggestedTv);

        titleTv.setText(App.data.getTranslation().matchCongratulationsText);
        cancelBtn.setText(App.data.getTranslation().matchKeepSwipingButtonTitle);
        messageBtn.setText(App.data.getTranslation().matchSendMessageButtonTitle);
        // The message button is hidden entirely when chat is disabled for the app data.
        messageBtn.setVisibility(App.data.isChatEnabled() ? View.VISIBLE : View.GONE);
        mRequestMeetingBtn.setText(App.data.getTranslation().matchMutualRequestButton);

        /*SHOW SOCIAL HANDSHAKE MESSAGE*/
        if (user != null) {
            // The fallback handshake text replaces "<NAME>" with the user's name, or with an empty
            // string when the name is null.
            suggestedTv.setText(App.data.getTranslation().matchHandshakeMsgFallback.replace("<NAME>", user.getName() == null ? "" : user.getName()));
        }

        // Without a user, the early return skips the subtitle, the meeting-limit request and every
        // click listener; only an error toast is shown.
        if (user == null) {
            Toast.makeText(getActivity(), App.data.getTranslation().errorUnknownError, Toast.LENGTH_SHORT).show();
            return rootView;
        }

        String subtitle = App.data.getTranslation().matchMutualInterestText.replace("<NAME>", user.getName() == null ? "" : user.getName());
        subTitleTv.setText(subtitle);

        suggestedTv.setOnClickListener(v ->{});

        // The button keeps its layout visibility until this response arrives. It is shown only if
        // meetings are left and canMeet equals 1: 2 left with canMeet 1 shows it, while 0 left
        // hides it. Either error callback leaves the visibility unchanged.
        RetrofitApiWrapper.getInstance().getPendingMeetingCount(App.getInstance().getCurrentContainerId(), String.valueOf(user.getId()), new RestCallback<MeetingLimitInfo>() {
            @Override
            public void onSuccess(MeetingLimitInfo meetingLimitInfo) {
                // Can make offers only if limit is not reached
                if (meetingLimitInfo.getPendingMeetingsLeft() > 0 && user.getCanMeet() == 1) {
                    mRequestMeetingBtn.setVisibility(View.VISIBLE);
                }
                else {
                    mRequestMeetingBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetworkError(Throwable t) {

            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });

        messageBtn.setOnClickListener(v -> {
            // Sends the trimmed text of the editable suggestion to this user from the current
            // user. The dialog is dismissed right away without waiting for a response, and all
            // three callbacks do nothing.
            RetrofitApiWrapper.getInstance().postChatMessagesCall(user.getId(), App.getInstance().getCurrentUserId(), suggestedTv.getText().toString().trim(), new RestCallback<MessageReturn>() {

                @Override
                public void onError(int errorCode, String message) {
                }

                @Override
                public void onSuccess(MessageReturn message) {

                }

                @Override
                public void onNetworkError(Throwable t) {

                }
            });
            dismiss();
        });

        mRequestMeetingBtn.setOnClickListener(v -> {
            if (mMatchDialogListener != null) {
                mMatchDialogListener.onMatchDialogRequestMeeting(user);
                // Publishes true only when a listener is set; without one the dialog just closes.
                setRequestMeetingResult(true);
            }

            dismiss();
        });

        cancelBtn.setOnClickListener(v -> {
            // Cancel dismisses first, then calls the listener and publishes false, again only when
            // a listener is set.
            dismiss();
            if (mMatchDialogListener != null) {
                mMatchDialogListener.onMatchDialogCancel(user);
                setRequestMeetingResult(false);
            }
        });

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove default frame
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public void setMatchDialogListener(MatchDialogListener matchDialogListener) {
        this.mMatchDialogListener = matchDialogListener;
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the host saved its state
     * does not throw; any other exception is printed and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code on the parent FragmentManager listening for "REQUEST_MEETING_REQUEST_KEY" receives this
     * Bundle, with the choice under "REQUEST_MEETING_BUNDLE_KEY".
     */
    private void setRequestMeetingResult(boolean requestedMeeting){
        Bundle result = new Bundle();
        result.putBoolean("REQUEST_MEETING_BUNDLE_KEY", requestedMeeting);
        getParentFragmentManager().setFragmentResult("REQUEST_MEETING_REQUEST_KEY", result);
    }

    /**
     * Set by the host through setMatchDialogListener; each method receives the dialog's user when
     * that button is clicked.
     */
    public interface MatchDialogListener {
        void onMatchDialogRequestMeeting(User user);
        void onMatchDialogCancel(User user);
    }

}
