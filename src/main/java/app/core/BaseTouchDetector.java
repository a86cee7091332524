package app.core;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base of the drag detector used by the pan views: keeps the previous and current event of one
 * gesture so subclasses can measure what changed between them.
 */
public abstract class BaseTouchDetector {
    protected final Context context;
    protected boolean gestureInProgress;
    protected MotionEvent prevEvent;
    protected MotionEvent currEvent;

    protected BaseTouchDetector(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!gestureInProgress) {
            handleStartProgressEvent(action, event);
        } else {
            handleInProgressEvent(action, event);
        }
        return true;
    }

    protected abstract void handleStartProgressEvent(int action, MotionEvent event);

    protected abstract void handleInProgressEvent(int action, MotionEvent event);

    protected void updateStateByEvent(MotionEvent event) {
        if (currEvent != null) {
            currEvent.recycle();
        }
        currEvent = MotionEvent.obtain(event);
    }

    protected void resetState() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        gestureInProgress = false;
    }
}
