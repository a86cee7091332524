/*
 * Draws a list of ShapeEntity bitmaps, each with its own rotation, scale, position and alpha. A
 * ValueAnimator serves only as a frame tick. Its FlowUpdateListener advances each live shape by
 * the wall-clock seconds since the previous tick and redraws. It cancels the animator once no
 * shape is alive. Callers fill the list with setShapeEntity and then call one of the start
 * methods. reset() and recycle() cancel the run and drop the Animator listeners, but the update
 * listener added in the constructor stays attached.
 */
package oms.mmc.fu.view;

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
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class ShapeFlowView extends View {

    private Matrix matrix;
    private Paint paint;
    private ValueAnimator animator;
    private List<ShapeEntity> shapeEntities;
    private long frameTime = 0L;

    public ShapeFlowView(Context context) {
        this(context, null);
    }

    public boolean hasShapeEntities(){
        if (shapeEntities == null || shapeEntities.size() == 0){
            return false;
        }
        return true;
    }

    public void cancelAnimation(){
        animator.cancel();
    }

    /**
     * Like reset() but calls release() on every shape instead of reset(); the list itself is kept.
     */
    public void recycle(){
        animator.removeAllListeners();
        animator.cancel();
        for (ShapeEntity shapeEntity: shapeEntities) {
            shapeEntity.release();
        }
    }

    /** Drops the listeners of the last run and puts every shape back to its start. */
    public void reset(){
        animator.removeAllListeners();
        animator.cancel();
        for (ShapeEntity shapeEntity: shapeEntities) {
            shapeEntity.reset();
        }
    }

    public void startAnimation(){
        // Runs 3000 ms cycles that repeat forever, with no delay and no extra listener.
        startAnimator(true, 3000L,0L,null);
    }

    public void startAnimationWithDelay(long delay){
        startAnimator(true, 3000L, delay,null);
    }

    public void startAnimationWithListener(Animator.AnimatorListener listener){
        startAnimator(true, 3000L,0L, listener);
    }

    /**
     * An infinite run passes INFINITE to setRepeatCount(); a listener passed here is added on each
     * call.
     */
    public void startAnimator(boolean infine, long duration, long delay, Animator.AnimatorListener listener){
        // When infine is false the repeat count is left as it was, so after an infinite run it
        // stays INFINITE.
        if (infine){
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (listener != null){
            animator.addListener(listener);
        }

        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }

    public List<ShapeEntity> getShapeEntity(){
        return shapeEntities;
    }

    public ShapeFlowView(Context context, AttributeSet attrs){
        super(context, attrs);
        matrix = new Matrix();
        paint = new Paint();
        // The 0-to-1 value is never read by the listener; the ticks alone drive the shapes.
        animator = ValueAnimator.ofFloat(0f, 1f);
        // This list object lives as long as the view, because setShapeEntity copies into it, so
        // the listener's weak reference to it stays valid.
        shapeEntities = new ArrayList<>();

        if (DeviceSnUtil.shouldResetLayerType()) {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // The listener holds weak references only, so it does not keep the view, list or animator
        // alive by itself.
        animator.addUpdateListener(new FlowUpdateListener(shapeEntities, animator, this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ShapeEntity shapeEntity: shapeEntities) {
            paint.reset();
            matrix.reset();
            float[] scaleXY = shapeEntity.getScale();
            float[] transXY = shapeEntity.getTranslate();
            // Centres the bitmap on the origin first, so the rotation and scale happen about its
            // centre. The translate then places that centre: for a 100x60 bitmap, the shift is
            // (-50,-30), and a translate of (200,300) puts the centre at (200,300).
            matrix.setTranslate(-shapeEntity.getWidth()/2.f, -shapeEntity.getHeight()/2.f);
            matrix.postRotate(shapeEntity.getRotation());
            matrix.postScale(scaleXY[0], scaleXY[1]);
            matrix.postTranslate(transXY[0], transXY[1]);

            // paint was reset above, so one shape's alpha never carries over to the next.
            paint.setAlpha(shapeEntity.getAlpha());
            canvas.drawBitmap(shapeEntity.getBitmap(), matrix, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setShapeEntity(List<ShapeEntity> entities){
        // Copies the entries, so later changes to the caller's list do not reach this view.
        shapeEntities.clear();
        shapeEntities.addAll(entities);
    }

    public static class FlowUpdateListener implements ValueAnimator.AnimatorUpdateListener{

        private WeakReference<ValueAnimator> animatorRef;
        private WeakReference<List<ShapeEntity>> entitiesRef;
        private WeakReference<ShapeFlowView> viewRef;
        /**
         * Starts at 0, so the first tick gives a step of many seconds and is skipped; that tick
         * only records the baseline time.
         */
        private long lastFrameTime;


        public FlowUpdateListener(List<ShapeEntity> shapeEntities, ValueAnimator shapeAnimator, ShapeFlowView flowView) {
            this.animatorRef = new WeakReference<>(shapeAnimator);
            this.entitiesRef = new WeakReference<>(shapeEntities);
            this.viewRef = new WeakReference<>(flowView);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ShapeFlowView flowView = viewRef.get();
            List<ShapeEntity> entities = entitiesRef.get();
            ValueAnimator animator = animatorRef.get();
            // If any referent has been collected, the tick does nothing.
            if (flowView == null || entities == null || animator == null){
                return;
            }

            long now = System.currentTimeMillis();
            // 时间差（秒），超过一秒的帧不更新
            float step = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;

            // Example: ticks 16 ms apart give step 0.016 seconds; a gap of 1 s or more only moves
            // the timestamp.
            if (step < 1){
                int interNum = 0;
                for (ShapeEntity shape: entities
                     ) {
                    if (shape.isAlive()){
                        shape.update(step);
                    }else {
                        interNum ++;
                    }
                }
                // Redraws while at least one shape is alive. With an empty list, 0 equals 0, so
                // the animator is cancelled on the first counted tick.
                if (interNum != entities.size()){
                    flowView.invalidate();
                }else {
                    DebugConfig.debug("animation is end.");
                    animator.cancel();
                }
            }
        }
    }
}
