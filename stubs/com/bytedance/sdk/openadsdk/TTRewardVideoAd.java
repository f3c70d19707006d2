/*
 * Stand-in for the ad SDK's reward video: a dark purple screen over the activity. Showing it
 * answers onAdShow and a tap onAdVideoBarClick; closing it plays the video to its end, so it
 * answers onVideoComplete, onRewardVerify with the slot's reward, then onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdViews.showFullScreen(activity, adSlot, 0xFF6A1B9A, listener::onAdShow,
                listener::onAdVideoBarClick, () -> {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName());
                    listener.onAdClose();
                });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
