/*
 * A FrameLayout that can be dragged inside its parent and, when released, slides to the nearer
 * left or right edge. onMeasure caches the parent's size and padding; onTouchEvent uses them to
 * clamp drag positions, and both snapToEdge and finger release use them as animation targets.
 * These values stay zero until a measure pass has run with a ViewGroup parent. Taps are detected
 * by a GestureDetector and sent to this class's own clickListener field, not the standard View
 * click listener.
 */
package oms.mmc.bcview.drag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import oms.mmc.bcview.R;

/**
 * 可以贴边的悬浮窗口控件。
 */
public class MoveFrameLayout extends FrameLayout {
    private final int[] parentLocation = new int[2];
    private final GestureDetector gestureDetector;
    private boolean attach;
    private boolean drag;
    private Interpolator interpolator;
    private int parentHeight;
    private int parentWidth;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    /**
     * Extra inset from the side edges; it stays zero unless the interpolator is an overshoot kind.
     */
    private float overshoot;
    /**
     * Finger position at ACTION_DOWN, in this view's own coordinates.
     */
    private float downX, downY;

    {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown( MotionEvent e) {
                // Returning true from onDown keeps the detector following the gesture, so it can
                // report a single tap.
                Intrinsics.checkNotNullParameter(e, "e");
                return true;
            }

            @Override
            public boolean onSingleTapUp( MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");

                // The listener is read at tap time, so one set after construction still applies.
                View.OnClickListener clickListener = getClickListener();
                if (clickListener != null) {
                    clickListener.onClick(MoveFrameLayout.this);
                }
                return true;
            }
        });
        interpolator = new DecelerateInterpolator();
    }

    public MoveFrameLayout( Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveFrameLayout( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        readAttributes(context, attrs);
    }

    private void readAttributes( Context context,  AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoveFrameLayout);
        // Both attaching and dragging are on unless the XML attributes turn them off.
        attach = typedArray.getBoolean(R.styleable.MoveFrameLayout_IsAttach, true);
        drag = typedArray.getBoolean(R.styleable.MoveFrameLayout_IsDrag, true);
        typedArray.recycle();
    }

    /**
     * 吸附到任意一边
     */
    public final void snapToEdge() {
        if (attach) {
            float middleX = parentWidth / 2f;
            // The side is chosen from the view's left x. For example, with a parent 1000 px wide
            // the midpoint is 500: x 480 slides to the left padding, and x 520 slides to 1000
            // minus the width and right padding.
            if (getX() <= middleX) {
                animate().setInterpolator(interpolator).setDuration(400).x(paddingLeft + overshoot).start();
            } else {
                animate().setInterpolator(interpolator).setDuration(400).x(parentWidth - getWidth() - paddingRight - overshoot).start();
            }
        }
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setAttach(boolean attach) {
        this.attach = attach;
    }

    public final void setDrag(boolean drag) {
        this.drag = drag;
    }

    private View.OnClickListener clickListener;
    private boolean moved;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewParent parentView = getParent();
        ViewGroup viewGroup = parentView instanceof ViewGroup ? (ViewGroup) parentView : null;
        if (viewGroup != null) {
            viewGroup.getLocationOnScreen(parentLocation);
            parentHeight = viewGroup.getMeasuredHeight();
            parentWidth = viewGroup.getMeasuredWidth();
            paddingLeft = viewGroup.getPaddingLeft();
            paddingRight = viewGroup.getPaddingRight();
            paddingTop = viewGroup.getPaddingTop();
            paddingBottom = viewGroup.getPaddingBottom();
            if (interpolator instanceof OvershootInterpolator || interpolator instanceof AnticipateOvershootInterpolator) {
                // The overshoot inset is 4% of the parent width, for example 40 px for a 1000 px
                // parent.
                overshoot = parentWidth / 2f * 0.08f;
            }
        }
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (drag) {
            // This stops the parent from intercepting the rest of the gesture, for example to
            // scroll, while dragging is on.
            getParent().requestDisallowInterceptTouchEvent(true);
            float nowX = ev.getX();
            float nowY = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    downX = nowX;
                    downY = nowY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // getX is relative to the view, which moves with each setX. The delta is
                    // therefore the finger's offset from where it first touched inside the view,
                    // and adding it to the view's x keeps that spot under the finger. For example,
                    // downX 20 and nowX 35 shift the view 15 px right.
                    float deltaX = nowX - downX;
                    float deltaY = nowY - downY;
                    if (!moved) {
                        // Once the finger has traveled 2 px from the down point, the gesture
                        // counts as a drag until the next ACTION_DOWN.
                        moved = Math.sqrt(deltaX * deltaX + deltaY * deltaY) >= 2f;
                    }
                    float originalX = this.getX();
                    float originalY = this.getY();
                    float x = originalX + deltaX;
                    float y = originalY + deltaY;
                    // The view is clamped inside the parent's padding. For example, a 1000 px
                    // parent, a 200 px view and no padding or overshoot keep x between 0 and 800.
                    float left = paddingLeft + overshoot;
                    float top = paddingTop;
                    float right = parentWidth - getWidth() - paddingRight - overshoot;
                    float bottom = parentHeight - getHeight() - paddingBottom;
                    if (x < left) {
                        x = left;
                    } else {
                        x = Math.min(x, right);
                    }
                    if (y < top) {
                        y = top;
                    } else {
                        y = Math.min(y, bottom);
                    }

                    this.setX(x);
                    this.setY(y);
                    break;

                case MotionEvent.ACTION_UP:
                    if (attach) {
                        float middleX = parentWidth / 2f;
                        // Here the finger's screen x decides the side, not the view's x as in
                        // snapToEdge.
                        float rawX = ev.getRawX();
                        if (rawX <= middleX) {
                            animate().setInterpolator(interpolator).setDuration(400).x(paddingLeft + overshoot).start();
                        } else {
                            animate().setInterpolator(interpolator).setDuration(400).x(parentWidth - getWidth() - paddingRight - overshoot).start();
                        }
                    }
                    break;
            }
        }
        // After a drag, the OR short-circuits, so the gesture detector no longer sees events and
        // no tap fires on release.
        return moved || gestureDetector.onTouchEvent(ev);
    }
}
