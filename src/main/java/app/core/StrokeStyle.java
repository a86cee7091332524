package app.core;

public interface StrokeStyle {
    /**
     * Sets the stroke color.
     */
    void setStrokeColor(int color);
}
