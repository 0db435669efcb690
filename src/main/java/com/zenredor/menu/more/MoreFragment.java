/*
 * Builds the More tab, which shows the signed-in user's profile, the current container's community
 * tile buttons, a scan and QR-code section, banner ads, policy links and account actions such as
 * sign-out and account deletion. bindView assigns every view field, sets default visibilities and
 * wires the click handlers, and initResources then fills labels, fonts, the tile list and the ads
 * using those fields. Later changes come from the view model: current-container updates go to
 * getData, which rebuilds the tile list and re-evaluates the scan section, and joined-container
 * updates show or hide the switch-event row. The scan section depends on two pieces of state:
 * isShowScan, derived from the container's extensions, and a per-container scan id that is read
 * from App.data or requested through QRCodeEndpoint and delivered back to onQRCodeReturned.
 */
package com.zenredor.menu.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.RestCallback;
import at.intros.api.models.AdLocation;
import at.intros.api.models.MessageReturn;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.Utils;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.database.entity.container.ExtensionEntity;
import com.zenredor.database.entity.thing.ThingEntity;
import com.zenredor.eventbus.QRCodeScanIdReturnedEvent;
import com.zenredor.eventbus.action.ActionOpenEventProgramEvent;
import com.zenredor.menu.MenuFragment;
import com.zenredor.menu.profile.AboutFragment;
import com.zenredor.networking.QRCodeEndpoint;
import com.zenredor.ui.BannerAdView;
import com.zenredor.ui.dialog.DefaultDialog;
import com.zenredor.ui.fragments.ListExpandedFragment;
import com.zenredor.ui.profile.ProfileFragment;
import com.zenredor.ui.switchevent.SwitchEventFragment;
import com.zenredor.ui.tickets.TicketListFragment;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;
import com.zenredor.util.ads.AdsTimer;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hilt-injected fragment for the More tab, reached through the shared instance from getInstance or
 * created directly by its host.
 */
@AndroidEntryPoint
public class MoreFragment extends Hilt_MoreFragment {
    /**
     * The fully qualified class name, used as the log tag and as the tag passed with fragments
     * this screen pushes, such as profile, switch-event and list screens.
     */
    public static final String TAG = MoreFragment.class.getName();

    private TextView fragmentMoreAboutUsTv;
    private FrameLayout fragmentMoreAboutUsFl;

    private TextView fragmentMoreUserFeedbackTv;
    private FrameLayout fragmentMoreUserFeedbackFl;

    private TextView fragmentMoreSignOutTv;
    private FrameLayout fragmentMoreSignOutFl;

    private TextView fragmentMoreVersionNumberTv;
    private Button fragmentMoreDeleteButton;
    private TextView fragmentMoreGeneralTv;

    private ImageView fragmentMoreCommunityIv;
    private TextView fagmentMoreCommunityLabelTv;
    private TextView fagmentMoreCommunityNameTv;
    private RecyclerView fragmentMoreCommunityRv;
    private TextView fragmentMoreCommunityHeaderTv;
    private TextView fragmentMoreSwitchTv;
    private ConstraintLayout itemMoreCommunityFl;

    private TextView fragmentMoreRecommendationsTv;
    private TextView fragmentMoreRecInterstedinyouTv;
    private FrameLayout fragmentMoreRecInterstedinyouFl;
    private TextView fragmentMoreRecInterestedTv;
    private FrameLayout fragmentMoreRecInterestedFl;
    private TextView fragmentMoreRecSkippedTv;
    private FrameLayout fragmentMoreRecSkippedFl;

    private TextView fragmentMoreScanScanTv;
    private FrameLayout scanABadgeButtonContainer;
    private TextView fragmentMoreScanListTv;
    private FrameLayout yourScanListButtonContainer;
    private TextView fragmentMoreScanScannedlistTv;
    private FrameLayout yourScannedListButtonContainer;
    private LinearLayout scanSectionContainer;
    private View qrCodeButtonContainer;
    private TextView qrCodeButtonText;

    private TextView fragmentMoreScanTv;

    private TextView yourProfileName;
    private ImageView yourProfileImage;
    private ImageView logoImage;
    private View itemMoreTicketWallet;
    private TextView ticketWalletTitle;
    private TextView toolbarTitle;
    private TextView privacyPolicyText;
    private TextView usagePolicyText;
    private TextView switchEventTitle;
    private ImageView switchEventIcon;
    private View switchEventContainer;
    private View containerSpecificItemsContainer;
    private View interestedItemsContainer;
    private BannerAdView bannerAd;

