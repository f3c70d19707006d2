/*
 * Stand-in for the ad SDK's dislike prompt: only the callback that a banner's close mark answers.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
