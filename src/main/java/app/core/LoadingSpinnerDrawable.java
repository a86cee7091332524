/*
 * Draws a twelve-spoke loading spinner that advances in 30-degree steps while its animator runs.
 * The animator cycles an integer through a ten-second loop. onAnimationUpdate snaps that value to
 * a multiple of 30, stores it as the rotation and invalidates. draw rotates the canvas by the
 * stored angle and paints twelve copies of one cached spoke path with rising alpha. start
 * registers this drawable as the update listener, and stop removes listeners and cancels.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends SolidColorDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int currentAngle = 0;
    protected ValueAnimator animator;
    protected Path spokePath = new Path();

    public LoadingSpinnerDrawable() {
        // The values 30 to 3600 cover ten full turns in ten seconds, or one turn per second. A
        // null interpolator makes the progress linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The spoke radius is one twenty-second of the width, with a floor of 1; a 44-pixel-wide
        // drawable gets 2.
        float minWidth = (float) width / 22;
        float pathWidth = Math.max(1.0f, minWidth);

        // The path is rebuilt only when the bounds size changes. It forms two circles joined by a
        // rectangle, making a rounded bar from width - 6*pathWidth to the right edge along the
        // vertical centre.
        if (lastWidth != width || lastHeight != height) {
            spokePath.reset();
            spokePath.addCircle(width - pathWidth, height / 2.0f, pathWidth, Path.Direction.CW);
            spokePath.addRect(width - 5 * pathWidth, height / 2.0f - pathWidth, width - pathWidth, height / 2.0f + pathWidth, Path.Direction.CW);
            spokePath.addCircle(width - 5 * pathWidth, height / 2.0f, pathWidth, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(currentAngle, width / 2.0f, height / 2.0f);
        // Each spoke is drawn after another 30-degree turn, so twelve spokes cover the full
        // circle, with alpha rising by 17 per spoke from 85.
        for (int i = 0; i < 12; i++) {

            // fade each successive spoke
            paint.setAlpha((i + 5) * 17);
            // rotate for next spoke
            canvas.rotate(30, width / 2.0f, height / 2.0f);

            //draw the spoke
            canvas.drawPath(spokePath, paint);

        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division rounds the angle down: 59 becomes 30 and 61 becomes 60.
        int animatedValue = (int) animation.getAnimatedValue() / 30 * 30;
        //将角度取整为30度的倍数，使转盘按格跳动
        this.currentAngle = animatedValue;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only when starting from a stopped state, and stop removes it,
            // so it is not registered twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // This clears every listener on the animator, including any added elsewhere, before
            // cancelling.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
