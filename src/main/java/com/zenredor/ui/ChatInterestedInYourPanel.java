/*
 * A chat panel that lets the user answer another user's interest. setUser fills the title and
 * description from translated texts and enables the buttons only for a user with an id. A tap
 * hides the buttons, shows progress and posts "yes" or "no" to the server. The result arrives on
 * the bus, and the screen then calls showConnected, showSkipped or showCallFailed to replace the
 * progress with a status line.
 */
package com.zenredor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import at.intros.api.RestCallback;
import at.intros.api.models.Answer;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.LayoutChatInterestedInYouBinding;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.ConnectionToUserChangedEvent;
import com.zenredor.eventbus.swipe.SwipeSuccessfulEvent;
import com.zenredor.util.model.Translation;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown in a chat with someone who is not connected yet: they are interested in the user, who can
 * answer with a handshake or skip them. The answer goes to the server's match endpoint; the
 * outcome is posted on the bus (SwipeSuccessfulEvent, or ApiCallFailedEvent with TAG_POST_SWIPE),
 * and the chat then calls showConnected, showSkipped or showCallFailed.
 */
public class ChatInterestedInYourPanel extends FrameLayout {

	public static final String TAG_POST_SWIPE = "TAG_POST_SWIPE";
	/**
	 * The answer values sent to the server for a handshake and for a skip.
	 */
	private static final String ANSWER_YES = "yes";
	private static final String ANSWER_NO = "no";
	/**
	 * The translated title and description contain this text, and setUser replaces it with the
	 * user's name.
	 */
	private static final String USER_NAME_PLACEHOLDER = "<user_name>";

	private final LayoutChatInterestedInYouBinding binding;
	@Nullable
	private User user;

	public ChatInterestedInYourPanel(Context context) {
		super(context);
		binding = LayoutChatInterestedInYouBinding.inflate(LayoutInflater.from(context), this, true);

		// The button labels are taken from the translation once, when the panel is created.
		Translation translation = App.data.getTranslation();
		binding.buttonHandshake.setText(translation.chatInterestedHandshake);
		binding.buttonSkip.setText(translation.chatInterestedSkip);
		FontExt.setFont(App.latoBold, binding.connectTitle, binding.buttonHandshake, binding.buttonSkip,
				binding.statusText);
		FontExt.setFont(App.latoRegular, binding.description);

		binding.buttonHandshake.setOnClickListener(v -> answer(true));
		binding.buttonSkip.setOnClickListener(v -> answer(false));
		// The panel starts with no user, so the buttons are disabled until setUser gives it one.
		setUser(null);
	}

	/**
	 * Without a user there is no one to answer, so the buttons stay off.
	 */
	public void setUser(@Nullable User user) {
		this.user = user;
		Translation translation = App.data.getTranslation();
		String name = user == null || user.getName() == null ? "" : user.getName();
		// Each occurrence of <user_name> is replaced; a null user or a null name replaces it with
		// nothing.
		binding.connectTitle.setText(translation.chatInterestedTitle.replace(USER_NAME_PLACEHOLDER, name));
		binding.description.setText(translation.chatInterestedDescription.replace(USER_NAME_PLACEHOLDER, name));
		binding.buttonHandshake.setEnabled(user != null && user.getId() != null);
		binding.buttonSkip.setEnabled(user != null && user.getId() != null);
	}

	public void showConnected() {
		showStatus(App.data.getTranslation().matchCongratulationsText);
	}

	public void showSkipped() {
		showStatus(App.data.getTranslation().connectionStatusSkipped);
	}

	/**
	 * The buttons come back, so the user can answer again.
	 */
	public void showCallFailed() {
		binding.progress.setVisibility(View.GONE);
		binding.buttonsContainer.setVisibility(View.VISIBLE);
		binding.statusText.setText(App.data.getTranslation().errorDefault);
		binding.statusText.setVisibility(View.VISIBLE);
	}

	/**
	 * Fades the panel out, e.g. once a message made the connection.
	 */
	public void hideAnimated() {
		// After 300 ms the panel is set to GONE, and its alpha stays at 0.
		animate().alpha(0f).setDuration(300).withEndAction(() -> setVisibility(View.GONE)).start();
	}

	private void showStatus(String status) {
		binding.progress.setVisibility(View.GONE);
		binding.buttonsContainer.setVisibility(View.GONE);
		binding.statusText.setText(status);
		binding.statusText.setVisibility(View.VISIBLE);
	}

	private void answer(boolean interested) {
		// Checked again at tap time because the user can change between enabling the buttons and
		// the tap.
		if (user == null || user.getId() == null) return;
		// INVISIBLE rather than GONE keeps the buttons' space, so the layout does not jump while
		// progress shows.
		binding.buttonsContainer.setVisibility(View.INVISIBLE);
		binding.statusText.setVisibility(View.GONE);
		binding.progress.setVisibility(View.VISIBLE);

		RetrofitApiWrapper.getInstance().postAnswerManual(App.getInstance().getCurrentContainerId(),
				interested ? ANSWER_YES : ANSWER_NO, user.getId(), new RestCallback<Answer>() {
					@Override
					public void onSuccess(Answer answer) {
						// Only a handshake changes the connection, so a skip posts just
						// SwipeSuccessfulEvent(false).
						if (interested) {
							EventBus.getDefault().post(new ConnectionToUserChangedEvent());
						}
						EventBus.getDefault().post(new SwipeSuccessfulEvent(interested));
					}

					@Override
					public void onError(int code, String message) {
						// Any failure posts the same tagged event, and the screen answers it with
						// showCallFailed.
						EventBus.getDefault().post(new ApiCallFailedEvent(TAG_POST_SWIPE));
					}

					@Override
					public void onNetworkError(Throwable t) {
						EventBus.getDefault().post(new ApiCallFailedEvent(TAG_POST_SWIPE));
					}
				});
	}
}
