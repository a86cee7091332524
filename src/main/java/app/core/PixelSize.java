/*
 * Immutable width and height pair with value semantics.
 */
package app.core;

import com.bumptech.glide.integration.ktx.FlowsKt;

/**
 * Immutable width and height pair; the constructor checks each value with FlowsKt.isValidGlideDimension.
 */
public final class PixelSize {
    private final int width;
    private final int height;

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a 2 by 3 size hashes to 2*31+3 = 65.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        // The text starts with "Size", not the class name.
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelSize)) {
            return false;
        }
        PixelSize pixelSize = (PixelSize) other;
        return this.width == pixelSize.width && this.height == pixelSize.height;
    }

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Width is checked before height, so when both are invalid the exception comes from the
        // width check. The fields are assigned first, but a failing check throws before the object
        // can be used.
        if (!FlowsKt.isValidGlideDimension(width)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!FlowsKt.isValidGlideDimension(height)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }
}
