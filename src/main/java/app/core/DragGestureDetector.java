package app.core;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports how far the focus (average of all pointers) moved since the last event, so a view can
 * follow a one- or many-finger drag.
 */
public class DragGestureDetector extends BaseTouchDetector {
    public interface OnDragListener {
        boolean onDragBegin(DragGestureDetector detector);

        boolean onDrag(DragGestureDetector detector);

        void onDragEnd(DragGestureDetector detector);
    }

    public static class SimpleOnDragListener implements OnDragListener {
        @Override
        public boolean onDragBegin(DragGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onDrag(DragGestureDetector detector) {
            return false;
        }

        @Override
        public void onDragEnd(DragGestureDetector detector) {
        }
    }

    private final OnDragListener listener;
    private float deltaX;
    private float deltaY;

    public DragGestureDetector(Context context, OnDragListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void handleStartProgressEvent(int action, MotionEvent event) {
        if (action == MotionEvent.ACTION_DOWN) {
            resetState();
            prevEvent = MotionEvent.obtain(event);
            updateStateByEvent(event);
        } else if (action == MotionEvent.ACTION_MOVE && prevEvent != null) {
            gestureInProgress = listener.onDragBegin(this);
        }
    }

    @Override
    protected void handleInProgressEvent(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onDragEnd(this);
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                updateStateByEvent(event);
                // The previous event is only replaced once the listener took the step, so small
                // steps it declines add up.
                if (listener.onDrag(this)) {
                    prevEvent.recycle();
                    prevEvent = MotionEvent.obtain(event);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateStateByEvent(MotionEvent event) {
        super.updateStateByEvent(event);
        if (prevEvent == null) {
            deltaX = 0f;
            deltaY = 0f;
            return;
        }
        // A change in pointer count moves the focus without any finger moving, so that step is
        // not counted.
        if (prevEvent.getPointerCount() != event.getPointerCount()) {
            prevEvent.recycle();
            prevEvent = MotionEvent.obtain(event);
        }
        deltaX = focusX(event) - focusX(prevEvent);
        deltaY = focusY(event) - focusY(prevEvent);
    }

    private static float focusX(MotionEvent event) {
        float sum = 0f;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            sum += event.getX(i);
        }
        return sum / count;
    }

    private static float focusY(MotionEvent event) {
        float sum = 0f;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            sum += event.getY(i);
        }
        return sum / count;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }
}
