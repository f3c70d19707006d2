/*
 * Stand-in for the ad SDK's loader. A request with an empty code id, or from an SDK started with
 * an empty app id, fails with a message that names what is missing; any other gets its ad at
 * once, made from the request.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    public static final int ERROR_MISSING_PARAMETER = 400;
    private final Context context;
    private final String appId;

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    private String missing(AdSlot adSlot) {
        if (appId == null || appId.isEmpty()) {
            return "app id is empty";
        }
        if (adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            return "code id is empty";
        }
        return null;
    }

    /**
     * Unlike the real SDK, which loads over the network and calls back later, each load here calls
     * its listener before returning, and every failure gets code 400 whatever the cause.
     */
    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        String missing = missing(adSlot);
        if (missing != null) {
            listener.onError(ERROR_MISSING_PARAMETER, missing);
        } else {
            listener.onBannerAdLoad(new TTBannerAd(context, adSlot));
        }
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        String missing = missing(adSlot);
        if (missing != null) {
            listener.onError(ERROR_MISSING_PARAMETER, missing);
        } else {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot));
            listener.onFullScreenVideoCached();
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        String missing = missing(adSlot);
        if (missing != null) {
            listener.onError(ERROR_MISSING_PARAMETER, missing);
        } else {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
            listener.onRewardVideoCached();
        }
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
