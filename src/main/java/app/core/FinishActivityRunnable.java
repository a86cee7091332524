/*
 * Runnable that finishes the Activity it was built with when it runs.
 */
package app.core;

import android.app.Activity;

final class FinishActivityRunnable implements Runnable {
    final Activity activity;

    FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
