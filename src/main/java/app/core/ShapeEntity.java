package app.core;

import android.graphics.Bitmap;

/**
 * One bitmap drawn by a shape flow view: its centre position, rotation, scale and alpha, moved on
 * each animator frame by {@link #update(float)} until it is no longer alive.
 */
public abstract class ShapeEntity {
    protected Bitmap bitmap;
    protected float rotation;
    protected final float[] scale = {1f, 1f};
    protected final float[] translate = new float[2];
    protected int alpha = 255;
    protected boolean alive = true;

    /** Moves the shape on by the given seconds. */
    public abstract void update(float seconds);

    /** Puts the shape back to where its run starts. */
    public void reset() {
        alive = true;
    }

    /** Ends the shape; the view stops drawing it once every shape is ended. */
    public void release() {
        alive = false;
    }

    public boolean isAlive() {
        return alive;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public float getRotation() {
        return rotation;
    }

    public float[] getScale() {
        return scale;
    }

    public float[] getTranslate() {
        return translate;
    }

    public int getAlpha() {
        return alpha;
    }
}
