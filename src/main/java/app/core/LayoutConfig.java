/*
 * Holds optional layout settings and is filled only through its Builder. Every field is boxed, so
 * null means not set. The Builder writes into one LayoutConfig created with it, and build returns
 * that same object, so setters called after build still change it. getScaledWidth and
 * getScaledHeight combine a size with its ratio.
 */
package app.core;

import androidx.annotation.NonNull;

public class LayoutConfig {
    private Boolean enabled;
    private Boolean clickable;
    private Boolean visible;
    private Float marginX;
    private Float marginY;
    /**
     * Width and height are whole numbers while the ratios are floats, so the scaled getters
     * multiply them in float arithmetic.
     */
    private Integer width;
    private Integer height;
    private Float widthRatio;
    private Float heightRatio;
    private Integer rows;
    private Integer columns;
    private Integer padding;
    private Integer spacing;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public Integer getSpacing() {
        return spacing;
    }

    public Boolean getEnabled() { return enabled; }
    public Boolean getClickable() { return clickable; }
    public Boolean getVisible() { return visible; }

    /**
     * Multiplies the ratio by the size and truncates toward zero: width 301 with ratio 0.5 gives
     * 150.5, returned as 150. If either value is null, unboxing throws a NullPointerException.
     */
    public int getScaledWidth() {
        return (int) (getWidthRatio() * getWidth().intValue());
    }

    /**
     * Same rule as getScaledWidth, using height and heightRatio.
     */
    public int getScaledHeight() {
        return (int) (getHeightRatio() * getHeight().intValue());
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Float getWidthRatio() {
        return widthRatio;
    }

    public Float getHeightRatio() {
        return heightRatio;
    }

    public Integer getRows() {
        return rows;
    }

    public Integer getColumns() {
        return columns;
    }

    public Integer getPadding() {
        return padding;
    }

    /**
     * Fluent builder: every setter returns this builder so calls chain, and a null argument leaves
     * that value unset.
     */
    public static class Builder {
        /**
         * Created with the builder and returned by build without copying, so one builder yields
         * one shared instance.
         */
        private final LayoutConfig config = new LayoutConfig();

        /**
         * Calling build twice returns the same object both times.
         */
        public LayoutConfig build() {
            return config;
        }

        public Builder setEnabled(Boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder setClickable(Boolean clickable) {
            config.clickable = clickable;
            return this;
        }

        public Builder setVisible(Boolean visible) {
            config.visible = visible;
            return this;
        }

        public Builder setMarginX(Float marginX) {
            config.marginX = marginX;
            return this;
        }

        public Builder setMarginY(Float marginY) {
            config.marginY = marginY;
            return this;
        }

        public Builder setWidth(Integer width) {
            config.width = width;
            return this;
        }

        public Builder setHeight(Integer height) {
            config.height = height;
            return this;
        }

        public Builder setWidthRatio(Float widthRatio) {
            config.widthRatio = widthRatio;
            return this;
        }

        public Builder setHeightRatio(Float heightRatio) {
            config.heightRatio = heightRatio;
            return this;
        }

        public Builder setRows(Integer rows) {
            config.rows = rows;
            return this;
        }

        public Builder setColumns(Integer columns) {
            config.columns = columns;
            return this;
        }

        public Builder setPadding(Integer padding) {
            config.padding = padding;
            return this;
        }

        // 设置spacing值
        public Builder setSpacing(Integer spacing) {
            config.spacing = spacing;
            return this;
        }
    }
}
