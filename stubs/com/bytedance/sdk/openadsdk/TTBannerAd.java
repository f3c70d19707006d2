/*
 * Stand-in for the ad SDK's banner: a dark blue view of the requested image size. Attaching it
 * answers onAdShow and a tap onAdClicked; the dislike icon is a close mark that answers onSelected.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTBannerAd {
    private final FrameLayout view;

    TTBannerAd(Context context, AdSlot adSlot) {
        view = AdViews.create(context, adSlot, 0xFF1565C0);
    }

    public View getBannerView() {
        return view;
    }

    public void setSlideIntervalTime(int intervalMillis) {
        // A stand-in banner holds one ad, so there is nothing to rotate.
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        // A posted task runs once the view is attached to a window.
        view.post(() -> listener.onAdShow(view, 0));
        view.setOnClickListener(v -> listener.onAdClicked(v, 0));
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        AdViews.addCloseMark(view, v -> callback.onSelected(0, "Not interested"));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
