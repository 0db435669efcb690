/*
 * Shows one banner ad for a given location, taking the next ad from App.data and loading its image
 * with Glide. When no ad is available or the close button is tapped, the view shrinks to zero size
 * and is hidden, remembering its earlier layout size so show can restore it. Attaching to a window
 * and setting a location both re-expand the view and fetch the next ad. A tap opens the ad's
 * target according to its link type and then logs the click through BannerAdsEndpoint.
 */
package com.zenredor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import at.intros.api.models.AdLocation;
import at.intros.api.models.BannerAdInfo;

import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.Utils;
import com.zenredor.networking.BannerAdsEndpoint;

public class BannerAdView extends RelativeLayout implements View.OnClickListener {

	private static final String LINK_TYPE_THING = "thing";
	private static final String LINK_TYPE_SESSION = "session";
	private static final String LINK_TYPE_WEB = "url";
	private ImageView bannerImage;
	private View closeButton;
	private BannerAdInfo currentAd;
	/**
	 * True while hide has zeroed the layout size; expandedWidth and expandedHeight then hold the
	 * size to restore.
	 */
	private boolean collapsed;
	private int expandedWidth;
	private int expandedHeight;
	private AdLocation location = AdLocation.LISTS;

	public BannerAdView(Context context) {
		this(context, null);
	}

	public BannerAdView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.item_banner_ad, this);
		bindView(this);
		setOnClickListener(this);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A new ad is fetched every time the view is attached, so recycled or reattached banners
		// rotate ads, and one hidden for want of an ad shows again when there is one.
		show();
		showNextAd();
	}

	public void showNextAd() {
		BannerAdInfo ad = App.data.getNextContainerAd(location);
		// With no ad, or before the image view is bound, the banner is hidden and currentAd keeps
		// whatever ad it held before.
		if (ad != null && bannerImage != null) {
			currentAd = ad;
			GlideUtils.loadImage(bannerImage, currentAd.getUrl(), ImageTransformType.NONE, true);
		} else {
			hide();
		}
	}

	private void show() {
		if (collapsed) {
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			if (layoutParams != null) {
				layoutParams.width = expandedWidth;
				layoutParams.height = expandedHeight;
				setLayoutParams(layoutParams);
			}
			collapsed = false;
		}
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (layoutParams != null) {
			// The size is saved only on the first hide, so a second hide does not overwrite it
			// with 0; e.g. a width of MATCH_PARENT (-1) is saved, set to 0, and restored to -1 by
			// show.
			if (!collapsed) {
				expandedWidth = layoutParams.width;
				expandedHeight = layoutParams.height;
				collapsed = true;
			}
			layoutParams.height = 0;
			layoutParams.width = 0;
			setLayoutParams(layoutParams);
		}
		setVisibility(View.GONE);
	}

	public void onCloseClicked() {
		hide();
	}

	@Override
	public void onClick(View view) {
		if (isThingLink()) {
			// A thing link holds a numeric id that is parsed to long for the profile screen;
			// session and web links pass the link string unchanged.
			MainFragmentActivity.showNewProfileScreenFromBottom(Long.parseLong(currentAd.getLink()));
		} else if (isSessionLink()) {
			MainFragmentActivity.openSessionDetails(currentAd.getLink());
		} else if (isWebLink()) {
			Utils.handleLinkClicks(getContext(), currentAd.getLink(), currentAd.getName(), "AD_CLICK", false);
		}

		// The click is logged for every link type, including types that none of the three branches
		// match.
		BannerAdsEndpoint.logAdClick(currentAd.getId(), currentAd.getContentType(), location.name());
	}

	private boolean isThingLink() {
		if (currentAd == null) return false;
		return LINK_TYPE_THING.equalsIgnoreCase(currentAd.getLinkType());
	}

	private boolean isSessionLink() {
		if (currentAd == null) return false;
		return LINK_TYPE_SESSION.equalsIgnoreCase(currentAd.getLinkType());
	}

	private boolean isWebLink() {
		if (currentAd == null) return false;
		return LINK_TYPE_WEB.equalsIgnoreCase(currentAd.getLinkType());
	}

	/**
	 * Fetches an ad immediately, so a view given a location shows an ad before it is attached;
	 * onAttachedToWindow then fetches the next one.
	 */
	public void setLocation(AdLocation location) {
		this.location = location;
		show();
		showNextAd();
	}

	protected void bindView(View rootView) {
		bannerImage = rootView.findViewById(R.id.banner_image);
		closeButton = rootView.findViewById(R.id.close_banner_button);
		closeButton.setOnClickListener(view -> onCloseClicked());
	}

}
