/*
 * Holds one process-wide pairing of an activity and a pending action, created lazily through a
 * holder class. bind stores both, clear drops both, and getPendingAction returns the action only
 * while the bound activity is still running.
 */
package app.core;

import android.app.Activity;

public class ActivityTracker3 {


    private ActivityTracker3() {
    }

    private static class SingletonHolder {
        private  static final ActivityTracker3 INSTANCE = new ActivityTracker3();
        private static ActivityTracker3 get() {
            return ActivityTracker3.SingletonHolder.INSTANCE;
        }
    }

    public static ActivityTracker3 getInstance() {
        return ActivityTracker3.SingletonHolder.get();
    }


    private Activity activity;
    private PendingAction pendingAction;

    /**
     * Returns null when nothing is bound or the activity is finishing, even if an action is still
     * stored.
     */
    public PendingAction getPendingAction() {
        if (activity != null && !activity.isFinishing()) {
            if (pendingAction != null)
                return pendingAction;
        }
        return null;
    }

    public void bind(Activity ctx, PendingAction action) {
        activity = ctx;
        pendingAction = action;
    }

    public void  clear() {
        pendingAction = null;
        activity = null;
    }

}
