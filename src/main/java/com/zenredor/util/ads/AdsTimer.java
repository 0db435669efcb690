package com.zenredor.util.ads;

import android.util.Log;

import at.intros.api.models.AdLocation;

import com.zenredor.ui.BannerAdView;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class AdsTimer {

    private Timer timer;
    private static final int AD_REFRESH_INTERVAL = 30 * 1000;
    // The timer thread reads the map while the main thread sets and removes banners.
    private final Map<AdLocation, BannerAdView> bannerViewsMap = new ConcurrentHashMap<>();
    private static AdsTimer instance;

    private AdsTimer() {
        // private constructor
    }

    public static void setBannerView(AdLocation adLocation, BannerAdView bannerAdView) {
        if (instance == null) {
            instance = new AdsTimer();
        }
        instance.bannerViewsMap.put(adLocation, bannerAdView);

        if (instance.timer != null) {
            instance.timer.cancel();
            instance.timer.purge();
        }
        instance.timer = new Timer();
        instance.timer.schedule(new AdReloadingTimer(), AD_REFRESH_INTERVAL, AD_REFRESH_INTERVAL);
    }

    /**
     * Releases the banner of a screen whose view is destroyed; with no banner left the timer stops
     * until a banner is set again.
     */
    public static void removeBannerView(AdLocation adLocation) {
        if (instance == null) {
            return;
        }
        instance.bannerViewsMap.remove(adLocation);

        if (instance.bannerViewsMap.isEmpty() && instance.timer != null) {
            instance.timer.cancel();
            instance.timer = null;
        }
    }

    private static class AdReloadingTimer extends TimerTask {
        @Override
        public void run() {
            for (BannerAdView bannerAdView : instance.bannerViewsMap.values()) {
                bannerAdView.post(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdView.showNextAd();
                    }
                });
            }
            Log.e("AD TIMER", "OnRun()");
        }
    }
}
