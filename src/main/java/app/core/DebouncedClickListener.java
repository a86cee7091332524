/*
 * Drops clicks that come within 300 ms of the last accepted click and passes the others to
 * onDebouncedClick.
 */
package app.core;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;

    protected abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View v) {
        long currentTimeMills = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater than 300 ms. After a click is accepted at 1000 ms, a click
        // at 1300 is dropped and one at 1301 passes. Dropped clicks do not reset the timer.
        if (currentTimeMills - lastClickTime > 300L) {
            lastClickTime = currentTimeMills;
            onDebouncedClick(v);
        }
    }
}
