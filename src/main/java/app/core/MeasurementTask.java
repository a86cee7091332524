/*
 * Base for tasks run against a MeasurementService. The constructor records wall-clock and elapsed
 * time from the context's clock, so both reflect when the task was created, not when it ran. run
 * skips execute when the context is disabled, sends any exception from execute to the context, and
 * calls onFallback on both paths.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

abstract class MeasurementTask implements Runnable {
    final MeasurementService context;

    final long timestamp;

    final long elapsedRealtime;

    final boolean checkRecordEvent;

    MeasurementTask(MeasurementService context, boolean checkRecordEvent) {
        Objects.requireNonNull(context);
        this.context = context;
        this.timestamp = context.clock.currentTimeMillis();
        this.elapsedRealtime = context.clock.elapsedRealtime();
        this.checkRecordEvent = checkRecordEvent;
    }

    /**
     * Does the work; a subclass overrides only this and onFallback, since run is final.
     */
    abstract void execute() throws RemoteException;

    /**
     * Empty by default; a subclass overrides it to give a result when the task did not complete.
     */
    protected void onFallback() {
    }

    @Override
    public final void run() {
        if (this.context.isDisabled()) {
            onFallback();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.context.handleException(e, false, this.checkRecordEvent);
            onFallback();
        }
    }
}
