// Stand-in for XPopup 2.x: widget.SmartDragLayout, the bottom sheet frame of a BottomPopupView. It
// slides in and out, and when drag is enabled a downward drag of more than a third of its height
// closes it (telling its OnCloseListener); a shorter one springs back.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public interface OnCloseListener {
        void onClose();
    }

    private boolean enableDrag = true;
    private OnCloseListener onCloseListener;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SmartDragLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    public void open(int duration) {
        setTranslationY(getMeasuredHeight());
        animate().translationY(0f).setDuration(duration).start();
    }

    public void close(int duration) {
        animate().translationY(getMeasuredHeight()).setDuration(duration).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableDrag) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && ev.getRawY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableDrag) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0f, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getTranslationY() > getMeasuredHeight() / 3f && onCloseListener != null) {
                    onCloseListener.onClose();
                } else {
                    animate().translationY(0f).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
