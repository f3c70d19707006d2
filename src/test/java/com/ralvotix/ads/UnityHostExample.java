package com.ralvotix.ads;

import static com.ralvotix.ads.TouTiaoAdsManagerTest.closeMark;
import static com.ralvotix.ads.TouTiaoAdsManagerTest.fullScreenAd;
import static com.ralvotix.ads.TouTiaoAdsManagerTest.messages;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does Unity's part and no more: a plain Activity stands in for Unity's player activity, and the
 * bridge is called as a game calls it, with the ids given as system properties. The player's taps
 * go through what the stand-in SDK shows; the "Unity" log lines are what the game receives. The
 * README gives the command that starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playEveryAdJob() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TouTiaoAdsManager ads = TouTiaoAdsManager.getInstance();
        ads.init(activity, System.getProperty("appId", "5001"), System.getProperty("unityObject", "AdsReceiver"));

        ads.loadBanner(System.getProperty("bannerId", "901"));
        ads.setBannerVisibility("0");
        ads.setBannerVisibility("1");
        messages();
        if (content.getChildCount() > 0) {
            View banner = content.getChildAt(0);
            banner.performClick();
            closeMark(banner).performClick();
        }
        ads.destroyBanner();

        ads.loadInterstitial(System.getProperty("interstitialId", "902"));
        ads.showInterstitial();
        messages();
        if (ShadowDialog.getLatestDialog() != null) {
            fullScreenAd().performClick();
            closeMark(fullScreenAd()).performClick();
            messages();
        }

        ads.loadRewardVideo(System.getProperty("videoId", "903"));
        ads.showRewardVideo();
        messages();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            closeMark(fullScreenAd()).performClick();
        }
        messages();
    }
}
