/*
 * Particle decorator that draws a filled triangle centered on its x and y and rotated by its
 * rotation in degrees. Color and sizes come from its ParticleConfig color source: the base width
 * is taken from getParticleCount and the height from getParticleSize, not from the width field.
 * Position, rotation, alpha and width are set through the Decorator setters, and the color source
 * must be set before draw.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class TriangleDrawable implements Decorator {
    private int width;
    private int y;
    private int x;
    private int alpha;
    private float rotation;
    private SizeCalculator listener;
    private ParticleConfig paintColorSource;
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Each getColorSource result is checked for null, so drawing without a color source
        // throws.
        ParticleConfig colorSource = this.getColorSource();
        Intrinsics.checkNotNull(colorSource);
        paint.setColor(colorSource.getColor());
        paint.setStyle(Paint.Style.FILL);
        colorSource = this.getColorSource();
        Intrinsics.checkNotNull(colorSource);
        int width = colorSource.getParticleCount();
        colorSource = this.getColorSource();
        Intrinsics.checkNotNull(colorSource);
        int height = colorSource.getParticleSize();
        this.matrix.reset();
        // The rotation pivots on the center point, so the shape turns in place.
        this.matrix.postRotate(this.getRotation(), this.getX(), this.getY());
        this.path.reset();
        Path startPath = this.path;
        float centerX = this.getX();
        float centerY = this.getY();
        float halfHeight = height / 2.0F;
        // Example: center (100, 100), width 20 and height 10 give the apex (100, 95) and base
        // corners (90, 105) and (110, 105).
        startPath.moveTo(centerX, centerY - halfHeight);
        this.path.lineTo(this.getX() - width / 2.0F, this.getY() + height / 2.0F);
        this.path.lineTo(this.getX() + width / 2.0F, this.getY() + height / 2.0F);
        this.path.close();
        // The same path and matrix are reset and reused on every draw, so no new objects are
        // allocated per frame.
        this.path.transform(this.matrix);
        canvas.drawPath(this.path, paint);
    }

    public float getRotation() {
        return this.rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    public int getX() {
        return this.x;
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void reset() {
        // Delegates to DefaultImpls.reset with this decorator.
        DefaultImpls.reset(this);
    }

    @Override
    public void setSizeCalculator(SizeCalculator listener) {
        this.listener = listener;
    }

    @Override
    public ParticleConfig getColorSource() {
        return this.paintColorSource;
    }

    @Override
    public SizeCalculator getSizeCalculator() {
        return this.listener;
    }

    public void setColorSource(ParticleConfig paintColorSource) {
        this.paintColorSource = paintColorSource;
    }

}
