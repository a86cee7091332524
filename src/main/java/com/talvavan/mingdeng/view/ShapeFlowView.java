/*
 * A view that draws a list of bitmap shapes, each with its own position, rotation, scale and
 * alpha, and animates them with a ValueAnimator used as a per-frame tick. On each frame the update
 * listener measures the real time since the last frame and advances every live shape by that many
 * seconds. It then invalidates the view so that onDraw repaints all shapes. Once every shape is
 * dead, the listener cancels the animator. The view and its listener share one list object, which
 * setShapeEntity refills in place rather than replacing.
 */
package com.talvavan.mingdeng.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.DeviceSnUtil;
import app.core.DebugConfig;
import app.core.ShapeEntity;

public class ShapeFlowView extends View {

    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    /**
     * The animated value between 0 and 1 is never read; only the per-frame update callbacks are
     * used.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private List<ShapeEntity> shapes = new ArrayList<>();


    public ShapeFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // On devices DeviceSnUtil flags, drawing falls back to no layer.
        if (DeviceSnUtil.isHardwareLayerDisabled()) {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // The update listener is attached once, here. removeAllListeners in stopAnimation clears
        // only Animator listeners, so this one stays attached when the animator is started again.
        animator.addUpdateListener(new FlowUpdateListener(shapes, animator, this));
    }

    public void stopAnimation() {
        animator.removeAllListeners();
        animator.cancel();
        // Each shape is released, but the list keeps its entries until setShapeEntity refills it.
        for (ShapeEntity shape : shapes) {
            shape.release();
        }
    }

    public void startFlow() {
        // Repeats forever, with a 3000 ms cycle that starts after 300 ms.
        startFlowAnimator(true, 3000, 300, null);
    }

    public void startFlowAnimator(boolean repeat, long duration, long startTime, Animator.AnimatorListener listener) {
        // Passing false does not reset the repeat count, so an INFINITE count set by an earlier
        // call stays in place.
        if (repeat) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Listeners build up across calls and are cleared only by stopAnimation.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setStartDelay(startTime);
        animator.setDuration(duration);
        animator.start();
    }

    public List<ShapeEntity> getShapeEntity() {
        return shapes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (ShapeEntity shape : shapes) {
            paint.reset();
            matrix.reset();
            float[] scale = shape.getScale();
            float[] position = shape.getTranslate();

            // Moves the bitmap's center to the origin so that rotation and scaling act around it;
            // a 100×50 bitmap is shifted by (-50, -25). The final translate then places that
            // center at the shape's position.
            matrix.setTranslate(-shape.getWidth() / 2.0f, -shape.getHeight() / 2.0f);
            matrix.postRotate(shape.getRotation());
            matrix.postScale(scale[0], scale[1]);
            matrix.postTranslate(position[0], position[1]);

            // The paint is reset for every shape, so one shape's alpha never carries over to the
            // next.
            paint.setAlpha(shape.getAlpha());

            canvas.drawBitmap(shape.getBitmap(), matrix, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Refills the shared list instead of assigning a new one, so the update listener's weak
     * reference keeps seeing the current shapes.
     */
    public void setShapeEntity(List<ShapeEntity> shapeEntities) {
        shapes.clear();
        shapes.addAll(shapeEntities);
    }

    public static class FlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * The view, the list and the animator are held only weakly; if any of them has been
         * collected, onAnimationUpdate returns without doing anything.
         */
        private WeakReference<List<ShapeEntity>> shapesRef;
        private WeakReference<ValueAnimator> animatorRef;
        private WeakReference<ShapeFlowView> viewRef;

        /**
         * Starts at 0, so the first frame's delta is far above 1 second and is skipped. Any frame
         * after a gap of 1 second or more is skipped the same way; a 16 ms frame advances shapes
         * by 0.016.
         */
        private long lastFrameTime;

        public FlowUpdateListener(List<ShapeEntity> shapes, ValueAnimator animator, ShapeFlowView view) {
            this.animatorRef = new WeakReference<>(animator);
            this.shapesRef = new WeakReference<>(shapes);
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ShapeFlowView view = viewRef.get();
            List<ShapeEntity> shapes = shapesRef.get();
            ValueAnimator animator = animatorRef.get();
            if (view == null || shapes == null || animator == null) {
                return;
            }

            long now = System.currentTimeMillis();
            float deltaTime = (now - lastFrameTime) / 1000.0f;
            lastFrameTime = now;
            if (deltaTime < 1) {
                int deadCount = 0;

                for (ShapeEntity shape : shapes) {
                    if (!shape.isAlive()) {
                        deadCount += 1;
                    } else {
                        shape.update(deltaTime);
                    }
                }

                // An empty list also counts as all dead (0 equals 0), so the animator is cancelled
                // on the first frame that gets past the time check.
                if (deadCount != shapes.size()) {
                    view.invalidate();
                } else {
                    DebugConfig.log("animation is end.");
                    animator.cancel();
                }
            }
        }
    }
}
