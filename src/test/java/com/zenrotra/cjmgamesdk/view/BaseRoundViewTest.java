/*
 * Robolectric test that lays a BaseRoundView out at 100 by 60, draws it into a bitmap and checks
 * pixels. The centre shows the background colour, white by default, and the top-left corner stays
 * transparent until the radius is set to 0.
 */
package com.zenrotra.cjmgamesdk.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseRoundViewTest {

    private static Bitmap draw(BaseRoundView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        // Measuring and laying out first gives the view its 100 by 60 size; a view with no size
        // would paint nothing.
        view.layout(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void paintsRoundedRectangleInBgColor() {
        BaseRoundView view = new BaseRoundView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = draw(view);
        assertEquals(Color.WHITE, bitmap.getPixel(50, 30));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));

        view.setBgColor(Color.RED);
        assertEquals(Color.RED, draw(view).getPixel(50, 30));

        view.setRadian(0);
        assertEquals(Color.RED, draw(view).getPixel(0, 0));
    }
}
