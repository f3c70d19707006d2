/*
 * Holds an ad's position, size, rotation, scale, alpha, two color strings and an ad id. Values can
 * be set one by one with the setters, or collected in the nested Builder and copied in a single
 * step by the constructor that takes it. Both paths clamp scale into the range 0.2 to 1, and both
 * getAdId methods return an empty string instead of null.
 */
package com.zenrotra.cjmgamesdk.entity;

public class AdParams {
    private float alpha;
    private String floatColor;
    private String gameNameTextColor;
    private int height;
    private int rotate;
    private float scale;
    private int width;
    private int x;
    private int y;
    private String adId;

    /**
     * Leaves every number at 0 and every string null; scale starts at 0 here, below the 0.2 floor,
     * because the clamp in setScale is never run.
     */
    public AdParams() {
    }

    /**
     * Copies each value through the Builder's getters, so a builder with no ad id produces "" here
     * rather than null. Later changes to the builder do not affect this object.
     */
    public AdParams(Builder builder) {
        this.alpha = builder.getAlpha();
        this.floatColor = builder.getFloatColor();
        this.gameNameTextColor = builder.getGameNameTextColor();
        this.height = builder.getHeight();
        this.rotate = builder.getRotate();
        this.scale = builder.getScale();
        this.width = builder.getWidth();
        this.x = builder.getX();
        this.y = builder.getY();
        this.adId = builder.getAdId();
    }

    /**
     * A null field is reported as an empty string; the field itself can still be null, for example
     * after setAdId(null).
     */
    public String getAdId() {
        return adId == null ? "" : adId;
    }

    public float getAlpha() {
        return alpha;
    }

    public String getFloatColor() {
        return floatColor;
    }

    public String getGameNameTextColor() {
        return gameNameTextColor;
    }

    public int getHeight() {
        return height;
    }

    public int getRotate() {
        return rotate;
    }

    public float getScale() {
        return scale;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setFloatColor(String floatColor) {
        this.floatColor = floatColor;
    }

    public void setGameNameTextColor(String gameNameTextColor) {
        this.gameNameTextColor = gameNameTextColor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    /**
     * Clamps into 0.2 to 1: 0.05 becomes 0.2, 1.5 becomes 1, and 0.6 is kept. NaN fails both
     * comparisons and is stored unchanged.
     */
    public void setScale(float scale) {
        if (scale < 0.2f) {
            scale = 0.2f;
        }
        if (scale > 1) {
            scale = 1;
        }
        this.scale = scale;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Mutable builder whose setters return the builder for chaining. build can be called more than
     * once, and each call returns a new AdParams holding the builder's current values.
     */
    public static final class Builder {
        private float alpha;

        private String floatColor;

        private String gameNameTextColor;

        private int height;

        private int rotate;

        /**
         * Stays 0 if setScale is never called, and build copies it as is, without the clamp.
         */
        private float scale;

        private int width;

        private int x;

        private int y;

        private String adId;

        public Builder() {
        }

        public AdParams build() {
            return new AdParams(this);
        }


        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public float getAlpha() {
            return alpha;
        }

        public String getFloatColor() {
            return floatColor;
        }

        public String getGameNameTextColor() {
            return gameNameTextColor;
        }

        public int getHeight() {
            return height;
        }

        public int getRotate() {
            return rotate;
        }

        public float getScale() {
            return scale;
        }

        public int getWidth() {
            return width;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setFloatColor(String floatColor) {
            this.floatColor = floatColor;
            return this;
        }

        public Builder setGameNameTextColor(String gameNameTextColor) {
            this.gameNameTextColor = gameNameTextColor;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotate(int rotate) {
            this.rotate = rotate;
            return this;
        }

        /**
         * Applies the same clamp as AdParams.setScale, so a value is already in range when build
         * copies it.
         */
        public Builder setScale(float scale) {
            if (scale < 0.2f) {
                scale = 0.2f;
            }
            if (scale > 1) {
                scale = 1;
            }

            this.scale = scale;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }
    }

}
