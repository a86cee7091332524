package oms.mmc.fu;

import android.os.Handler;
import android.os.Looper;

import oms.mmc.fu.ui.activity.BaseLingJiActivity;

/**
 * Base of the amulet home and list screens: runs delayed work on the main thread while the screen
 * lives.
 */
public class FyBaseActivity extends BaseLingJiActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread after the delay in milliseconds.
     */
    public void ba(Runnable task, int delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
