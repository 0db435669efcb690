/*
 * Wraps the views of the R.layout.fragment_more layout in one object whose final fields hold typed
 * references to each view, found by ID. Callers either pass a LayoutInflater to inflate, which
 * builds the view tree, optionally adds it to a parent and hands the root to bind, or call bind
 * directly on a tree they already have. bind looks up each required ID beneath the root in a fixed
 * order, stops at the first ID it cannot find and throws with that ID's resource name. Only when
 * every lookup succeeds does it call the private constructor, so a built instance never holds a
 * null view. The object keeps no other state, and getRoot returns the same LinearLayout that was
 * given to bind.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.ui.BannerAdView;
import com.zenredor.uicomponents.GripTextView;

/**
 * Implements ViewBinding so that code written against the interface can reach the layout root
 * through getRoot; the class is final and its constructor private, so bind is the only way to get
 * an instance.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as LinearLayout because bind casts the view it receives to
   * that type; it is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a BannerAdView from this project's ui package; bind requires the view at R.id.banner_ad
   * to be of that type, or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final BannerAdView bannerAd;

  @NonNull
  public final LinearLayout containerSpecificItemsContainer;

  /**
   * Looked up by R.id.eventInfo, an ID written in camelCase unlike most of its neighbours, so the
   * layout must keep that exact spelling for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout eventInfo;

  /**
   * Bound from R.id.fagment_more_community_label_tv; the field name follows that ID's spelling, so
   * searching for the fragment_more_ prefix alone will not find this view or the next one.
   */
  @NonNull
  public final TextView fagmentMoreCommunityLabelTv;

  @NonNull
  public final TextView fagmentMoreCommunityNameTv;

  @NonNull
  public final FrameLayout fragmentMoreAboutUsFl;

  @NonNull
  public final TextView fragmentMoreAboutUsTv;

  /**
   * Typed as the project's GripTextView rather than TextView, so the layout must declare that
   * class at this ID; the same holds for fragmentMoreRecommendationsTv, fragmentMoreScanTv and
   * yourProfileName.
   */
  @NonNull
  public final GripTextView fragmentMoreCommunityHeaderSwitchTv;

  @NonNull
  public final TextView fragmentMoreCommunityHeaderTv;

  @NonNull
  public final ImageView fragmentMoreCommunityIv;

  /**
   * Only a reference to the RecyclerView; this binding sets no adapter or layout manager, so the
   * owning code must supply both before any items are shown.
   */
  @NonNull
  public final RecyclerView fragmentMoreCommunityRv;

  @NonNull
  public final Button fragmentMoreDeleteButton;

  @NonNull
  public final TextView fragmentMoreGeneralTv;

  @NonNull
  public final FrameLayout fragmentMoreRecInterestedFl;

  @NonNull
  public final TextView fragmentMoreRecInterestedTv;

  @NonNull
  public final FrameLayout fragmentMoreRecInterstedinyouFl;

  @NonNull
  public final TextView fragmentMoreRecInterstedinyouTv;

  @NonNull
  public final FrameLayout fragmentMoreRecSkippedFl;

  @NonNull
  public final TextView fragmentMoreRecSkippedTv;

  @NonNull
  public final GripTextView fragmentMoreRecommendationsTv;

  @NonNull
  public final FrameLayout fragmentMoreScanListFl;

  @NonNull
  public final TextView fragmentMoreScanListTv;

  @NonNull
  public final LinearLayout fragmentMoreScanLl;

  @NonNull
  public final FrameLayout fragmentMoreScanScanFl;

  @NonNull
  public final TextView fragmentMoreScanScanTv;

  @NonNull
  public final FrameLayout fragmentMoreScanScannedlistFl;

  @NonNull
  public final TextView fragmentMoreScanScannedlistTv;

  @NonNull
  public final GripTextView fragmentMoreScanTv;

  @NonNull
  public final FrameLayout fragmentMoreSignOutFl;

  @NonNull
  public final TextView fragmentMoreSignOutTv;

  @NonNull
  public final FrameLayout fragmentMoreUserFeedbackFl;

  @NonNull
  public final TextView fragmentMoreUserFeedbackTv;

  @NonNull
  public final TextView fragmentMoreVersionNumber;

  @NonNull
  public final LinearLayout interesterItemsContainer;

  @NonNull
  public final ConstraintLayout itemMoreCommunityFl;

  @NonNull
  public final ConstraintLayout itemMoreTicketWallet;

  @NonNull
  public final ImageView logoImage;

  /**
   * Bound from R.id.noConnectionContainer, another camelCase ID, and required to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout noConnectionContainer;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final FrameLayout privacyPolicyContainer;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final FrameLayout qrCodeButtonContainer;

  @NonNull
  public final TextView qrCodeButtonText;

  /**
   * Bound from R.id.scrollView; as a NestedScrollView it can host only one direct child, so the
   * scrolling content must sit under a single container in the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout switchEventContainer;

  @NonNull
  public final ImageView switchEventImage;

  @NonNull
  public final TextView switchEventTitle;

  @NonNull
  public final ImageView ticketWalletIcon;

  @NonNull
  public final TextView ticketWalletTitle;

  /**
   * The import makes this the androidx.appcompat Toolbar, not android.widget.Toolbar, so the
   * layout must declare the appcompat class at R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout usagePolicyContainer;

  @NonNull
  public final TextView usagePolicyText;

  @NonNull
  public final FrameLayout yourProfileContainer;

  @NonNull
  public final ImageView yourProfileImage;

  @NonNull
  public final GripTextView yourProfileName;

  /**
   * Private and called only from bind, after every view has been found. It takes the root and then
   * each view by position, in the same order as the field declarations.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAd,
      @NonNull LinearLayout containerSpecificItemsContainer, @NonNull LinearLayout eventInfo,
      @NonNull TextView fagmentMoreCommunityLabelTv, @NonNull TextView fagmentMoreCommunityNameTv,
      @NonNull FrameLayout fragmentMoreAboutUsFl, @NonNull TextView fragmentMoreAboutUsTv,
      @NonNull GripTextView fragmentMoreCommunityHeaderSwitchTv,
      @NonNull TextView fragmentMoreCommunityHeaderTv, @NonNull ImageView fragmentMoreCommunityIv,
      @NonNull RecyclerView fragmentMoreCommunityRv, @NonNull Button fragmentMoreDeleteButton,
      @NonNull TextView fragmentMoreGeneralTv, @NonNull FrameLayout fragmentMoreRecInterestedFl,
      @NonNull TextView fragmentMoreRecInterestedTv,
      @NonNull FrameLayout fragmentMoreRecInterstedinyouFl,
      @NonNull TextView fragmentMoreRecInterstedinyouTv, @NonNull FrameLayout fragmentMoreRecSkippedFl,
      @NonNull TextView fragmentMoreRecSkippedTv,
      @NonNull GripTextView fragmentMoreRecommendationsTv, @NonNull FrameLayout fragmentMoreScanListFl,
      @NonNull TextView fragmentMoreScanListTv, @NonNull LinearLayout fragmentMoreScanLl,
      @NonNull FrameLayout fragmentMoreScanScanFl, @NonNull TextView fragmentMoreScanScanTv,
      @NonNull FrameLayout fragmentMoreScanScannedlistFl,
      @NonNull TextView fragmentMoreScanScannedlistTv, @NonNull GripTextView fragmentMoreScanTv,
      @NonNull FrameLayout fragmentMoreSignOutFl, @NonNull TextView fragmentMoreSignOutTv,
      @NonNull FrameLayout fragmentMoreUserFeedbackFl,
      @NonNull TextView fragmentMoreUserFeedbackTv,
      @NonNull TextView fragmentMoreVersionNumber,
      @NonNull LinearLayout interesterItemsContainer,
      @NonNull ConstraintLayout itemMoreCommunityFl,
      @NonNull ConstraintLayout itemMoreTicketWallet, @NonNull ImageView logoImage,
      @NonNull RelativeLayout noConnectionContainer, @NonNull TextView noConnectionText,
      @NonNull FrameLayout privacyPolicyContainer, @NonNull TextView privacyPolicyText,
      @NonNull FrameLayout qrCodeButtonContainer, @NonNull TextView qrCodeButtonText,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout switchEventContainer,
      @NonNull ImageView switchEventImage, @NonNull TextView switchEventTitle,
      @NonNull ImageView ticketWalletIcon, @NonNull TextView ticketWalletTitle,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull FrameLayout usagePolicyContainer, @NonNull TextView usagePolicyText,
      @NonNull FrameLayout yourProfileContainer, @NonNull ImageView yourProfileImage,
      @NonNull GripTextView yourProfileName) {
    // Each argument is stored as given, with no lookup or null check, because bind has already
    // checked every view before calling.
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.containerSpecificItemsContainer = containerSpecificItemsContainer;
    this.eventInfo = eventInfo;
    this.fagmentMoreCommunityLabelTv = fagmentMoreCommunityLabelTv;
    this.fagmentMoreCommunityNameTv = fagmentMoreCommunityNameTv;
    this.fragmentMoreAboutUsFl = fragmentMoreAboutUsFl;
    this.fragmentMoreAboutUsTv = fragmentMoreAboutUsTv;
    this.fragmentMoreCommunityHeaderSwitchTv = fragmentMoreCommunityHeaderSwitchTv;
    this.fragmentMoreCommunityHeaderTv = fragmentMoreCommunityHeaderTv;
    this.fragmentMoreCommunityIv = fragmentMoreCommunityIv;
    this.fragmentMoreCommunityRv = fragmentMoreCommunityRv;
    this.fragmentMoreDeleteButton = fragmentMoreDeleteButton;
    this.fragmentMoreGeneralTv = fragmentMoreGeneralTv;
    this.fragmentMoreRecInterestedFl = fragmentMoreRecInterestedFl;
    this.fragmentMoreRecInterestedTv = fragmentMoreRecInterestedTv;
    this.fragmentMoreRecInterstedinyouFl = fragmentMoreRecInterstedinyouFl;
    this.fragmentMoreRecInterstedinyouTv = fragmentMoreRecInterstedinyouTv;
    this.fragmentMoreRecSkippedFl = fragmentMoreRecSkippedFl;
    this.fragmentMoreRecSkippedTv = fragmentMoreRecSkippedTv;
    this.fragmentMoreRecommendationsTv = fragmentMoreRecommendationsTv;
    this.fragmentMoreScanListFl = fragmentMoreScanListFl;
    this.fragmentMoreScanListTv = fragmentMoreScanListTv;
    this.fragmentMoreScanLl = fragmentMoreScanLl;
    this.fragmentMoreScanScanFl = fragmentMoreScanScanFl;
    this.fragmentMoreScanScanTv = fragmentMoreScanScanTv;
    this.fragmentMoreScanScannedlistFl = fragmentMoreScanScannedlistFl;
    this.fragmentMoreScanScannedlistTv = fragmentMoreScanScannedlistTv;
    this.fragmentMoreScanTv = fragmentMoreScanTv;
    this.fragmentMoreSignOutFl = fragmentMoreSignOutFl;
    this.fragmentMoreSignOutTv = fragmentMoreSignOutTv;
    this.fragmentMoreUserFeedbackFl = fragmentMoreUserFeedbackFl;
    this.fragmentMoreUserFeedbackTv = fragmentMoreUserFeedbackTv;
    this.fragmentMoreVersionNumber = fragmentMoreVersionNumber;
    this.interesterItemsContainer = interesterItemsContainer;
    this.itemMoreCommunityFl = itemMoreCommunityFl;
    this.itemMoreTicketWallet = itemMoreTicketWallet;
    this.logoImage = logoImage;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionText = noConnectionText;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.privacyPolicyText = privacyPolicyText;
    this.qrCodeButtonContainer = qrCodeButtonContainer;
    this.qrCodeButtonText = qrCodeButtonText;
    this.scrollView = scrollView;
    this.switchEventContainer = switchEventContainer;
    this.switchEventImage = switchEventImage;
    this.switchEventTitle = switchEventTitle;
    this.ticketWalletIcon = ticketWalletIcon;
    this.ticketWalletTitle = ticketWalletTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.usagePolicyContainer = usagePolicyContainer;
    this.usagePolicyText = usagePolicyText;
    this.yourProfileContainer = yourProfileContainer;
    this.yourProfileImage = yourProfileImage;
    this.yourProfileName = yourProfileName;
  }

  /**
   * Returns the LinearLayout passed to bind. For inflate this is the root of the newly inflated
   * fragment_more tree, not any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no layout
   * parameters from a container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it; parent may be null otherwise.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match it, but
    // attachment is always false here. inflate(..., true) would return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Adding the view after inflation gives the same tree as letting the inflater attach it, while
    // keeping root as the value handed to bind; if bind then throws, root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes this throw, so callers get either a fully bound object or an exception,
    // never a partial binding.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing every required ID. Views are found,
   * not created, so calling bind twice on one tree yields two bindings over the same view objects.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup just
    // failed, and the code after the block can name it.
    int id;
    // A labeled block used as a single exit for every failed lookup: each break skips the return
    // and lands on the throw below. Lookups run top to bottom, so when several IDs are missing
    // only the first is reported. For example, with both toolbar and logo_image absent, logo_image
    // is named because its check comes earlier.
    missingId: {
      id = R.id.banner_ad;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. Its generic result is cast to BannerAdView at this assignment, so a view of another
      // type with this ID throws ClassCastException here instead of taking the missing-ID path.
      BannerAdView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // If an ID is removed from every resource file, its R.id reference no longer compiles. If it
      // still exists elsewhere but not in this layout, the lookup returns null and bind throws.
      id = R.id.container_specific_items_container;
      LinearLayout containerSpecificItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerSpecificItemsContainer == null) {
        break missingId;
      }

      id = R.id.eventInfo;
      LinearLayout eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.fagment_more_community_label_tv;
      TextView fagmentMoreCommunityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fagmentMoreCommunityLabelTv == null) {
        break missingId;
      }

      id = R.id.fagment_more_community_name_tv;
      TextView fagmentMoreCommunityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fagmentMoreCommunityNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_about_us_fl;
      FrameLayout fragmentMoreAboutUsFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreAboutUsFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_about_us_tv;
      TextView fragmentMoreAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreAboutUsTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_community_header_switch_tv;
      GripTextView fragmentMoreCommunityHeaderSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityHeaderSwitchTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_community_header_tv;
      TextView fragmentMoreCommunityHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_community_iv;
      ImageView fragmentMoreCommunityIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityIv == null) {
        break missingId;
      }

      // No ID is treated as optional, so a layout variant without this list, or without any other
      // view in the chain, makes bind throw.
      id = R.id.fragment_more_community_rv;
      RecyclerView fragmentMoreCommunityRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityRv == null) {
        break missingId;
      }

      // Typed Button, so any Button subclass at this ID passes, but a plain View or TextView would
      // throw ClassCastException on assignment.
      id = R.id.fragment_more_delete_button;
      Button fragmentMoreDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreDeleteButton == null) {
        break missingId;
      }

      id = R.id.fragment_more_general_tv;
      TextView fragmentMoreGeneralTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreGeneralTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_rec_interested_fl;
      FrameLayout fragmentMoreRecInterestedFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecInterestedFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_rec_interested_tv;
      TextView fragmentMoreRecInterestedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecInterestedTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_rec_interstedinyou_fl;
      FrameLayout fragmentMoreRecInterstedinyouFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecInterstedinyouFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_rec_interstedinyou_tv;
      TextView fragmentMoreRecInterstedinyouTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecInterstedinyouTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_rec_skipped_fl;
      FrameLayout fragmentMoreRecSkippedFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecSkippedFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_rec_skipped_tv;
      TextView fragmentMoreRecSkippedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecSkippedTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_recommendations_tv;
      GripTextView fragmentMoreRecommendationsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecommendationsTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_list_fl;
      FrameLayout fragmentMoreScanListFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanListFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_list_tv;
      TextView fragmentMoreScanListTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanListTv == null) {
        break missingId;
      }

      // Checked as a LinearLayout. Views nested inside it are found by the same root search, since
      // findChildViewById looks through each child's whole subtree, not only the direct children.
      id = R.id.fragment_more_scan_ll;
      LinearLayout fragmentMoreScanLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanLl == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_scan_fl;
      FrameLayout fragmentMoreScanScanFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanScanFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_scan_tv;
      TextView fragmentMoreScanScanTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanScanTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_scannedlist_fl;
      FrameLayout fragmentMoreScanScannedlistFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanScannedlistFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_scannedlist_tv;
      TextView fragmentMoreScanScannedlistTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanScannedlistTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_scan_tv;
      GripTextView fragmentMoreScanTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreScanTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_sign_out_fl;
      FrameLayout fragmentMoreSignOutFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreSignOutFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_sign_out_tv;
      TextView fragmentMoreSignOutTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreSignOutTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_user_feedback_fl;
      FrameLayout fragmentMoreUserFeedbackFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreUserFeedbackFl == null) {
        break missingId;
      }

      id = R.id.fragment_more_user_feedback_tv;
      TextView fragmentMoreUserFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreUserFeedbackTv == null) {
        break missingId;
      }

      id = R.id.fragment_more_version_number;
      TextView fragmentMoreVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreVersionNumber == null) {
        break missingId;
      }

      id = R.id.interester_items_container;
      LinearLayout interesterItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (interesterItemsContainer == null) {
        break missingId;
      }

      // The ID's suffix does not decide the type; the code requires a ConstraintLayout here, as it
      // does for itemMoreTicketWallet below.
      id = R.id.item_more_community_fl;
      ConstraintLayout itemMoreCommunityFl = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCommunityFl == null) {
        break missingId;
      }

      id = R.id.itemMoreTicketWallet;
      ConstraintLayout itemMoreTicketWallet = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreTicketWallet == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Both this container and noConnectionText below must exist even when no message is shown.
      // The lookup checks presence, not visibility, so a view set to GONE is still found.
      id = R.id.noConnectionContainer;
      RelativeLayout noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_container;
      FrameLayout privacyPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.qr_code_button_container;
      FrameLayout qrCodeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButtonContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_button_text;
      TextView qrCodeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButtonText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_event_container;
      FrameLayout switchEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchEventContainer == null) {
        break missingId;
      }

      id = R.id.switch_event_image;
      ImageView switchEventImage = ViewBindings.findChildViewById(rootView, id);
      if (switchEventImage == null) {
        break missingId;
      }

      id = R.id.switch_event_title;
      TextView switchEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchEventTitle == null) {
        break missingId;
      }

      id = R.id.ticketWalletIcon;
      ImageView ticketWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketWalletIcon == null) {
        break missingId;
      }

      id = R.id.ticketWalletTitle;
      TextView ticketWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketWalletTitle == null) {
        break missingId;
      }

      // Toolbar and toolbarTitle are separate lookups from the same root, so the title is found by
      // its own ID whether or not it sits inside the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.usage_policy_container;
      FrameLayout usagePolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePolicyContainer == null) {
        break missingId;
      }

      id = R.id.usage_policy_text;
      TextView usagePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (usagePolicyText == null) {
        break missingId;
      }

      id = R.id.your_profile_container;
      FrameLayout yourProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileContainer == null) {
        break missingId;
      }

      id = R.id.your_profile_image;
      ImageView yourProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileImage == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every earlier check passed, so every
      // constructor argument is non-null, which matches the @NonNull annotations on the fields.
      id = R.id.your_profile_name;
      GripTextView yourProfileName = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded. Arguments are passed by
      // position, and many share the TextView or FrameLayout type, so swapping two of the same
      // type would compile and silently bind the wrong view.
      return new FragmentMoreBinding((LinearLayout) rootView, bannerAd,
          containerSpecificItemsContainer, eventInfo, fagmentMoreCommunityLabelTv,
          fagmentMoreCommunityNameTv, fragmentMoreAboutUsFl, fragmentMoreAboutUsTv,
          fragmentMoreCommunityHeaderSwitchTv, fragmentMoreCommunityHeaderTv, fragmentMoreCommunityIv,
          fragmentMoreCommunityRv, fragmentMoreDeleteButton, fragmentMoreGeneralTv,
          fragmentMoreRecInterestedFl, fragmentMoreRecInterestedTv, fragmentMoreRecInterstedinyouFl,
          fragmentMoreRecInterstedinyouTv, fragmentMoreRecSkippedFl, fragmentMoreRecSkippedTv,
          fragmentMoreRecommendationsTv, fragmentMoreScanListFl, fragmentMoreScanListTv,
          fragmentMoreScanLl, fragmentMoreScanScanFl, fragmentMoreScanScanTv,
          fragmentMoreScanScannedlistFl, fragmentMoreScanScannedlistTv, fragmentMoreScanTv,
          fragmentMoreSignOutFl, fragmentMoreSignOutTv, fragmentMoreUserFeedbackFl,
          fragmentMoreUserFeedbackTv, fragmentMoreVersionNumber, interesterItemsContainer,
          itemMoreCommunityFl, itemMoreTicketWallet, logoImage, noConnectionContainer, noConnectionText,
          privacyPolicyContainer, privacyPolicyText, qrCodeButtonContainer, qrCodeButtonText,
          scrollView, switchEventContainer, switchEventImage, switchEventTitle, ticketWalletIcon,
          ticketWalletTitle, toolbar, toolbarTitle, usagePolicyContainer, usagePolicyText,
          yourProfileContainer, yourProfileImage, yourProfileName);
    }
    // Reached only through a break, with id still holding the failed ID. getResourceName turns it
    // into its full package:type/entry name for the message, for example the name of
    // R.id.banner_ad when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers cannot receive a binding with absent views;
    // its cause is the missing ID, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
