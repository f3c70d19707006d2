package com.ralvotix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouTiaoAdsManagerTest {
    private Activity activity;
    private ViewGroup content;
    private TouTiaoAdsManager ads;

    /** Runs what the UI thread has queued, then lists the messages that the game has received. */
    static List<String> messages() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The view that the latest full-screen ad shows. */
    static View fullScreenAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The close mark that the stand-in SDK puts on a banner or a full-screen ad. */
    static View closeMark(View ad) {
        ArrayList<View> found = new ArrayList<>();
        ad.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        ads = new TouTiaoAdsManager();
        ads.init(activity, "5001", "Ads");
    }

    @Test
    public void bannerLoadsOnceAtBottomCentre() {
        ads.loadBanner("901");
        assertEquals(Arrays.asList("Ads.onBannerLoaded()", "Ads.onBannerShow()"), messages());
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        // A second load while a banner is up adds no view and no message: the count stays at the
        // two from the first load.
        ads.loadBanner("901");
        assertEquals(1, content.getChildCount());
        assertEquals(2, messages().size());
    }

    @Test
    public void bannerWithEmptyIdFails() {
        ads.loadBanner("");
        assertEquals(Arrays.asList("Ads.onBannerFailed(code id is empty)"), messages());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void bannerTapClicksAndCloseMarkRemovesIt() {
        ads.loadBanner("901");
        messages();
        View banner = content.getChildAt(0);
        banner.performClick();
        // The close mark answers the dislike callback, which the manager turns into onBannerClose
        // and removal of the view; a later load then adds a new banner.
        closeMark(banner).performClick();
        assertEquals(Arrays.asList("Ads.onBannerLoaded()", "Ads.onBannerShow()",
                "Ads.onBannerClick()", "Ads.onBannerClose()"), messages());
        assertEquals(0, content.getChildCount());

        ads.loadBanner("901");
        messages();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void bannerVisibilityAndDestroy() {
        ads.loadBanner("901");
        messages();
        View banner = content.getChildAt(0);
        ads.setBannerVisibility("0");
        messages();
        assertEquals(View.GONE, banner.getVisibility());
        ads.setBannerVisibility("1");
        messages();
        assertEquals(View.VISIBLE, banner.getVisibility());
        ads.setBannerVisibility(null);
        messages();
        assertEquals(View.GONE, banner.getVisibility());

        ads.destroyBanner();
        // A second destroy with no banner does not throw, and a load afterwards adds a fresh
        // banner.
        ads.destroyBanner();
        messages();
        assertEquals(0, content.getChildCount());

        ads.loadBanner("901");
        messages();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsOnceAndReportsFailure() {
        ads.loadInterstitial("902");
        assertEquals(Arrays.asList("Ads.onInterstitialLoaded()"), messages());
        ads.showInterstitial();
        messages();
        View ad = fullScreenAd();
        ad.performClick();
        closeMark(ad).performClick();
        // Showing again after the ad has closed adds no onInterstitialShow and leaves no dialog
        // showing.
        ads.showInterstitial();
        assertEquals(Arrays.asList("Ads.onInterstitialLoaded()", "Ads.onInterstitialShow()",
                "Ads.onInterstitialClick()", "Ads.onInterstitialClose()"), messages());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ads.loadInterstitial("");
        assertEquals("Ads.onInterstitialFailed(code id is empty code:400)", messages().get(4));
    }

    @Test
    public void rewardVideoCompletesOnCloseAndReportsFailure() {
        ads.loadRewardVideo("903");
        ads.showRewardVideo();
        messages();
        closeMark(fullScreenAd()).performClick();
        assertEquals(Arrays.asList("Ads.onVideoLoaded()", "Ads.onVideoStart()",
                "Ads.onVideoComplete()", "Ads.onVideoClose()"), messages());

        ads.loadRewardVideo("");
        assertEquals("Ads.onVideoFailed(code id is empty)", messages().get(4));
    }

    @Test
    public void initHandsAppIdOn() {
        ads.init(activity, "", "Ads");
        ads.loadBanner("901");
        assertEquals(Arrays.asList("Ads.onBannerFailed(app id is empty)"), messages());
    }
}
