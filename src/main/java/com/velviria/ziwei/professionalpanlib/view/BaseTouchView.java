/*
 * Lets the user pan and pinch-zoom the view's drawing through one shared Matrix, which onDraw
 * concatenates onto the canvas. onTouchEvent passes every event to a tap gesture detector, a scale
 * detector and a drag detector. Pinch steps go through handleScale, which keeps the scale between
 * 1 and 4 and then recenters the content. Drags go through handleMove, which blocks movement on
 * any axis where the content is smaller than the view and then pulls edges back into place. The
 * current scale is always read back from the matrix. Subclasses receive touch-down and single-tap
 * callbacks through two overridable hooks.
 */
package com.velviria.ziwei.professionalpanlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.BaseTouchDetector;
import app.core.DragGestureDetector;

public class BaseTouchView extends View {
    /**
     * Lower scale limit in handleScale; it also serves there as the neutral factor 1.0 that
     * separates a zoom-in gesture from a zoom-out.
     */
    private final float minScale = 1.0F;
    /**
     * The double-tap branch compares the current scale against this threshold.
     */
    private final float midScale = 2.0F;
    /**
     * Upper scale limit; handleScale never lets the matrix grow past it.
     */
    private final float maxScale = 4.0F;
    private final long duration = 1L;
    private float touchSlop = 0.0F;
    /**
     * Reused buffer that getScale fills from the matrix, so reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector;
    private DragGestureDetector moveDetector;
    private GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector.OnScaleGestureListener scaleListener;
    private final DragGestureDetector.OnDragListener moveListener;
    private final GestureDetector.OnGestureListener gestureListener;
    private boolean doubleTapDisabled = false;
    private boolean gestureEnabled = false;
    private boolean zoomLocked = false;
    /**
     * handleMove sets these two flags from the content size, and constrainToBounds reads them, so
     * content smaller than the view on an axis is never pulled toward an edge on that axis.
     */
    private boolean canScrollVertical = false;
    private boolean canScrollHorizontal = false;
    private boolean hasScaled = false;

