/*
 * Draws a stroked isosceles triangle as a Decorator shape. Position and size come from the setters
 * and the ParticleConfig style. draw builds the triangle around the stored centre, rotates it
 * about that centre and strokes it with the supplied Paint. colorStyle must be set before draw
 * runs.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowPainter implements Decorator {
    private ParticleConfig colorStyle;
    private SizeCalculator anchor;
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private float rotation;
    /**
     * Path and Matrix are reused on every draw call; each call resets them first.
     */
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();

    public float getRotation() {
        return this.rotation;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void setAnchor(SizeCalculator anchor2) {
        anchor = anchor2;
    }

    public int getCenterY() {
        return this.centerY;
    }

    @Override
    public ParticleConfig getColorStyle() {
        return this.colorStyle;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    public void setColorStyle(ParticleConfig colorStyle2) {
        this.colorStyle = colorStyle2;
    }

    @Override
    public void setCenterY(int centerY2) {
        this.centerY = centerY2;
    }

    @Override
    public SizeCalculator getAnchor() {
        return this.anchor;
    }

    @Override
    public void refresh() {
        // Delegates to the shared Decorator refresh helper, passing this painter.
        Decorator.Companion.applyRefresh(this);
    }

    @Override
    public void setCenterX(int centerX2) {
        this.centerX = centerX2;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    public int getCenterX() {
        return this.centerX;
    }

    /**
     * Colour, stroke width and shape size are all read from colorStyle, and each read is
     * null-checked. An unset style therefore throws before anything is painted.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        ParticleConfig colorSource = this.colorStyle;
        Intrinsics.checkNotNull(colorSource);
        paint.setColor(colorSource.getColor());
        paint.setStyle(Paint.Style.STROKE);
        ParticleConfig strokeSource = this.colorStyle;
        Intrinsics.checkNotNull(strokeSource);
        paint.setStrokeWidth(strokeSource.getStrokeWidth());
        ParticleConfig widthSource = this.colorStyle;
        Intrinsics.checkNotNull(widthSource);
        int shapeWidth = widthSource.getShapeWidth();
        ParticleConfig heightSource = this.colorStyle;
        Intrinsics.checkNotNull(heightSource);
        int shapeHeight = heightSource.getShapeHeight();
        // Matrix.postRotate takes degrees and pivots on the centre, so rotation spins the triangle
        // in place rather than about the canvas origin.
        this.matrix.reset();
        this.matrix.postRotate(getRotation(), (float) getCenterX(), (float) getCenterY());
        this.path.reset();
        // The apex sits half the shape height above the centre and the base half below it. For
        // example, with centre (50,50), width 20 and height 10, the points are (50,45), (40,55)
        // and (60,55).
        this.path.moveTo((float) getCenterX(), ((float) getCenterY()) - (((float) shapeHeight) / 2.0f));
        this.path.lineTo(((float) getCenterX()) - (((float) shapeWidth) / 2.0f), ((float) getCenterY()) + (((float) shapeHeight) / 2.0f));
        this.path.lineTo(((float) getCenterX()) + (((float) shapeWidth) / 2.0f), ((float) getCenterY()) + (((float) shapeHeight) / 2.0f));
        this.path.close();
        // The rotation is applied to the finished outline, so all three points turn together
        // before stroking.
        this.path.transform(this.matrix);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public void setRotation(float rotation2) {
        this.rotation = rotation2;
    }
}
