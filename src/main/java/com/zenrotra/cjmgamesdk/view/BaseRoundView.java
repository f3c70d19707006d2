/*
 * Draws a LinearLayout with a filled, rounded background. The view's own background is made
 * transparent, and onDraw paints a rounded rectangle over the whole view in bgColor with a corner
 * radius of radian. Children are drawn after onDraw, so they appear on top of the shape.
 */
package com.zenrotra.cjmgamesdk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseRoundView extends LinearLayout {

    private int bgColor = Color.WHITE;
    private int radian = 15;
    private Paint paint;

    public BaseRoundView(Context context) {
        super(context);
        initPaint(context);
    }

    public BaseRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public BaseRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseRoundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint(context);
    }

    private void initPaint(Context context) {
        // With a transparent background, only the painted shape is visible; the paint takes its
        // color from bgColor, which is white by default.
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rectangle spans from 0,0 to the current width and height, so it follows any size
        // change on the next draw.
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radian, radian, paint);

    }


    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        paint.setColor(bgColor);
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    /**
     * Scales the current radius, not the default: starting from 15, setRadian(2) gives 30 and a
     * second setRadian(2) gives 60. The int cast truncates, so 15 * 0.5 gives 7.
     */
    public void setRadian(float ratio) {
        this.radian = (int) (radian * ratio);
        postInvalidate();
    }
}
