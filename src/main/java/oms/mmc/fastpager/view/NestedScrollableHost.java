/*
 * Settles swipe conflicts when a ViewPager2 inside this layout sits inside another ViewPager2. On
 * every intercepted touch event, it finds the nearest ViewPager2 ancestor and the first ViewPager2
 * descendant. When the inner pager can scroll along the outer pager's axis, a DOWN inside the
 * inner pager's vertical span asks the ancestors not to intercept. Each MOVE past the touch slop
 * then decides again. Gestures across the outer axis let the parent intercept; gestures along it
 * keep control only while the inner pager can scroll that way. This layout never consumes events
 * itself.
 */
package oms.mmc.fastpager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 手势处理
 * <p>处理嵌套在父 ViewPager2 中的子 ViewPager2 的滑动冲突
 *
 */
public class NestedScrollableHost extends ConstraintLayout {
    /**
     * System touch slop, read once in the constructor and compared with the weighted move
     * distances.
     */
    private int   touchSlop;
    /**
     * DOWN coordinates, used as the origin of every later MOVE delta.
     */
    private float startX;
    private float startY;

    /**
     * Searches again on every call; nothing is cached.
     */
    private View getChild() {
        return findViewPager(this);
    }

    /**
     * Depth-first search in child order that returns the first ViewPager2 it finds without
     * descending into it, or null when there is none.
     */
    private View findViewPager(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        View result = null;

        for (int i = 0; i < childCount; i++) {
            View childItem = viewGroup.getChildAt(i);
            if (childItem instanceof ViewPager2) {
                return childItem;
            } else if (childItem instanceof ViewGroup) {
                result = findViewPager((ViewGroup) childItem);
                if (result != null) {
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Walks up the parents; when there is no ViewPager2 ancestor, this returns null and
     * handleTouch does nothing.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View findParent = (parent instanceof View) ? (View) parent : null;

        while (findParent != null && !(findParent instanceof ViewPager2)) {
            ViewParent itemParent = findParent.getParent();
            findParent = (itemParent instanceof View) ? (View) itemParent : null;
        }
        return (findParent instanceof ViewPager2) ? (ViewPager2) findParent : null;
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * 子 ViewPager2 能否沿指定方向滚动
     *
     * @param orientation 方向
     * @param delta       滑动距离
     * @return boolean true：可以滚动
     * false : 不能滚动
     */
    private boolean canScrollChild(int orientation, float delta) {
        boolean canScroll;
        // Flips the sign because the finger and the content move in opposite directions: a delta
        // of +30 (dragging right or down) gives -1 and asks whether the child can scroll toward
        // its start.
        int sig = -(int) Math.signum(delta);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            View child = getChild();
            canScroll = (child != null) ? child.canScrollHorizontally(sig) : false;
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            View child = getChild();
            canScroll = (child != null) ? child.canScrollVertically(sig) : false;
        } else {
            // Only ViewPager2's two orientation constants are accepted.
            throw new IllegalArgumentException();
        }
        return canScroll;
    }

    private void handleTouch(MotionEvent motionEvent) {
        ViewPager2 viewPager2 = getParentViewPager();
        if (viewPager2 != null) {
            int orientation = viewPager2.getOrientation();
            // 子容器在任一方向上可以滚动时才处理
            if ((canScrollChild(orientation, -1.0F) || canScrollChild(orientation, 1.0F))) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    startX = motionEvent.getX();
                    startY = motionEvent.getY();
                    View view = getChild();
                    if (view == null) {
                        return;
                    }
                    View child = getChild();
                    int top = child.getTop();
                    int bottom = getChild().getBottom();
                    // 只对子容器区域的事件做处理
                    if (startY > top && startY < bottom) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = motionEvent.getX() - startX;
                    float dy = motionEvent.getY() - startY;
                    boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Halves the movement along the parent's axis, so a diagonal leans toward the
                    // perpendicular. With a horizontal parent, dx 20 and dy 12 give 10 against 12,
                    // which is treated as vertical, and a purely horizontal drag must travel twice
                    // the slop.
                    float xDiff2 = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1f);
                    float yDiff2 = Math.abs(dy) * (isVpHorizontal ? 1f : 0.5f);
                    if (xDiff2 > touchSlop || yDiff2 > touchSlop) {
                        //手势方向是否与父容器滑动方向垂直
                        boolean isVpSlidingSameOrientation = isVpHorizontal == (yDiff2 > xDiff2);
                        if (isVpSlidingSameOrientation) {
                            //手势与父容器方向垂直，允许父容器拦截事件
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            //手势与父容器方向一致，检测子容器在该方向上能否滚动
                            if (canScrollChild(orientation, isVpHorizontal ? dx : dy)) {
                                //在这个方向上可以滚动时请求父对象不要拦截事件
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                //子容器无法滚动，允许父容器拦截事件
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Runs the coordination on every intercept pass; returning the superclass result means
        // this layout does not take the gesture for itself.
        handleTouch(motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
