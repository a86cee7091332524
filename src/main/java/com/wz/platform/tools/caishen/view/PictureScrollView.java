/*
 * Reveals its children from the top down like an unrolling scroll. Drawing goes into an offscreen
 * layer: first the children, then a reel bitmap at the current offset, then a clearing rectangle
 * below the offset. startReel animates the offset from its current value to the view height over
 * duration milliseconds, moving the reel and mask each frame and reporting the offset to the
 * observer. When the animation ends the observer receives onOpen, while setProgress moves the
 * boundary instantly without animating.
 */
package com.wz.platform.tools.caishen.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.wz.platform.tools.R;

public class PictureScrollView extends FrameLayout {

    /**
     * Example: offset 300, reelHeight 120 and bitmap height 80 give a reel top of 300 - 60 + 40 =
     * 280 and a bottom of 360.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            float headHeight = (float) animation.getAnimatedValue();

            maskRect.set(0, headHeight, viewWidth, viewHeight);
            progressOffset = headHeight;
            reelRect.top = progressOffset - reelHeight / 2 + reelBitmap.getHeight() / 2;
            reelRect.bottom = reelRect.top + reelBitmap.getHeight();

            if (observer != null) {
                observer.onProgress(progressOffset);
            }
            invalidate();
        }
    };


    public PictureScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PictureScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    // 盖板的长度
    private float reelHeight;

    // 盖板的宽高比
    private float reelAspect;

    /**
     * Milliseconds for one full reveal, read when startReel builds the animator.
     */
    private long duration = 2000;

    private Paint maskPaint;

    private Bitmap reelBitmap; // 盖板

    private Rect bitmapSrcRect; // 盖板的裁剪位置

    private RectF reelRect = new RectF(); // 盖板的移动位置

    private RectF clipRect = new RectF(); // 视图的遮罩位置

    private RectF maskRect = new RectF(); // 视图的透明位置

    private ValueAnimator scrollAnimator;

    private float progressOffset; // 当前的位移

    private boolean showReel = true;

    private ReelObserver observer;

    private int viewWidth;

    private int viewHeight;


    private void initViews() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLUE);
        // CLEAR erases the pixels under maskRect regardless of colour, which is what hides the
        // unrevealed area.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.reelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slg_icon_duilian_index);
        // Covers the whole bitmap, so drawBitmap scales it into reelRect.
        this.bitmapSrcRect = new Rect(0, 0, reelBitmap.getWidth(), reelBitmap.getHeight());
    }

    private void animateToTarget() {
        if (scrollAnimator != null) {
            // Android calls the end callback on cancel too, so a restart also triggers the old
            // animator's onOpen listener.
            scrollAnimator.cancel();
        }
        // Starting from progressOffset lets the animation resume from a value set by setProgress;
        // viewHeight is 0 before the first measure.
        scrollAnimator = ValueAnimator.ofFloat(progressOffset, viewHeight);
        scrollAnimator.addUpdateListener(updateListener);
        scrollAnimator.addListener(new OpenOnEndListener(this));
        scrollAnimator.setDuration(duration);
        scrollAnimator.start();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        clipRect.set(canvas.getClipBounds());
        // Offscreen layer so the CLEAR mask erases only this view's drawing instead of punching
        // through to what lies beneath.
        int count = canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);
        // Order matters: children, then reel, then mask, so the mask also clears any reel part
        // below the offset.
        super.dispatchDraw(canvas);
        if (showReel) {
            // 绘制对联
            canvas.drawBitmap(reelBitmap, bitmapSrcRect, reelRect, null);
        }
        // 绘制遮罩
        canvas.drawRect(maskRect, maskPaint);
        canvas.restoreToCount(count);
    }

    public long getDuration() {
        return duration;
    }

    public ReelObserver getObserver() {
        return observer;
    }

    // 开始展开动画
    public void startReel() {
        animateToTarget();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Runs only while reelAspect is still 0, so reelHeight is fixed from the first measured
        // height; for example, 1140 gives 114 and an aspect of 114 * 66 / 285 = 26.4.
        if (this.reelAspect == 0) {
            reelHeight = viewHeight / 10;
            reelAspect = reelHeight * 66 / 285; // 图片高宽比
        }
        // Uses the same formula as the update listener, so a remeasure keeps the reel where the
        // animation last put it, stretched across the full width.
        float top = progressOffset - reelHeight / 2 + reelBitmap.getHeight() / 2;
        reelRect.set(0, top, viewWidth, top + reelBitmap.getHeight());
        Log.d("px", "dstReel-->" + reelRect.toString());
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setObserver(ReelObserver observer) {
        this.observer = observer;
    }

    // 不使用动画效果展示进度
    public void setProgress(float progress) {
        // Only the mask moves; reelRect keeps its old position until the next measure or animation
        // frame.
        this.progressOffset = progress;
        maskRect.set(0, progress, viewWidth, viewHeight);
        invalidate();
    }

    public void setShowReel(boolean showReel) {
        this.showReel = showReel;
        invalidate();
    }

    public interface ReelObserver {
        void onProgress(float progress);
        void onOpen();
    }

    /**
     * Non-static, so every subclass instance is bound to a PictureScrollView.
     */
    public class EmptyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(@NonNull Animator animator) {

        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator) {

        }

        @Override
        public void onAnimationCancel(@NonNull Animator animator) {

        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animator) {

        }
    }
}
