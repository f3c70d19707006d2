/*
 * Unit tests of AdParams. The builder passes each field through to build, both setters clamp scale
 * into 0.2 to 1, and a null ad id reads back as an empty string.
 */
package com.zenrotra.cjmgamesdk.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdParamsTest {

    @Test
    public void builderHandsEveryFieldToBuild() {
        AdParams params = new AdParams.Builder().setAdId("ad").setAlpha(0.5f).setFloatColor("#fff")
                .setGameNameTextColor("#000").setHeight(40).setRotate(90).setScale(0.6f)
                .setWidth(80).setX(3).setY(4).build();
        assertEquals("ad", params.getAdId());
        assertEquals(0.5f, params.getAlpha(), 0);
        assertEquals("#fff", params.getFloatColor());
        assertEquals("#000", params.getGameNameTextColor());
        assertEquals(40, params.getHeight());
        assertEquals(90, params.getRotate());
        assertEquals(0.6f, params.getScale(), 0);
        assertEquals(80, params.getWidth());
        assertEquals(3, params.getX());
        assertEquals(4, params.getY());
    }

    @Test
    public void bothScaleSettersClampIntoPointTwoToOne() {
        AdParams params = new AdParams();
        params.setScale(0.05f);
        assertEquals(0.2f, params.getScale(), 0);
        params.setScale(1.5f);
        assertEquals(1f, params.getScale(), 0);
        // Through the builder, as through the setter, 0.05 rises to 0.2 and 1.5 falls to 1.
        assertEquals(0.2f, new AdParams.Builder().setScale(0.05f).build().getScale(), 0);
        assertEquals(1f, new AdParams.Builder().setScale(1.5f).build().getScale(), 0);
        // A builder that never sets scale leaves it at 0, below the range, so clamping happens
        // only when scale is set.
        assertEquals(0f, new AdParams.Builder().build().getScale(), 0);
    }

    @Test
    public void nullAdIdReadsAsEmpty() {
        AdParams params = new AdParams();
        params.setAdId(null);
        assertEquals("", params.getAdId());
        // An id that was never set also reads as empty, not null.
        assertEquals("", new AdParams.Builder().build().getAdId());
    }
}
