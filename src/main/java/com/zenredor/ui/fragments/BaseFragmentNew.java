/*
 * Wraps every subclass screen in a shared frame that holds an optional top toolbar with a back
 * arrow and a network-status banner. onCreateView inflates that frame and asks the subclass for
 * content through createView or, if that returns null, getLayoutResource. It then runs bindView
 * and initResources, in that order. Toolbar visibility and title come from the arguments or saved
 * state read in onCreate, which runs before onCreateView, so they are ready when the frame is
 * built. Between onStart and onStop the fragment listens on the default EventBus for connectivity
 * events, which show, animate or hide the banner; isResumed tracks the onResume to onPause window.
 */
package com.zenredor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import at.intros.api.commons.NetworkUtils;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.eventbus.ConnectivityEvent;
import com.zenredor.util.UIUtils;
import com.zenredor.util.widgets.ErrorUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentNew extends Fragment {

    public static final String TAG = BaseFragmentNew.class.getCanonicalName();
    /**
     * Both keys are read by retrieveData and written by onSaveInstanceState; callers put them into
     * the arguments bundle to show the toolbar and set its title.
     */
    public static final String ARGS_SHOULD_SHOW_TOP_TOOLBAR = "ARGS_SHOULD_SHOW_TOP_TOOLBAR";
    public static final String ARGS_TOP_TOOLBAR_TEXT = "ARGS_TOP_TOOLBAR_TEXT";
    private TextView noConnectionText;
    private View topFragmentToolbar;
    private TextView topToolbarTitle;
    private View noConnectionContainer;

    protected LayoutInflater inflater;
    /**
     * Set before super.onResume, so code reached from the framework's resume already sees true;
     * cleared after super.onPause.
     */
    protected boolean isResumed;
    protected View parentView;
    private String topToolbarText;
    /**
     * Stays false when the argument is absent, which leaves the toolbar GONE.
     */
    private boolean shouldShowTopToolbar = false;

    /**
     * The default checks connectivity once, right after the view is built. A subclass that
     * overrides this skips that check unless it calls super. The view parameter is not read here.
     */
    public void initResources(View view) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showNoConnectionView();
        }
    }

    /**
     * Receives the subclass content view, not the frame. It is called after the frame's own views
     * are looked up and before initResources.
     */
    protected void bindView(View view) {

    }

    /**
     * Returning null, which is the default, makes onCreateView inflate getLayoutResource()
     * instead. The container passed is the frame's fragment_container, but onCreateView adds the
     * returned view itself, so it must not already have a parent.
     */
    public View createView(LayoutInflater inflater, ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onResume() {
        isResumed = true;
        super.onResume();
        setFragment();
    }

    /**
     * Hook run on every resume, after super.onResume.
     */
    public void setFragment() {

    }

    @Override
    public void setArguments(Bundle args) {
        // Fragment.setArguments throws once the fragment is added and its state is saved. In that
        // case the existing bundle is emptied and refilled with args, so its contents are replaced
        // in place. If there is no existing bundle, args is dropped.
        try {
            super.setArguments(args);
        } catch (Exception e) {
            if (getArguments() != null) {
                getArguments().clear();
                getArguments().putAll(args);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // Inflated without a parent, so the framework-supplied container is not used here.
        parentView = inflater.inflate(R.layout.fragment_base_new, null);
        // The subclass content goes into the shared container of the base layout
        ViewGroup parent = parentView.findViewById(R.id.fragment_container);
        View fragmentView = createView(inflater, parent, savedInstanceState);
        if (fragmentView == null) {
            // getLayoutResource returns 0 by default, and inflating resource 0 fails, so a
            // subclass must override either createView or getLayoutResource.
            fragmentView = inflater.inflate(getLayoutResource(), null);
        }
        parent.addView(fragmentView);

        noConnectionContainer = parentView.findViewById(R.id.noConnectionContainer);
	    noConnectionText = parentView.findViewById(R.id.no_connection_text);
	    topFragmentToolbar = parentView.findViewById(R.id.top_fragment_toolbar);
	    topToolbarTitle = parentView.findViewById(R.id.top_toolbar_title);
	    final View backArrowLl = parentView.findViewById(R.id.toolbar_back_arrow_ll);
	    backArrowLl.setOnClickListener(v -> onBackArrowClick());

        // Runs before initResources, so subclasses can rely on their view fields being set when
        // initResources uses them.
        bindView(fragmentView);
	    topFragmentToolbar.setVisibility(shouldShowTopToolbar ? View.VISIBLE : View.GONE);
	    topToolbarTitle.setText(topToolbarText);
	    FontExt.setFont(App.latoBold, topToolbarTitle);

        // Passes the whole frame, not the subclass content view.
        initResources(parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UIUtils.updateScreenWidth(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    public boolean onBackClicked() {
        return false;
    }

    /**
     * True only between onResume and onPause, as tracked by this class's own flag.
     */
    public boolean isResumedOnly() {
        return isResumed;
    }

    public int getLayoutResource() {
        return 0;
    }

    @Deprecated
    public boolean isFragmentActive() {
        return isResumedOnly();
    }

    public void hideKeyboard() {
        // Does nothing before onCreateView has run or once the fragment has no context.
        if (parentView != null && getContext() != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    parentView.getWindowToken(), 0);
        }
    }

    public void showAndLogError(String error) {
        // A subclass that inflates its own view in onCreateView has no parentView.
        ErrorUtils.showAndLogError(parentView != null ? parentView : getView(), error, TAG);
    }

    @Deprecated
    protected MainFragmentActivity getMainFragmentActivity() {
        return (MainFragmentActivity) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 227: network activity request, 228: user asked for a retry
        if (requestCode == 227 && resultCode == 228) {
            onNetworkRetry();
        }
    }

    /**
     * The default only shows a toast; subclasses override this to repeat their own request.
     */
    protected void onNetworkRetry() {
        Toast.makeText(getContext(), "No Retry option available. F", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments; onSaveInstanceState writes the toolbar keys
        // into the saved state so a restore keeps them.
        if (savedInstanceState != null) {
            retrieveData(savedInstanceState);
        } else if (getArguments() != null) {
            retrieveData(getArguments());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARGS_SHOULD_SHOW_TOP_TOOLBAR, shouldShowTopToolbar);
        outState.putString(ARGS_TOP_TOOLBAR_TEXT, topToolbarText);
    }

    /**
     * Missing keys fall back to a hidden toolbar and an empty title. A subclass that overrides
     * this must call super to keep the toolbar keys.
     */
    protected void retrieveData(Bundle arguments) {
        shouldShowTopToolbar = arguments.getBoolean(ARGS_SHOULD_SHOW_TOP_TOOLBAR, false);
        topToolbarText = arguments.getString(ARGS_TOP_TOOLBAR_TEXT, "");
    }

    protected String getToolbarTitle() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so connectivity events arrive only while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Goes through the activity's static instance rather than getActivity(). Any exception is
     * printed and swallowed, so the caller carries on.
     */
    protected void popActivityBackStack() {
        try {
            if (MainFragmentActivity.getInstance() != null) {
                MainFragmentActivity.getInstance().popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. A restored event plays
     * the going-online animation; any other type rechecks the network and shows or hides the
     * banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectivityEvent connectivityEvent) {
        if (connectivityEvent.type == ConnectivityEvent.ConnectivityEventType.CONNECTION_RESTORED) {
            showOnlineConnectionView();
        } else {
            updateNetworkConnectionUI();
        }
    }

    /**
     * Reads the current network state instead of relying on the event type.
     */
    private void updateNetworkConnectionUI() {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getContext());
        if (isNetworkAvailable) {
            hideNoConnectionView();
        } else {
            showNoConnectionView();
        }
    }

    public void showNoConnectionView() {
        // Both views are null until onCreateView has bound the frame, so events that arrive
        // earlier do nothing.
        if (noConnectionContainer != null && noConnectionText != null) {
            // Repeated offline events while the banner is already visible do not restart the
            // colour transition.
            if (noConnectionContainer.getVisibility() != View.VISIBLE) {
                FontExt.setFont(App.latoBold, noConnectionText);
                noConnectionText.setText(App.data.getTranslation().connectionError);
                noConnectionContainer.setBackgroundResource(R.drawable.transition_going_offline_color);
                noConnectionContainer.setVisibility(View.VISIBLE);

                // The cast relies on the background resource set above being a transition
                // drawable; it cross-fades its layers over 300 ms.
                final TransitionDrawable backgroundTransition = (TransitionDrawable) noConnectionContainer.getBackground();
                backgroundTransition.startTransition(300);
            }
        }
    }

    /**
     * Unlike the offline path, there is no visibility check here. Timeline: the background fades
     * over 300 ms, the banner stays for 1500 ms, then fades out over 800 ms, and the listener sets
     * it GONE about 2300 ms after the event.
     */
    public void showOnlineConnectionView() {
        if (noConnectionContainer != null && noConnectionText != null) {
            FontExt.setFont(App.latoBold, noConnectionText);
            noConnectionText.setText(App.data.getTranslation().connectionBack);
            noConnectionContainer.setBackgroundResource(R.drawable.transition_going_online_color);

            final TransitionDrawable backgroundTransition = (TransitionDrawable) noConnectionContainer.getBackground();
            backgroundTransition.startTransition(300);

            Animation myAnim = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
            myAnim.setDuration(800);
            myAnim.setStartOffset(1500);
            myAnim.setAnimationListener(goingOnlineAnimationListener);
            noConnectionContainer.startAnimation(myAnim);
        }
    }

    /**
     * The activity handles the back press first, then the keyboard is hidden.
     */
    protected void onBackArrowClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        hideKeyboard();
    }

    public void hideNoConnectionView() {
        if(noConnectionContainer == null) return;
        noConnectionContainer.setVisibility(View.GONE);
    }

    /**
     * Only onAnimationEnd acts. It sets the banner GONE, because the fade-out animation by itself
     * does not change the view's visibility.
     */
    private final Animation.AnimationListener goingOnlineAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            hideNoConnectionView();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
}
