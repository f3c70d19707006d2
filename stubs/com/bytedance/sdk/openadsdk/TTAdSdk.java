/*
 * Stand-in for the ad SDK's entry point. It is not shipped: a game brings the real SDK. init
 * starts it with the config's app id and getAdManager hands out the manager made then.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager(config.getAppId());
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
