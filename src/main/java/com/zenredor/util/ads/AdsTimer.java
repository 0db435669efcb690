package com.zenredor.util.ads;

import android.util.Log;

import at.intros.api.models.AdLocation;

import com.zenredor.ui.BannerAdView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AdsTimer {

    private Timer timer;
    private static final int AD_REFRESH_INTERVAL = 30 * 1000;
    private final Map<AdLocation, BannerAdView> bannerViewsMap = new HashMap<>();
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

    private static class AdReloadingTimer extends TimerTask {
        @Override
        public void run() {
            for (AdLocation adLocation : instance.bannerViewsMap.keySet()) {
                BannerAdView bannerAdView = instance.bannerViewsMap.get(adLocation);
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
