/*
 * Marker that draws a stroked circle on a canvas, as a MarkerDrawable held by a RingGroup parent.
 * Callers set its center, order, size, alpha and parent through setters, while color, stroke width
 * and radius all come from the RingStyle rather than from size.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class RingMarker implements MarkerDrawable {
    private RingStyle style;
    private int order;
    private int size;
    private int centerX;
    private int centerY;
    private float alpha;
    private RingGroup parent;

    @Override
    public RingStyle getStyle() {
        return this.style;
    }

    public void setStyle(RingStyle style) {
        this.style = style;
    }

    @Override
    public RingGroup getParent() {
        return this.parent;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public int getCenterX() {
        return this.centerX;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    @Override
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public int getCenterY() {
        return this.centerY;
    }

    @Override
    public void setParent(RingGroup parent) {
        this.parent = parent;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Delegates to the interface's default invalidate implementation in DefaultImpls, passing this
     * marker.
     */
    @Override
    public void invalidate() {
        MarkerDrawable.DefaultImpls.invalidate(this);
    }

    /**
     * The style must be set before drawing: each getStyle() result is null-checked, and a null
     * style throws. The shared paint is left with this marker's color, stroke width and STROKE
     * style, so the next user of that paint must set its own values. The center comes from centerX
     * and centerY, and the radius from the style.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        RingStyle style = this.getStyle();
        Intrinsics.checkNotNull(style);
        paint.setColor(style.getColor());
        RingStyle style2 = this.getStyle();
        Intrinsics.checkNotNull(style2);
        paint.setStrokeWidth(style2.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
        RingStyle style3 = this.getStyle();
        Intrinsics.checkNotNull(style3);
        float radius = style3.getRadius();
        canvas.drawCircle(this.getCenterX(), this.getCenterY(), radius, paint);
    }
}
