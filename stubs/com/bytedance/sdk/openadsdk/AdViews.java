/*
 * Part of the ad SDK stand-in: the plain view that each stand-in ad shows, a solid colour with its
 * code id in white, and the red "Close" mark that banners and videos carry.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdViews {
    private static final int WRAP = FrameLayout.LayoutParams.WRAP_CONTENT;

    static FrameLayout create(Context context, AdSlot adSlot, int color) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        view.setMinimumWidth(adSlot.getImgAcceptedWidth());
        view.setMinimumHeight(adSlot.getImgAcceptedHeight());
        TextView codeId = new TextView(context);
        codeId.setText(adSlot.getCodeId());
        codeId.setTextColor(Color.WHITE);
        view.addView(codeId, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER));
        return view;
    }

    static void addCloseMark(FrameLayout view, View.OnClickListener onClick) {
        TextView close = new TextView(view.getContext());
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFFC62828);
        close.setOnClickListener(onClick);
        view.addView(close, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.END));
    }

    /** Shows the ad full screen over the activity until its close mark or back is pressed. */
    static void showFullScreen(Activity activity, AdSlot adSlot, int color, Runnable onShow,
            Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout view = create(activity, adSlot, color);
        view.setOnClickListener(v -> onClick.run());
        addCloseMark(view, v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
