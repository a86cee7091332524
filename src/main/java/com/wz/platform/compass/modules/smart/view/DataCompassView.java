/*
 * Draws a circular dial: an optional center image, text or pointer surrounded by concentric rings
 * whose items are spread around the ring at fixed angular steps, and lets the user spin the whole
 * dial by dragging. setupData stores the model and runs computeLayout, which turns each level's
 * content size into ring radii (offsetList) and thicknesses (sizeList) plus the total diameter.
 * onMeasure turns that diameter into a square size and fixes the center point. onDraw then rotates
 * the canvas by the accumulated drag angle and paints rings outermost first before the center.
 * Touch events go through a GestureDetector whose down and scroll callbacks update rotationAngle.
 */
package com.wz.platform.compass.modules.smart.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.core.DebugConfig;

@StabilityInferred(parameters = 0)
public final class DataCompassView extends View {
    /**
     * Null until setupData is called; layout, drawing and measuring all skip content while it is
     * null.
     */
    private CompassDataModel dataModel;
    /**
     * Off by default; while false, drags are consumed but never change rotationAngle.
     */
    private boolean needRotateEvent;
    /**
     * Diameter in pixels the content needs, summed in computeLayout; despite the name it sizes
     * both axes in onMeasure.
     */
    private float totalHeight;
    /**
     * Set from totalHeight in computeLayout, then overwritten in onMeasure with half the measured
     * side.
     */
    private float centerX;
    /**
     * Only assigned in onMeasure, so it stays 0 until the first measure pass.
     */
    private float centerY;
    /**
     * Accumulated drag rotation in degrees, applied to the whole canvas at the start of onDraw.
     */
    private float rotationAngle;
    /**
     * Previous drag point; the pair (0, 0) acts as a "no previous point" marker for
     * rotateByGesture.
     */
    private double lastTouchX;
    private double lastTouchY;
    // Outer radius of each ring, starting with the center element
    private final ArrayList<Integer> offsetList = new ArrayList<>();
    // Thickness of each ring, starting with the center element
    private final ArrayList<Integer> sizeList = new ArrayList<>();
    /**
     * Single shared paint; color, text size, typeface, style and stroke width are changed per
     * element, so each draw step sets what it needs before using it.
     */
    private final Paint paint;
    private GestureDetector gestureDetector;

