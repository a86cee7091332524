/*
 * Decorator that strokes a rectangle outline on a canvas, built around a center point and then
 * rotated about it. draw takes its color, stroke width and rectangle size from the ParticleConfig
 * style, not from the color and strokeWidth fields, which only back their getters and setters. The
 * setters store center, rotation, style and listener for the next draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IndicatorDrawable implements Decorator {
    private int color;
    private int strokeWidth;
    private int centerX;
    private int centerY;
    private float rotation;
    private SizeCalculator listener;
    private ParticleConfig style;

    /**
     * The path and matrix are reused across draws and reset at the start of each one, so earlier
     * geometry and rotation do not pile up.
     */
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();

    @Override
    public int getStrokeWidth() {
        return strokeWidth;
    }

    // Draws a rectangle outline centered on (centerX, centerY), rotated by the current rotation.
    @Override
    public void draw(final Canvas canvas, final Paint paint) {
        // The style must be set before draw, because it is read without a null check.
        paint.setColor(getStyle().getColor());

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getStyle().getSpread());
        // The style's particle count gives the rectangle width, and its particle size gives the
        // height.
        int width = getStyle().getParticleCount();
        int height = getStyle().getParticleSize();

        matrix.reset();
        // postRotate takes degrees and pivots on the center, so the rectangle turns in place.
        matrix.postRotate(getRotation(), getCenterX(), getCenterY());

        path.reset();
        // With center (100, 50), width 40 and height 20, the corners are (80, 40), (120, 40),
        // (120, 60) and (80, 60) before rotation.
        this.path.moveTo((float) getCenterX() - width / 2f, getCenterY() - height / 2f);
        this.path.lineTo(getCenterX() + width / 2f,getCenterY() - height / 2f);
        this.path.lineTo(getCenterX() + width / 2f,getCenterY() + height / 2f);
        this.path.lineTo(getCenterX() - width / 2f,getCenterY() + height / 2f);
        this.path.close();
        // The rotation is applied to the finished axis-aligned outline, not to each point as it is
        // added.
        this.path.transform(matrix);

        canvas.drawPath(this.path, paint);
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    @Override
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    @Override
    public void update() {
        // Uses the interface's default update implementation.
        Decorator.DefaultImpls.update(this);
    }

    @Override
    public void setListener(SizeCalculator listener) {
        this.listener = listener;
    }

    @Override
    public ParticleConfig getStyle() {
        return style;
    }

    @Override
    public SizeCalculator getListener() {
        return listener;
    }

    public float getRotation() {
        return rotation;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setStyle(ParticleConfig style) {
        this.style = style;
    }
}
