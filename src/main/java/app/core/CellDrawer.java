package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the parts of a month-grid cell, in this order: background, lunar text, corner mark,
 * overlay. The month view draws the day number itself.
 */
public abstract class CellDrawer {

    public abstract void drawBackground(Canvas canvas, Rect rect, float density, Paint paint, CellData data);

    /**
     * The lunar line, with its baseline at (startX, startY) and the paint already set up.
     */
    public abstract void drawText(Canvas canvas, Rect rect, float startX, float startY, Paint paint, CellData data);

    public abstract void drawCorner(Canvas canvas, Rect rect, Paint paint, CellData data);

    public abstract void drawOverlay(Canvas canvas, Rect rect, Paint paint, CellData data);
}