    public DataCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.paint = paint;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Falls back to the default listener behavior, which returns false.
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is what makes the detector keep delivering the scroll
                // events of this gesture.
                return DataCompassView.this.resetRotation(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return DataCompassView.this.handleScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    /**
     * Radii are built cumulatively: each ring's outer radius is the previous entry plus this
     * ring's thickness, and each ring adds twice its thickness to the diameter f. Example: a 100
     * px wide center bitmap gives f = 100 and entries [50]; then a text level with 20 px glyph
     * height and padding 5 gives thickness 30, f = 160 and offsets [50, 80], so the outer ring
     * reaches radius 80 of a 160 px diameter.
     */
    private final void computeLayout() {
        CompassDataModel compassDataModel = this.dataModel;
        if (compassDataModel != null) {
            float f = 0.0f;
            // The center's width, not its height, sets the innermost radius; without a center
            // image the rings start at radius 0.
            if (compassDataModel.getCenterBitmap() != null) {
                f = 0.0f + compassDataModel.getCenterBitmap().getWidth();
                ArrayList<Integer> arrayList = this.offsetList;
                int i = (int) (f / 2.0f);
                arrayList.add(Integer.valueOf(i));
                this.sizeList.add(Integer.valueOf(i));
                // Logging is skipped in the layout editor preview.
                if (!isInEditMode()) {
                    DebugConfig.log("orion", "中央图片所需高度：" + ((int) f) + "  当前总高度:" + f);
                }
            } else {
                this.offsetList.add(0);
                this.sizeList.add(0);
            }
            // Levels whose item list is empty and that are not just circles add an entry of zero
            // thickness, so offsetList holds one ring entry per level.
            for (CompassSingleLevelData compassSingleLevelData : compassDataModel.getLevelList()) {
                if (compassSingleLevelData.isJustCircle()) {
                    // A plain circle level contributes its fixed width as thickness on both sides
                    // of the diameter.
                    f += compassSingleLevelData.getJustCircleWidth() * 2;
                    ArrayList<Integer> arrayList2 = this.offsetList;
                    arrayList2.add(Integer.valueOf(compassSingleLevelData.getJustCircleWidth() + arrayList2.get(arrayList2.size() - 1).intValue()));
                    this.sizeList.add(Integer.valueOf(compassSingleLevelData.getJustCircleWidth()));
                    if (!isInEditMode()) {
                        DebugConfig.log("orion", "该层所需高度：" + compassSingleLevelData.getJustCircleWidth() + "  当前总高度:" + f);
                    }
                } else if (!compassSingleLevelData.getItems().isEmpty()) {
                    // Only the first item is measured, so every item in a level is sized as if it
                    // had the first item's height.
                    Object obj = compassSingleLevelData.getItems().get(0);
                    if (obj instanceof String) {
                        Rect rect = new Rect();
                        boolean multiLine = StringsKt.contains((CharSequence) obj, "\n", false);
                        this.paint.setTextSize(compassSingleLevelData.getTextSize());
                        String str = (String) obj;
                        this.paint.getTextBounds(str, 0, str.length(), rect);
                        int height = rect.height();
                        // Text containing a newline is treated as exactly two lines tall,
                        // regardless of how many lines it has.
                        if (multiLine) {
                            height *= 2;
                        }
                        int levelSize = height + (compassSingleLevelData.getPadding() * 2);
                        f += levelSize * 2;
                        ArrayList<Integer> arrayList3 = this.offsetList;
                        arrayList3.add(Integer.valueOf(arrayList3.get(arrayList3.size() - 1).intValue() + levelSize));
                        this.sizeList.add(Integer.valueOf(levelSize));
                        if (!isInEditMode()) {
                            DebugConfig.log("orion", "该层所需高度：" + levelSize + "  当前总高度:" + f);
                        }
                    } else if (obj instanceof Bitmap) {
                        int height2 = ((Bitmap) obj).getHeight() + (compassSingleLevelData.getPadding() * 2);
                        f += height2 * 2;
                        ArrayList<Integer> arrayList4 = this.offsetList;
                        arrayList4.add(Integer.valueOf(arrayList4.get(arrayList4.size() - 1).intValue() + height2));
                        this.sizeList.add(Integer.valueOf(height2));
                        if (!isInEditMode()) {
                            DebugConfig.log("orion", "该层所需高度：" + height2 + "  当前总高度:" + f);
                        }
                    } else {
                        // Any item type other than String or Bitmap aborts layout with an
                        // exception.
                        throw new IllegalArgumentException("元素只能是文本或者bitmap");
                    }
                } else {
                    ArrayList<Integer> arrayList5 = this.offsetList;
                    // Repeats the previous radius, so drawLevel still finds one offset entry per
                    // level at the expected position.
                    arrayList5.add(arrayList5.get(arrayList5.size() - 1));
                    this.sizeList.add(0);
                }
            }
            this.totalHeight = f;
            this.centerX = f / 2;
            // Triggers a new measure pass so onMeasure can use the new totalHeight.
            requestLayout();
        }
    }

    /**
     * Scroll deltas are ignored; rotation is derived from absolute positions relative to the
     * center instead.
     */
    private final boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (this.needRotateEvent) {
            rotateByGesture(e1, e2);
        }
        return true;
    }

    /**
     * Clearing the last point on each new touch-down makes the next scroll seed from that
     * gesture's down position instead of the previous gesture's end.
     */
    private final boolean resetRotation(MotionEvent it) {
        if (this.needRotateEvent) {
            this.lastTouchX = 0.0d;
            this.lastTouchY = 0.0d;
        }
        return true;
    }

