/*
 * Static helpers for the current container's banner ads. getContainerAds fetches the ads and
 * stores them in App.data, and posts an ApiCallFailedEvent tagged TAG_GET_CONTAINER_ADS_CALL on
 * either kind of failure. logAdClick reports a click to the server without telling anyone the
 * outcome.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.BannerAdInfo;
import at.intros.api.models.MessageReturn;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerAdsEndpoint {

    public static final String TAG_GET_CONTAINER_ADS_CALL = "TAG_GET_CONTAINER_ADS_CALL";

    public static void getContainerAds() {

        // Read once, before the request, so the ads are stored under the container that was
        // current when they were requested, even if the current container changes before the
        // response.
        final long containerId = App.getInstance().getCurrentContainerId();

        RetrofitApiWrapper.getInstance().getContainerAds(containerId, new RestCallback<List<BannerAdInfo>>() {
            @Override
            public void onSuccess(List<BannerAdInfo> bannerAdInfos) {
                App.data.setContainerAds(containerId, bannerAdInfos);
            }

            @Override
            public void onError(int errorCode, String message) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_CONTAINER_ADS_CALL));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_CONTAINER_ADS_CALL));
            }
        });


    }

    public static void logAdClick(long adId, String placement, String link) {
        final long containerId = App.getInstance().getCurrentContainerId();

        // Sends the container, ad, current user, placement and link; success and server errors are
        // ignored, and network errors are only printed.
        RetrofitApiWrapper.getInstance().postBannerAdClick(containerId, adId, App.getInstance().getCurrentUserId(), placement, link, new RestCallback<MessageReturn>() {
            @Override
            public void onSuccess(MessageReturn message) {

            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onNetworkError(Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
