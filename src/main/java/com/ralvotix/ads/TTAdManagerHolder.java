package com.ralvotix.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the ad SDK: init starts it with the game's app id, get hands out its TTAdManager.
 */
public class TTAdManagerHolder {

	public static void init(Context context, String appId) {
		TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
	}

	public static TTAdManager get() {
		return TTAdSdk.getAdManager();
	}
}
