/*
 * Wraps a BannerAdView as a list row; the banner picks its own ad by the location given at
 * construction, so setData binds nothing from the model.
 */
package com.zenredor.ui;

import at.intros.api.models.AdLocation;
import at.intros.api.models.GenericModel;

public class AdViewHolder extends ViewHolderBase<GenericModel> {

	private final BannerAdView bannerAd;

	/**
	 * default constructor
	 *
	 * @param itemView
	 */
	public AdViewHolder(BannerAdView itemView, AdLocation location) {
		super(itemView);
		bannerAd = itemView;
		bannerAd.setLocation(location);
	}

	@Override
	public void setData(GenericModel model, int position) {

	}

	public void setBackgroundResource(int backgroundResId) {
		this.itemView.setBackgroundResource(backgroundResId);
	}
}