    private final void drawCenter(Canvas canvas) {
        CompassDataModel compassDataModel = this.dataModel;
        if (compassDataModel != null) {
            int i = 0;
            Bitmap centerBitmap = compassDataModel.getCenterBitmap();
            if (centerBitmap != null) {
                canvas.save();
                // Counter-rotating by the drag angle cancels the rotation applied in onDraw, so
                // the center image stays upright while the rings turn.
                canvas.rotate(-this.rotationAngle, this.centerX, this.centerY);
                // The center image height is remembered so the pointer can be aligned to its
                // bottom edge; it stays 0 when there is no center image.
                i = centerBitmap.getHeight();
                canvas.drawBitmap(centerBitmap, new Rect(0, 0, centerBitmap.getWidth(), centerBitmap.getHeight()), new Rect((int) (this.centerX - (centerBitmap.getWidth() / 2)), (int) (this.centerY - (centerBitmap.getHeight() / 2)), (int) (this.centerX + (centerBitmap.getWidth() / 2)), (int) (this.centerY + (centerBitmap.getHeight() / 2))), this.paint);
                canvas.restore();
            }
            String centerStr2 = compassDataModel.getCenterStr();
            if (centerStr2 != null) {
                // The save and rotate are skipped at angle 0, and the matching restore below uses
                // the same test, so save and restore stay paired.
                if (this.rotationAngle != 0.0f) {
                    canvas.save();
                    canvas.rotate(-this.rotationAngle, this.centerX, this.centerY);
                }
                Rect rect = new Rect();
                this.paint.setTextSize(compassDataModel.getCenterTextSize());
                this.paint.setColor(compassDataModel.getCenterTextColor());
                this.paint.setTypeface(Typeface.DEFAULT_BOLD);
                this.paint.getTextBounds(centerStr2, 0, centerStr2.length(), rect);
                if (StringsKt.contains(centerStr2, "\n", false)) {
                    TextPaint textPaint = new TextPaint(this.paint);
                    textPaint.setAntiAlias(true);
                    // Multi-line text is laid out with a wrap width of half the measured bounds
                    // and then centered on the center point by its layout size.
                    Layout layout = StaticLayout.Builder.obtain(centerStr2, 0, centerStr2.length(), textPaint, rect.width() / 2).build();
                    canvas.save();
                    canvas.translate(this.centerX - (layout.getWidth() / 2), this.centerY - (layout.getHeight() / 2));
                    layout.draw(canvas);
                    canvas.restore();
                } else {
                    // Single-line text is positioned by its bounds: half the width left of center
                    // and a baseline half the height below center, which roughly centers it
                    // vertically.
                    canvas.drawText(centerStr2, 0, centerStr2.length(), this.centerX - (rect.width() / 2), this.centerY + (rect.height() / 2), this.paint);
                }
                if (this.rotationAngle != 0.0f) {
                    canvas.restore();
                }
            }
            Bitmap pointBmp = compassDataModel.getPointBmp();
            if (pointBmp == null) {
                return;
            }
            canvas.save();
            // The pointer is not counter-rotated, so it turns with the dial, starting from the
            // model's pointer angle.
            rotateCanvas(canvas, compassDataModel.getPointStartAngel());
            Bitmap bitmap2 = pointBmp;
            // Before rotation the pointer's bottom edge sits at centerY plus half the center image
            // height (or at centerY with no image) and it extends upward by its own height.
            canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect((int) (this.centerX - (bitmap2.getWidth() / 2.0f)), (int) ((this.centerY + (i / 2.0f)) - bitmap2.getHeight()), (int) (this.centerX + (bitmap2.getWidth() / 2.0f)), (int) (this.centerY + (i / 2.0f))), this.paint);
            canvas.restore();
        }
    }

    private final void rotateCanvas(Canvas canvas, float angel) {
        canvas.rotate(angel, this.centerX, this.centerY);
    }

    /**
     * The level argument counts from the outermost ring, so it is mapped to offsetList from the
     * end; the center entry at index 0 is never reached by a valid level.
     */
    private final void drawLevel(Canvas canvas, int level, CompassSingleLevelData compassSingleLevelData) {
        if (level >= this.offsetList.size()) {
            return;
        }
        ArrayList<Integer> arrayList = this.offsetList;
        int intValue = arrayList.get((arrayList.size() - 1) - level).intValue();
        int intValue2 = this.sizeList.get((this.offsetList.size() - 1) - level).intValue();
        this.paint.setColor(compassSingleLevelData.getBackgroundColor());
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // A full filled disk is painted in the ring color; because rings are drawn outermost
        // first, each inner disk covers the middle and leaves only this ring's band visible.
        canvas.drawArc(new RectF(this.centerX - intValue, this.centerY - intValue, this.centerX + intValue, this.centerY + intValue), 0.0f, 360.0f, false, this.paint);
        this.paint.setTextSize(compassSingleLevelData.getTextSize());
        // Resets the stroke width to a fresh Paint's default before drawing separator lines.
        this.paint.setStrokeWidth(new Paint().getStrokeWidth());
        canvas.save();
        rotateCanvas(canvas, compassSingleLevelData.getStartAngel());
        int oneItemAngel = compassSingleLevelData.getOneItemAngel();
        int index = 0;
        for (Object obj : compassSingleLevelData.getItems()) {
            int nextIndex = index + 1;
            // The index is only tracked for this overflow check; it never selects anything.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Before rotation each item sits at the bottom of the circle: f is the ring's outer
            // edge below center, f2 its inner edge, and f3 equals f again.
            float f = this.centerY + intValue;
            float f2 = f - intValue2;
            float f3 = f2 + intValue2;
            if (compassSingleLevelData.isNeedLine()) {
                // The separator is drawn half an item step ahead, on the boundary between this
                // item and the next, then the rotation is undone before drawing the item itself.
                rotateCanvas(canvas, oneItemAngel / 2.0f);
                this.paint.setColor(compassSingleLevelData.getLineColor());
                canvas.drawLine(this.centerX, f2, this.centerX, f3, this.paint);
                rotateCanvas(canvas, -(oneItemAngel / 2.0f));
            }
            this.paint.setColor(compassSingleLevelData.getTextColor());
            if (obj instanceof String) {
                Rect rect = new Rect();
                if (compassSingleLevelData.isBold()) {
                    this.paint.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    this.paint.setTypeface(Typeface.DEFAULT);
                }
                Paint paint = this.paint;
                String str = (String) obj;
                paint.getTextBounds(str, 0, str.length(), rect);
                if (StringsKt.contains(str, "\n", false)) {
                    TextPaint textPaint = new TextPaint(this.paint);
                    textPaint.setAntiAlias(true);
                    Layout layout = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint, rect.width() / 2).build();
                    canvas.save();
                    // The layout's top is placed so its height is centered inside the band between
                    // the inner and outer edges.
                    canvas.translate(this.centerX - (layout.getWidth() / 2), f2 + ((intValue2 / 2.0f) - (layout.getHeight() / 2.0f)));
                    layout.draw(canvas);
                    canvas.restore();
                } else {
                    // The baseline is at the band's middle plus half the text height, which
                    // centers the glyph bounds in the band.
                    canvas.drawText(str, this.centerX - (rect.width() / 2), f2 + ((intValue2 / 2.0f) + (rect.height() / 2.0f)), this.paint);
                }
            } else if (obj instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) obj;
                // Offset that centers the bitmap vertically inside the ring band.
                float f4 = (intValue2 / 2.0f) - (bitmap.getHeight() / 2.0f);
                float height = f2 + f4;
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect((int) (this.centerX - (bitmap.getWidth() / 2.0f)), (int) height, (int) (this.centerX + (bitmap.getWidth() / 2.0f)), (int) (height + bitmap.getHeight())), this.paint);
            }
            // Advances the canvas by one item step; the steps accumulate across the loop and are
            // undone by the restore after it.
            canvas.rotate(oneItemAngel, this.centerX, this.centerY);
            index = nextIndex;
        }
        canvas.restore();
    }

    public final void setupData(CompassDataModel compassDataModel) {
        this.dataModel = compassDataModel;
        // Layout must be computed before invalidating so the redraw uses the new radii.
        computeLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rotating the whole canvas first makes every ring turn with the drag; drawCenter undoes
        // it only for the center image and text.
        canvas.rotate(this.rotationAngle, this.centerX, this.centerY);
        CompassDataModel compassDataModel2 = this.dataModel;
        if (compassDataModel2 != null) {
            int index = 0;
            // Levels are drawn from the outermost ring inwards
            for (Object obj : CollectionsKt.reversed(compassDataModel2.getLevelList())) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                drawLevel(canvas, index, (CompassSingleLevelData) obj);
                index = nextIndex;
            }
            // The center is drawn last so it sits on top of the innermost ring.
            drawCenter(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The side is the larger of the needed diameter and the offered width. Example: needed 160
        // with width 300 gives a 300 px square centered at x 150; needed 400 with width 300 gives
        // a 400 px square that exceeds the offered width.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        float allWidth = this.totalHeight;
        float measuredSize = size;
        if (!(allWidth > measuredSize)) {
            allWidth = measuredSize;
        }
        this.centerX = allWidth / 2;
        // The vertical center comes from the offered height, not from the square side set below.
        this.centerY = size2 / 2.0f;
        if (!isInEditMode()) {
            DebugConfig.log("Orion", "width:" + size + " needWidth:" + this.totalHeight + "  real width:" + allWidth + "  center:" + this.centerX);
        }
        int dimension = (int) allWidth;
        setMeasuredDimension(dimension, dimension);
    }

    public final void setIsNeedRotateEvent(boolean isNeedRotateEvent) {
        this.needRotateEvent = isNeedRotateEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;
        // The detector is created in the constructor, so the fallback only applies if the field is
        // later cleared.
        return gestureDetector != null ? gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /**
     * Adds the change in angle, as seen from the center, between the previous point and the
     * current one. Example: a previous point 100 px right of center gives 0 rad, a current point
     * 100 px below it gives pi/2, so rotationAngle grows by 90 degrees, which is clockwise on
     * screen to match canvas.rotate.
     */
    private final void rotateByGesture(MotionEvent motionEvent, MotionEvent e2) {
        if (this.lastTouchX == 0.0d) {
            if (this.lastTouchY == 0.0d) {
                // With no stored point the gesture's down event seeds the previous position.
                this.lastTouchX = motionEvent.getX();
                this.lastTouchY = motionEvent.getY();
            }
        }
        double atan2 = Math.atan2(this.lastTouchY - this.centerY, this.lastTouchX - this.centerX);
        double atan22 = Math.atan2(e2.getY() - this.centerY, e2.getX() - this.centerX);
        // Crossing the left side of the center makes atan2 jump by 2 pi, which adds a full
        // 360-degree turn and leaves the drawing unchanged.
        this.rotationAngle += (float) Math.toDegrees(atan22 - atan2);
        invalidate();
        // Storing the current point makes the next scroll event measure only the new movement.
        this.lastTouchX = e2.getX();
        this.lastTouchY = e2.getY();
    }
}
