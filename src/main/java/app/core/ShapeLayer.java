/*
 * Holds transform and paint state for drawable layers. Subclasses produce the bitmap and react to
 * angle changes, while renderers read the state through the getters.
 */
package app.core;

import android.graphics.Bitmap;

/**
 * 形状图层抽象类。
 * 提供旋转、偏移、描边宽度、缩放、平移和透明度等属性，
 * 子类实现 {@link #createBitmap()} 和 {@link #setDegree(float)}。
 */
public abstract class ShapeLayer {
    protected int rotation = 0;
    protected int offsetX = 0;
    protected float strokeWidth = 0.0f;
    /**
     * Scale defaults to 1 on both axes and alpha to 255, fully opaque on Android's 0–255 scale.
     */
    protected float[] scale = {1.0f, 1.0f};
    protected float[] translation = {0.0f, 0.0f};
    protected int alpha = 255;

    /**
     * 创建图层的 Bitmap。
     */
    public abstract Bitmap createBitmap();

    /**
     * 设置角度。
     */
    public abstract void setDegree(float degree);

    /**
     * 该图层当前是否需要加入渲染输出。
     *
     * 默认始终可渲染。
     */
    public boolean isVisible() {
        return true;
    }

    public int getRotation() {
        return rotation;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float[] getScale() {
        // Returns the field array itself, so writes by callers change this layer.
        return scale;
    }

    public float[] getTranslation() {
        return translation;
    }

    public int getAlpha() {
        return alpha;
    }
}
