/*
 * NestedScrollView that holds back from intercepting horizontal drags so that a CompassView nested
 * inside it keeps them. On every intercept check it searches its descendants for a CompassView.
 * While the scroll offset lies between that view's top and bottom, it notes where each DOWN
 * happened. A later MOVE that has gone further sideways than vertically is then left to the child.
 * setDisallowInterceptTouch switches interception off completely, and onTouchEvent turns
 * exceptions from the superclass into an unhandled result.
 */
package com.wz.platform.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CompassNestedScrollView extends NestedScrollView {
    private boolean disallowInterceptTouch;
    private float downX;
    private float downY;

    public CompassNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Depth-first in child order: the first CompassView found wins, a direct child is preferred
     * over anything nested inside it, and null is returned when none exists.
     */
    private final CompassView findCompassView(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        View result = null;
        for (int i = 0; i < count; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof CompassView) {
                result = childView;
                break;
            }
            if (childView instanceof ViewGroup) {
                View nestedCompassView = findCompassView((ViewGroup) childView);
                if (nestedCompassView != null) {
                    result = nestedCompassView;
                    break;
                }
            }
        }
        return (CompassView) result;
    }

    private final boolean handleIntercept(MotionEvent e) {
        // While this flag is set, no event is intercepted, not even DOWN.
        if (this.disallowInterceptTouch) {
            return false;
        }
        CompassView childCompass = getChild();
        if (childCompass == null) {
            return super.onInterceptTouchEvent(e);
        }
        View compass = childCompass;
        int top = compass.getTop();
        int bottom = compass.getBottom();
        int scrollY = getScrollY();
        // Top and bottom are measured in the compass's parent's coordinates, while scrollY is this
        // view's scroll offset.
        if (top <= scrollY && scrollY <= bottom) {
            // ACTION_DOWN records the start point.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                // A DOWN outside the range is not recorded, so a MOVE after the view scrolls into
                // range is compared against older coordinates.
                this.downX = e.getX();
                this.downY = e.getY();
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - this.downX;
                float dy = e.getY() - this.downY;
                // With dx = 30 and dy = 10 the move is not intercepted, so the compass keeps it.
                // With dx = 10 and dy = 30, or with equal distances, the superclass decides.
                return Math.abs(dx) > Math.abs(dy) ? false : super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private final CompassView getChild() {
        return findCompassView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return handleIntercept(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        try {
            return super.onTouchEvent(motionEvent);
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed, and the event is reported as not consumed.
            return false;
        }
    }

    public final void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        this.disallowInterceptTouch = disallowInterceptTouch;
    }

    public CompassNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
