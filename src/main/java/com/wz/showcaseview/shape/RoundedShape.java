package com.wz.showcaseview.shape;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 圆角矩形高亮形状 (written for the guide callers: only the members they use)
 */
public final class RoundedShape extends HighlightShape {
    private final float radius;

    public RoundedShape(float radius, float blurRadius) {
        super(blurRadius);
        this.radius = radius;
    }

    // Default-argument bridge: bit 2 marks blurRadius as omitted, giving a 15f glow.
    public RoundedShape(float radius, float blurRadius, int mask, DefaultConstructorMarker marker) {
        this(radius, (mask & 2) != 0 ? 15f : blurRadius);
    }

    @Override
    public void setRect(RectF rectF) {
        super.setRect(rectF);
        getPath().reset();
        getPath().addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }
}