    /**
     * Backing list shared with MoreCommunityAdapter, which reads it by position, so every change
     * to it is followed by notifyDataSetChanged. Entries always pass through
     * filterBadgeScanExtensions first, so badge-scan extensions never appear as tiles.
     */
    private final ArrayList<ExtensionEntity> tileButtons = new ArrayList<>();

    private MoreCommunityAdapter moreCommunityAdapter;

    /**
     * Shared instance handed out by getInstance; it is created on the first call and reused after
     * that.
     */
    private static MoreFragment instance;
    /**
     * True when the current container has a "setting" extension with a "badge_scan" layout. It
     * chooses between the full scan section and the QR-code-only variant in showScanSection.
     */
    private boolean isShowScan = false;
    private MoreViewModel viewModel;

    public static MoreFragment getInstance() {
        if (instance == null) {
            instance = new MoreFragment();
        }
        return instance;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_more;
    }

    @Override
    public void setFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner, so results are only
        // delivered while the fragment is started and the listener is cleared when it is
        // destroyed.
        setupResultListener();
    }

    /**
     * Listens for profile updates on the fragment manager that holds this fragment's parent. The
     * result's image string goes to refreshProfileUI. When there is no parent fragment, nothing is
     * registered and the profile is only drawn from the stored user.
     */
    private void setupResultListener() {
        if (getParentFragment() != null) {
            getParentFragment()
                    .getParentFragmentManager()
                    .setFragmentResultListener("PROFILE_UPDATED_MORE_REQUEST_KEY", this, (requestKey, result) -> {
                        // Null when the bundle lacks the key; refreshProfileUI then falls back to
                        // the user's stored picture URL.
                        String updatedImage = result.getString("PROFILE_UPDATED_MORE_BUNDLE_KEY");
                        refreshProfileUI(updatedImage);
                    });
        }
    }

    @Override
    public void initResources(View v) {
        // Seeds the tile list from the current container's extensions. initData refills only an
        // empty list, so this seed keeps it from adding the same tiles a second time.
        tileButtons.addAll(filterBadgeScanExtensions(App.getInstance().getCurrentContainerExtensions()));

        //hide for sso
        if (Properties.getInstance().getIsSSOEnabled()) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it
            // from SSO users.
            fragmentMoreDeleteButton.setVisibility(View.INVISIBLE);
        } else {
            fragmentMoreDeleteButton.setVisibility(View.VISIBLE);
        }

        if (App.getInstance().getCurrentUser() != null) {
            refreshProfileUI(App.getInstance().getCurrentUser().getPictureUrl());
        }

        loadLogo();
        // Either draws the scan section right away from a cached scan id or starts a request whose
        // answer arrives in onQRCodeReturned.
        loadScanId();

        //recyclerview for community tile buttons
        moreCommunityAdapter = new MoreCommunityAdapter(tileButtons, position -> {
            ExtensionEntity tileButton = tileButtons.get(position);
            if (tileButton.getType() != null) {
                switch (tileButton.getType()) {
                    case "internal_link":
                        if ("event_agenda".equals(tileButton.getCategory())){
                            MainFragmentActivity.getInstance().showEventProgramScreen(tileButton.getName(), tileButton.getAgendaFilters());
                        }
                        break;
                    case "native":
                        Bundle bundle = new Bundle();
                        bundle.putString("layout", tileButton.getLayout());
                        bundle.putString("url", tileButton.getUrl());
                        bundle.putString("name", tileButton.getName());
                        ListExpandedFragment fragment = new ListExpandedFragment();
                        getMainFragmentActivity().addFragment(fragment, bundle, TAG, "Right", "Right");
                        break;
                    case "web":
                        Utils.handleLinkClicks(getContext(), tileButton.getUrl(), tileButton.getName(), TAG, TextUtils.equals(tileButton.getCategory(), "floorplan"));
                        break;
                }
            }
        });
        fragmentMoreCommunityRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentMoreCommunityRv.setAdapter(moreCommunityAdapter);
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // scrolling parent.
        fragmentMoreCommunityRv.setNestedScrollingEnabled(false);

        //set text labels
        fagmentMoreCommunityLabelTv.setText(App.data.getTranslation().swipeScreenNavbarLeftHeader);
        fragmentMoreAboutUsTv.setText(App.data.getTranslation().settingsAboutUs);
        fragmentMoreUserFeedbackTv.setText(App.data.getTranslation().settingsUserFeedback);
        fragmentMoreSignOutTv.setText(App.data.getTranslation().settingsLogout);
        fragmentMoreGeneralTv.setText(App.data.getTranslation().settingsGeneral);
        fragmentMoreCommunityHeaderTv.setText(App.data.getTranslation().settingsCommunity);
        fragmentMoreRecommendationsTv.setText(App.data.getTranslation().homeRecommendationsHeader);
        fragmentMoreRecInterstedinyouTv.setText(App.data.getTranslation().homeInterestedInYou);
        fragmentMoreRecInterestedTv.setText(App.data.getTranslation().homeInterested);
        fragmentMoreRecSkippedTv.setText(App.data.getTranslation().homeSkipped);
        fragmentMoreDeleteButton.setText(App.data.getTranslation().editProfileDeleteAccount);
        fragmentMoreSwitchTv.setText(App.data.getTranslation().swipeScreenSwitchButton);
        fragmentMoreScanTv.setText(App.data.getTranslation().scanHeader);
        fragmentMoreScanListTv.setText(App.data.getTranslation().scannedListLabel);
        fragmentMoreScanScannedlistTv.setText(App.data.getTranslation().scannedByListLabel);
        fragmentMoreScanScanTv.setText(App.data.getTranslation().scanActionLabel);
        switchEventTitle.setText(App.data.getTranslation().communitiyNoCardsSwitch);
        privacyPolicyText.setText(App.data.getTranslation().moreTitlePrivacyPolicy);
        usagePolicyText.setText(App.data.getTranslation().moreTitleAcceptableUsePolicy);
        // The version label is the fixed version string with a "v" prefix.
        fragmentMoreVersionNumberTv.setText("v".concat("10.7.15"));
        toolbarTitle.setText(App.data.getTranslation().toolbarMore);

        //fonts
        FontExt.setFont(App.latoRegular, fragmentMoreScanScanTv, fragmentMoreScanScannedlistTv, fragmentMoreScanListTv, fragmentMoreAboutUsTv,
                fragmentMoreUserFeedbackTv, fragmentMoreSignOutTv, fragmentMoreVersionNumberTv, fragmentMoreRecInterstedinyouTv, fragmentMoreRecInterestedTv,
                fragmentMoreRecSkippedTv, switchEventTitle, privacyPolicyText, usagePolicyText);
        FontExt.setFont(App.latoBold, toolbarTitle, fragmentMoreScanTv, fragmentMoreGeneralTv, fragmentMoreCommunityHeaderTv, fragmentMoreDeleteButton,
                fragmentMoreRecommendationsTv, yourProfileName);

        //colours
        UIUtils.setImageGlobalTint(switchEventIcon);

        if (App.getInstance().getCurrentUser() != null) {
            refreshProfileUI(App.getInstance().getCurrentUser().getPictureUrl());
        }

        setupBannerAds();
        // Sets which of the container-specific and interested sections are visible for the current
        // hosted-buyer phase.
        refreshContainerSpecificItems();
    }

    /**
     * When App.data has a next ad for the More tab, the logo is hidden, the ad is shown and the
     * banner is registered with AdsTimer so it can rotate ads; onDestroyView removes that
     * registration. With no ad, the logo shows and the banner is hidden.
     */
    private void setupBannerAds() {
        bannerAd.setLocation(AdLocation.MORE_TAB);

        if (App.data.getNextContainerAd(AdLocation.MORE_TAB) != null) {
            logoImage.setVisibility(View.GONE);
            bannerAd.showNextAd();
            AdsTimer.setBannerView(AdLocation.MORE_TAB, bannerAd);
        } else {
            logoImage.setVisibility(View.VISIBLE);
            bannerAd.hide();
        }
    }

    /**
     * With no hosted-buyer info, both sections are visible. The closed scheduled phase shows only
     * the container-specific items. The closed phase (when not scheduled) or the pre phase shows
     * only the interested items. Any other phase shows both.
     */
    private void refreshContainerSpecificItems() {
        if (App.data.getHostedBuyerInfo() != null) {
            if (App.data.getHostedBuyerInfo().isClosedScheduledPhase()) {
                containerSpecificItemsContainer.setVisibility(View.VISIBLE);
                interestedItemsContainer.setVisibility(View.GONE);
            } else if ((App.data.getHostedBuyerInfo().isClosedPhase() && !App.data.getHostedBuyerInfo().isClosedScheduledPhase())
                    || App.data.getHostedBuyerInfo().isPrePhase()) {
                containerSpecificItemsContainer.setVisibility(View.GONE);
                interestedItemsContainer.setVisibility(View.VISIBLE);
            } else
            {
                containerSpecificItemsContainer.setVisibility(View.VISIBLE);
                interestedItemsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            containerSpecificItemsContainer.setVisibility(View.VISIBLE);
            interestedItemsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early when there is no current user, or when the views are not bound yet
     * (yourProfileName is still null). The argument takes priority over the stored URL. For
     * example, an empty argument with a stored URL loads the stored one, and when both are empty
     * the image is left as it was.
     */
    private void refreshProfileUI(String pictureUrl) {
        ThingEntity thingEntity = App.getInstance().getCurrentUser();
        if (thingEntity == null) {
            return;
        }

        if (yourProfileName == null) return;
        yourProfileName.setText(thingEntity.getName());

        if (!TextUtils.isEmpty(thingEntity.getPictureUrl()) || !TextUtils.isEmpty(pictureUrl)) {
            if (TextUtils.isEmpty(pictureUrl)) {
                pictureUrl = thingEntity.getPictureUrl();
            }
            GlideUtils.loadImage(yourProfileImage, pictureUrl, ImageTransformType.NONE, true);
        }
    }

    /**
     * Picks the first non-empty source in this order: the current container's thumbnail, then the
     * banner URL from Properties, then the bundled horizontal logo drawable.
     */
    private void loadLogo() {
        String bannerUrl = App.getInstance().getCurrentContainer() == null ? null : App.getInstance().getCurrentContainer().getThumbnailUrl();
        //if custom container banner isn't set, use the banner from the properties
        if (TextUtils.isEmpty(bannerUrl)) {
            bannerUrl = Properties.getInstance().getBannerUrl();
        }

        if (!TextUtils.isEmpty(bannerUrl)){
            GlideUtils.loadImage(logoImage, bannerUrl, ImageTransformType.NONE, false);
        } else {
            GlideUtils.loadImage(logoImage, R.drawable.ic_horizontal_logo, ImageTransformType.NONE, true);
        }
    }

    /**
     * A null community icon means the views are not bound, so the community row is hidden if it
     * exists. Otherwise the tiles are refilled only when the list is empty and the container has
     * extensions, which avoids duplicates. The container icon and name are then refreshed and the
     * row is shown.
     */
    public void initData() {
        if (fragmentMoreCommunityIv != null) {
            if (App.getInstance().getCurrentContainerExtensions().size() != 0 && tileButtons.size() == 0) {
                tileButtons.addAll(filterBadgeScanExtensions(App.getInstance().getCurrentContainerExtensions()));
                moreCommunityAdapter.notifyDataSetChanged();
            }
            UIUtils.loadCommunityIcon(fragmentMoreCommunityIv, App.getInstance().getCurrentContainerImageUrl());
            fagmentMoreCommunityNameTv.setText(App.getInstance().getCurrentContainerName());
            itemMoreCommunityFl.setVisibility(View.VISIBLE);
        } else if (itemMoreCommunityFl != null) {
            itemMoreCommunityFl.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a view or bound fields. The name comes from the given container, but
     * the icon URL comes from App's current container, so the two agree only when that container
     * is the current one.
     */
    public void setData(ContainerEntity container) {
        if (getView() != null) {
            if (fragmentMoreCommunityIv != null) {
                GlideUtils.loadImage(fragmentMoreCommunityIv, App.getInstance().getCurrentContainerImageUrl(), ImageTransformType.CIRCLE, true);
                fagmentMoreCommunityNameTv.setText(container.getName());
                itemMoreCommunityFl.setVisibility(View.VISIBLE);
                moreCommunityAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onProfileClick(View view) {
        ProfileFragment fragment = new ProfileFragment();
        getMainFragmentActivity().addFragment(fragment, null, TAG, "Right", "Right");

    }

    private void onEventProgramClick(View view) {
        MenuFragment.setCurrentPage(2);
        EventBus.getDefault().post(new ActionOpenEventProgramEvent(null));
    }

    /**
     * Observer for the current container. It first resets isShowScan and redraws the scan section,
     * then scans a copy of the extensions, so the container's own list is not changed. Finding a
     * badge-scan setting sets isShowScan, and the section is redrawn again. Finally it rebuilds
     * the tiles, refreshes the community row and asks the view model for the privacy policy URL.
     */
    public void getData(ContainerEntity container) {
        List<ExtensionEntity> extensions = new ArrayList<>(container.getExtensions());

        isShowScan = false;
        this.toggleSettingsView();

        setData(container);

        // A null adapter means initResources has not run yet, so the tile list and isShowScan are
        // left as reset above.
        if (moreCommunityAdapter != null) {
            tileButtons.clear();
            for (int i = 0; i < extensions.size(); i++) {
                // Type and layout are compared ignoring case, unlike filterBadgeScanExtensions,
                // which matches a case-sensitive substring of the layout.
                if ("setting".equalsIgnoreCase(extensions.get(i).getType())
                        && "badge_scan".equalsIgnoreCase(extensions.get(i).getLayout())) {
                    isShowScan = true;
                    extensions.remove(i);
                }
            }
            this.toggleSettingsView();
            tileButtons.addAll(filterBadgeScanExtensions(extensions));
            moreCommunityAdapter.notifyDataSetChanged();
        }

        initData();
        // Starts loading the privacy policy URL; onPrivacyPolicyClick later reads whatever value
        // the LiveData holds at click time.
        viewModel.getPrivacyPolicyUrl();
    }

    /**
     * Skipped while there is no view. Otherwise it redraws the scan section from the cached scan
     * id for the current container, which may be null.
     */
    private void toggleSettingsView() {
        if (getView() == null) return;
        String scanId = App.data.getScanId(App.getInstance().getCurrentContainerId());
        showScanSection(scanId);
    }

    /**
     * Full scan variant: the scan, scanned-list and scanned-by-list buttons are shown and the QR
     * button is hidden until showQRCodeButton runs.
     */
    private void showScanSectionNoQRCode() {
        scanSectionContainer.setVisibility(View.VISIBLE);
        scanABadgeButtonContainer.setVisibility(View.VISIBLE);
        yourScanListButtonContainer.setVisibility(View.VISIBLE);
        yourScannedListButtonContainer.setVisibility(View.VISIBLE);
        qrCodeButtonContainer.setVisibility(View.GONE);
    }

    /**
     * QR-only variant: only the QR-code button is shown inside the scan section.
     */
    private void showQRCodeSectionOnly()  {
        scanSectionContainer.setVisibility(View.VISIBLE);
        qrCodeButtonContainer.setVisibility(View.VISIBLE);
        scanABadgeButtonContainer.setVisibility(View.GONE);
        yourScanListButtonContainer.setVisibility(View.GONE);
        yourScannedListButtonContainer.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and obtained before the view is built, so
        // onViewCreated can observe it.
        viewModel = new ViewModelProvider(this).get(MoreViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are bound to the view lifecycle, so they stop at onDestroyView and are not
        // registered twice when the view is recreated.
        viewModel.getUserJoinedContainersLiveData().observe(getViewLifecycleOwner(), this::updateSwitchVisibility);
        viewModel.getCurrentContainerLiveData().observe(getViewLifecycleOwner(), this::getData);
        viewModel.getShowPoweredByGrip().observe(getViewLifecycleOwner(), showPoweredByGrip -> {
            // The About-us row follows the view model's boolean flag.
            fragmentMoreAboutUsFl.setVisibility(showPoweredByGrip ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ads timer lets go of the banner that setupBannerAds handed to it.
        AdsTimer.removeBannerView(AdLocation.MORE_TAB);
    }

    private void updateSwitchVisibility(List<ContainerEntity> containers) {
        // Zero or one joined container hides the switch-event row; two or more show it.
        if (containers.size() < 2) {
            switchEventContainer.setVisibility(View.GONE);
        } else {
            switchEventContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onSwitchClicked(View view) {
        SwitchEventFragment fragment = new SwitchEventFragment();
        getMainFragmentActivity().addFragment(fragment, null, TAG, "Right", "Right");
    }

    private void onPrivacyPolicyClick(View view) {
        // The URL is the view model's current privacy policy value, with the translated title as
        // the page name.
        Utils.handleLinkClicks(getContext(), viewModel.getPrivacyPolicyURL().getValue(), App.data.getTranslation().moreTitlePrivacyPolicy, "Privacy Policy", false);
    }

    private void onUsagePolicyClick(View view) {
        // Opens a fixed acceptable-use policy URL with the translated title.
        Utils.handleLinkClicks(getContext(), "https://vendor.example/acceptable-use-policy/", App.data.getTranslation().moreTitleAcceptableUsePolicy, "Privacy Policy", false);
    }

    private void onTicketWalledClicked() {
        // Pushes the ticket list with an empty bundle; the row starts hidden in bindView.
        getMainFragmentActivity().addFragment(new TicketListFragment(), new Bundle(), "Ticket Wallet", "Right", "Right");
    }

    /**
     * One dialog builder is made per click but is used only by the sign-out and delete cases.
     * Sign-out asks for confirmation before logging out. Delete shows a red confirmation that
     * calls inactivateUser. Both cancel buttons only close the dialog. Clicks from any other view
     * id do nothing.
     */
    private void onViewClicked(View view) {
        DefaultDialog.Builder builder = new DefaultDialog.Builder(view.getContext());

        switch (view.getId()) {
            case R.id.fragment_more_about_us_fl:
                AboutFragment fragment = new AboutFragment();
                getMainFragmentActivity().addFragment(fragment, null, AboutFragment.class.getName(), "Bottom", "Bottom");
                break;

            case R.id.fragment_more_user_feedback_fl:
                openFeedback();
                break;

            case R.id.fragment_more_sign_out_fl:
                builder.setMessage(App.data.getTranslation().myProfileLogoutAlert);
                builder.setLeftButton(App.data.getTranslation().utilCancel, () -> {
                });
                builder.setRightButton(App.data.getTranslation().myProfileLogout, () -> getMainFragmentActivity().oLogout());
                builder.setDialogType(DefaultDialog.TYPE.EVENT);
                builder.show();
                break;

            case R.id.fragment_more_delete_button:
                builder.setTitle(App.data.getTranslation().editProfileDeleteAccount);
                builder.setMessage(App.data.getTranslation().editProfileConfirmDeleteAccount);
                builder.setLeftButton(App.data.getTranslation().utilCancel, () -> {
                });
                builder.setRightButton(App.data.getTranslation().utilDelete, this::inactivateUser);
                builder.setDialogType(DefaultDialog.TYPE.RED);
                builder.show();
                break;
        }
    }

    private void openFeedback() {
        // Opens the translated feedback link with the translated email subject.
        Utils.handleLinkClicks(getContext(), App.data.getTranslation().mobileGeneralUserFeedbackLink, App.data.getTranslation().feedbackEmailSubject, "Web Feedback", false);
    }

    /**
     * Asks the API to delete the user. On success it shows a toast and logs out. Server errors are
     * only logged. Network failures show the connection-error message. The success and
     * network-failure callbacks return early when the fragment is no longer attached to an
     * activity.
     */
    private void inactivateUser() {
        RetrofitApiWrapper.getInstance().deleteUser(new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(final MessageReturn response) {
                if (getActivity() == null) {
                    return;
                }

                Toast.makeText(getActivity(), App.data.getTranslation().editProfileDeleteCompleted, Toast.LENGTH_LONG).show();
                getMainFragmentActivity().oLogout();
            }

            @Override
            public void onError(final int responseCode, final String errMessage) {
                Log.e(TAG, errMessage);
            }

            @Override
            public void onNetworkError(final Throwable t) {
                if (getActivity() == null) {
                    return;
                }

                showAndLogError(App.data.getTranslation().connectionError);
            }
        });
    }

    /**
     * Maps the tapped recommendation row to the BUNDLE_INTERESTED_TYPE value that
     * ListProfileFragment receives: "interested_in_you", "interested" or "skipped". Other ids push
     * nothing.
     */
    private void onListClicked(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.fragment_more_rec_interstedinyou_fl:
                bundle.putString("BUNDLE_INTERESTED_TYPE", "interested_in_you");
                getMainFragmentActivity().addFragment(new ListProfileFragment(), bundle, TAG, "Right", "Right");
                break;

            case R.id.fragment_more_rec_interested_fl:
                bundle.putString("BUNDLE_INTERESTED_TYPE", "interested");
                getMainFragmentActivity().addFragment(new ListProfileFragment(), bundle, TAG, "Right", "Right");
                break;

            case R.id.fragment_more_rec_skipped_fl:
                bundle.putString("BUNDLE_INTERESTED_TYPE", "skipped");
                getMainFragmentActivity().addFragment(new ListProfileFragment(), bundle, TAG, "Right", "Right");
                break;
        }

    }

    private void onScanViewPressed(View view) {
        // Opens the host activity's barcode scanner.
        getMainFragmentActivity().showBarcodeScanner();
    }

    /**
     * Same list screen as onListClicked, with type "scanned".
     */
    private void onScanListClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_INTERESTED_TYPE", "scanned");
        getMainFragmentActivity().addFragment(new ListProfileFragment(), bundle, TAG, "Right", "Right");
    }

    /**
     * Same list screen, with type "scanned_you".
     */
    private void onScannedByListClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_INTERESTED_TYPE", "scanned_you");
        getMainFragmentActivity().addFragment(new ListProfileFragment(), bundle, TAG, "Right", "Right");
    }

    /**
     * A cached scan id for the current container is shown right away. Without one, a fetch is
     * started, and its result comes back through onQRCodeReturned.
     */
    private void loadScanId() {
        if (App.data.getScanId(App.getInstance().getCurrentContainerId()) != null) {
            showScanSection(App.data.getScanId(App.getInstance().getCurrentContainerId()));
        } else {
            QRCodeEndpoint.getInstance().getQRCodeScanId(App.getInstance().getCurrentContainerId());
        }
    }

    /**
     * With isShowScan true, all scan buttons show and the QR button is added only when scanId is
     * non-null. With isShowScan false, a scanId gives the QR-only section and null hides the whole
     * section. For example, isShowScan false and scanId null hides everything.
     */
    private void showScanSection(String scanId) {
        if (isShowScan) {
            showScanSectionNoQRCode();
            if (scanId != null) {
                showQRCodeButton(scanId);
            }
        } else {
            if (scanId != null) {
                showQRCodeSectionOnly();
                showQRCodeButton(scanId);
            } else {
                scanSectionContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The scan id is kept as the container's tag so showQRCode can read it back. The
     * "[event_name]" placeholder in the translated text is replaced with the current container's
     * name.
     */
    private void showQRCodeButton(String scanId) {
        qrCodeButtonContainer.setTag(scanId);
        qrCodeButtonText.setText(App.data.getTranslation().profileQRCodeText.replace("[event_name]", App.getInstance().getCurrentContainerName()));
        qrCodeButtonContainer.setVisibility(View.VISIBLE);
    }

    private void showQRCode() {
        // Reads the scan id stored in the tag by showQRCodeButton.
        MainFragmentActivity.getInstance().showQRCodeScreen((String) qrCodeButtonContainer.getTag());
    }

    /**
     * Ignores events for other containers. A matching id is saved to App.data before drawing, so
     * later calls to toggleSettingsView and loadScanId find it in the cache.
     */
    @Subscribe
    public void onQRCodeReturned(QRCodeScanIdReturnedEvent event) {
        if (App.getInstance().getCurrentContainerId() == event.getContainerId()) {
            App.data.saveScanId(event.getScanId(), App.getInstance().getCurrentContainerId());
            showScanSection(event.getScanId());
        }
    }

    @Override
    public void onPageSelected() {
    }

    /**
     * Assigns every view field that initResources and the other methods use, so it must run before
     * them. It also sets fixed default visibilities: ticket wallet hidden, and privacy policy,
     * interested items and feedback shown. Then it wires each row to its click handler.
     */
    @Override
    protected void bindView(View v) {
        fragmentMoreAboutUsTv = v.findViewById(R.id.fragment_more_about_us_tv);
        fragmentMoreAboutUsFl = v.findViewById(R.id.fragment_more_about_us_fl);

        fragmentMoreUserFeedbackTv = v.findViewById(R.id.fragment_more_user_feedback_tv);
        fragmentMoreUserFeedbackFl = v.findViewById(R.id.fragment_more_user_feedback_fl);

        fragmentMoreSignOutTv = v.findViewById(R.id.fragment_more_sign_out_tv);
        fragmentMoreSignOutFl = v.findViewById(R.id.fragment_more_sign_out_fl);

        fragmentMoreDeleteButton = v.findViewById(R.id.fragment_more_delete_button);

        fragmentMoreGeneralTv = v.findViewById(R.id.fragment_more_general_tv);

        fragmentMoreCommunityIv = v.findViewById(R.id.fragment_more_community_iv);
        fagmentMoreCommunityLabelTv = v.findViewById(R.id.fagment_more_community_label_tv);
        fagmentMoreCommunityNameTv = v.findViewById(R.id.fagment_more_community_name_tv);
        fragmentMoreCommunityRv = v.findViewById(R.id.fragment_more_community_rv);

        fragmentMoreVersionNumberTv = v.findViewById(R.id.fragment_more_version_number);

        fragmentMoreCommunityHeaderTv = v.findViewById(R.id.fragment_more_community_header_tv);
        itemMoreCommunityFl = v.findViewById(R.id.item_more_community_fl);

        fragmentMoreSwitchTv = v.findViewById(R.id.fragment_more_community_header_switch_tv);
        fragmentMoreRecommendationsTv = v.findViewById(R.id.fragment_more_recommendations_tv);
        fragmentMoreRecInterstedinyouTv = v.findViewById(R.id.fragment_more_rec_interstedinyou_tv);
        fragmentMoreRecInterstedinyouFl = v.findViewById(R.id.fragment_more_rec_interstedinyou_fl);
        fragmentMoreRecInterestedTv = v.findViewById(R.id.fragment_more_rec_interested_tv);
        fragmentMoreRecInterestedFl = v.findViewById(R.id.fragment_more_rec_interested_fl);
        fragmentMoreRecSkippedTv = v.findViewById(R.id.fragment_more_rec_skipped_tv);
        fragmentMoreRecSkippedFl = v.findViewById(R.id.fragment_more_rec_skipped_fl);

        fragmentMoreScanTv = v.findViewById(R.id.fragment_more_scan_tv);
        fragmentMoreScanScanTv = v.findViewById(R.id.fragment_more_scan_scan_tv);
        scanABadgeButtonContainer = v.findViewById(R.id.fragment_more_scan_scan_fl);
        fragmentMoreScanListTv = v.findViewById(R.id.fragment_more_scan_list_tv);
        yourScanListButtonContainer = v.findViewById(R.id.fragment_more_scan_list_fl);
        fragmentMoreScanScannedlistTv = v.findViewById(R.id.fragment_more_scan_scannedlist_tv);
        yourScannedListButtonContainer = v.findViewById(R.id.fragment_more_scan_scannedlist_fl);
        scanSectionContainer = v.findViewById(R.id.fragment_more_scan_ll);
        yourProfileName = v.findViewById(R.id.your_profile_name);
        yourProfileImage = v.findViewById(R.id.your_profile_image);
        logoImage = v.findViewById(R.id.logo_image);
        toolbarTitle = v.findViewById(R.id.toolbar_title);
        switchEventTitle = v.findViewById(R.id.switch_event_title);
        switchEventIcon = v.findViewById(R.id.switch_event_image);
        switchEventContainer = v.findViewById(R.id.switch_event_container);
        privacyPolicyText = v.findViewById(R.id.privacy_policy_text);
        usagePolicyText = v.findViewById(R.id.usage_policy_text);
        ticketWalletTitle = v.findViewById(R.id.ticketWalletTitle);
        // The ticket wallet title is set here, while every other label is set in initResources.
        ticketWalletTitle.setText(App.data.getTranslation().ticketWalletTitle);
        itemMoreTicketWallet = v.findViewById(R.id.itemMoreTicketWallet);
        qrCodeButtonText = v.findViewById(R.id.qr_code_button_text);
        qrCodeButtonContainer = v.findViewById(R.id.qr_code_button_container);

        containerSpecificItemsContainer = v.findViewById(R.id.container_specific_items_container);
        interestedItemsContainer = v.findViewById(R.id.interester_items_container);
        bannerAd = v.findViewById(R.id.banner_ad);

        View yourProfileContainer = v.findViewById(R.id.your_profile_container);
        View privacyPolicyContainer = v.findViewById(R.id.privacy_policy_container);
        View usagePolicyContainer = v.findViewById(R.id.usage_policy_container);

        //ticket wallet visibility
        itemMoreTicketWallet.setVisibility(View.GONE);

        //privacy policy visibility
        privacyPolicyContainer.setVisibility(View.VISIBLE);

        //interested items visibility
        interestedItemsContainer.setVisibility(View.VISIBLE);

        //user feedback visibility
        fragmentMoreUserFeedbackFl.setVisibility(View.VISIBLE);

        //listeners
        yourProfileContainer.setOnClickListener(this::onProfileClick);
        itemMoreTicketWallet.setOnClickListener(view -> onTicketWalledClicked());
        switchEventContainer.setOnClickListener(this::onSwitchClicked);
        privacyPolicyContainer.setOnClickListener(this::onPrivacyPolicyClick);
        usagePolicyContainer.setOnClickListener(this::onUsagePolicyClick);

        // onViewClicked has no case for this row's id, so a tap here does nothing.
        itemMoreCommunityFl.setOnClickListener(this::onViewClicked);
        fragmentMoreAboutUsFl.setOnClickListener(this::onViewClicked);
        fragmentMoreUserFeedbackFl.setOnClickListener(this::onViewClicked);
        fragmentMoreSignOutFl.setOnClickListener(this::onViewClicked);
        fragmentMoreDeleteButton.setOnClickListener(this::onViewClicked);


        fragmentMoreRecInterstedinyouFl.setOnClickListener(this::onListClicked);
        fragmentMoreRecInterestedFl.setOnClickListener(this::onListClicked);
        fragmentMoreRecSkippedFl.setOnClickListener(this::onListClicked);
        scanABadgeButtonContainer.setOnClickListener(this::onScanViewPressed);
        yourScanListButtonContainer.setOnClickListener(view -> onScanListClicked());
        yourScannedListButtonContainer.setOnClickListener(view -> onScannedByListClicked());
        qrCodeButtonContainer.setOnClickListener(view -> showQRCode());
    }

    /**
     * Returns a new list that drops every extension whose layout contains "badge_scan" as a
     * case-sensitive substring. Entries with a null layout are kept, the input list is not
     * modified, and empty input gives an empty list.
     */
    private List<ExtensionEntity> filterBadgeScanExtensions(List<ExtensionEntity> allItems) {
        List<ExtensionEntity> listTemp = new ArrayList<>(allItems);
        List<ExtensionEntity> list = new ArrayList<>();

        for (ExtensionEntity ex : listTemp) {
            if (ex.getLayout() != null && ex.getLayout().contains("badge_scan"))
                continue;
            list.add(ex);
        }
        return list;
    }
}