    public BaseTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                handleScale(detector);
                return true;
            }
        };
        this.moveListener = new DragGestureDetector.SimpleOnDragListener() {
            @Override
            public boolean onDrag(DragGestureDetector detector) {
                handleMove(detector);
                return true;
            }
        };
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return handleDoubleTap(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                onTouchDown(e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap is forwarded only while the view is close to unzoomed (scale below 1.2),
                // so tapping while zoomed in does not fire the hook.
                if (BaseTouchView.this.getScale() < 1.2F) {
                    onSingleTap(e);
                }

                return true;
            }
        };
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.scaleDetector = new ScaleGestureDetector(context, this.scaleListener);
        this.moveDetector = new DragGestureDetector(context, this.moveListener);
        // The main-looper handler makes the detector post its delayed tap callbacks on the UI
        // thread.
        this.gestureDetector = new GestureDetector(context, this.gestureListener, mainHandler);
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = (float)vc.getScaledTouchSlop();
    }

    private final boolean handleDoubleTap(MotionEvent e) {
        if (!this.gestureEnabled) {
            return false;
        } else if (this.doubleTapDisabled) {
            return true;
        } else {
            // Position and size are read, but no zoom is applied here.
            e.getX();
            e.getY();
            if (this.getScale() < this.midScale) {
                this.getWidth();
                this.getHeight();
            } else if (this.getScale() >= this.midScale && this.getScale() < this.maxScale && !this.zoomLocked) {
                this.getWidth();
                this.getHeight();
            }

            return true;
        }
    }

    /**
     * Maps the view's own bounds through the matrix to find where the content currently sits; for
     * a 100x100 view scaled by 2 about the origin, this gives 0,0 to 200,200.
     */
    private final RectF getMatrixRectF() {
        Matrix m = this.matrix;
        RectF rectF = new RectF();
        rectF.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        m.mapRect(rectF);
        return rectF;
    }

    /**
     * Reads only the x scale entry; handleScale scales both axes by the same factor and nothing
     * rotates, so this entry stands for the whole zoom.
     */
    private final float getScale() {
        this.matrix.getValues(this.matrixValues);
        return this.matrixValues[0];
    }

    private final void handleMove(DragGestureDetector detector) {
        float dx = detector.getDeltaX();
        float dy = detector.getDeltaY();
        RectF rect = this.getMatrixRectF();
        this.canScrollVertical = true;
        this.canScrollHorizontal = true;
        // Content narrower than the view cannot be dragged sideways; the same rule is applied
        // vertically below.
        if (rect.width() < (float)this.getWidth()) {
            dx = 0.0F;
            this.canScrollHorizontal = false;
        }

        if (rect.height() < (float)this.getHeight()) {
            dy = 0.0F;
            this.canScrollVertical = false;
        }

        // The raw delta is applied first, then constrainToBounds pulls back any gap it opened at
        // an edge.
        this.matrix.postTranslate(dx, dy);
        this.constrainToBounds();
        this.invalidate();
    }

    /**
     * After a scale step, closes gaps at the edges of content larger than the view and centers
     * content smaller than it. Example: for a view width of 100 and content from 10 to 60 (width
     * 50), deltaX = 50 - 60 + 25 = 15, which moves the content to 25..75.
     */
    private final void centerContent() {
        RectF rect = this.getMatrixRectF();
        int width = this.getWidth();
        int height = this.getHeight();
        float deltaX = 0.0F;
        float deltaY = 0.0F;
        if (rect.width() >= (float)width) {
            if (rect.left > 0.0F) {
                deltaX = -rect.left;
            }

            if (rect.right < (float)width) {
                deltaX = (float)width - rect.right;
            }
        }

        if (rect.height() >= (float)height) {
            if (rect.top > 0.0F) {
                deltaY = -rect.top;
            }

            if (rect.bottom < (float)height) {
                deltaY = (float)height - rect.bottom;
            }
        }

        if (rect.width() < (float)width) {
            deltaX = (float)width * 0.5F - rect.right + rect.width() * 0.5F;
        }

        if (rect.height() < (float)height) {
            deltaY = (float)height * 0.5F - rect.bottom + rect.height() * 0.5F;
        }

        this.matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Closes any gap between a content edge and the matching view edge, but only on axes that
     * handleMove marked scrollable; bottomSpace carries the vertical shift and rightSpace the
     * horizontal one.
     */
    private final void constrainToBounds() {
        RectF rect = this.getMatrixRectF();
        float width = (float)this.getWidth();
        float height = (float)this.getHeight();
        float bottomSpace = 0.0F;
        float rightSpace = 0.0F;
        if (rect.top > 0.0F && this.canScrollVertical) {
            bottomSpace = -rect.top;
        }

        if (rect.bottom < height && this.canScrollVertical) {
            bottomSpace = height - rect.bottom;
        }

        if (rect.left > 0.0F && this.canScrollHorizontal) {
            rightSpace = -rect.left;
        }

        if (rect.right < width && this.canScrollHorizontal) {
            rightSpace = width - rect.right;
        }

        this.matrix.postTranslate(rightSpace, bottomSpace);
    }

    /**
     * Applies a pinch step only when it zooms in below maxScale or zooms out above minScale, and
     * clamps the factor so the result stays within 1..4. Example: at scale 3.5, a factor of 1.5
     * would give 5.25, so the factor becomes 4 / 3.5 ≈ 1.143 and the new scale is exactly 4.
     */
    private final void handleScale(ScaleGestureDetector detector) {
        if (!this.hasScaled) {
            this.hasScaled = true;
        }

        float currentScale = this.getScale();
        float scaleDelta = detector.getScaleFactor();
        if (currentScale < this.maxScale && scaleDelta > this.minScale || currentScale > this.minScale && scaleDelta < this.minScale) {
            if (currentScale * scaleDelta < this.minScale) {
                scaleDelta = this.minScale / currentScale;
            }

            if (currentScale * scaleDelta > this.maxScale) {
                scaleDelta = this.maxScale / currentScale;
            }

            // Scaling about the gesture focus keeps the point between the fingers in place;
            // centerContent then fixes the edges and centering.
            this.matrix.postScale(scaleDelta, scaleDelta, detector.getFocusX(), detector.getFocusY());
            this.centerContent();
            this.invalidate();
        }
    }

    // Hook for subclasses, called on a single tap while not zoomed in.
    protected void onSingleTap(MotionEvent e) {
    }

    // Hook for subclasses, called when a touch starts.
    protected void onTouchDown(MotionEvent e) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Everything drawn on this canvas afterwards, including a subclass's drawing after it
            // calls super.onDraw, is transformed by the current pan and zoom.
            canvas.concat(this.matrix);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event goes to all three detectors; returning true keeps this view receiving the
        // rest of the gesture stream.
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        ScaleGestureDetector scaleDetector = this.scaleDetector;
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }

        BaseTouchDetector moveDetector = this.moveDetector;
        if (moveDetector != null) {
            moveDetector.onTouchEvent(event);
        }

        return true;
    }
}
