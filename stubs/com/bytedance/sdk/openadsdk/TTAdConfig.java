/*
 * Stand-in for the ad SDK's start-up settings: only the app id.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
