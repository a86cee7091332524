/*
 * Measurement task that asks the remote service for the GMP app id and delivers the answer to a
 * result holder.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

final class GmpAppIdTask extends MeasurementTask {

    final BundleResultHolder listener;
    final MeasurementService context4;

    GmpAppIdTask(MeasurementService context4, BundleResultHolder listener) {
        // true becomes checkRecordEvent, passed on to handleException when execute fails.
        super(context4, true);
        this.listener = listener;
        Objects.requireNonNull(context4);
        this.context4 = context4;
    }

    @Override
    final void execute() throws RemoteException {
        // The listener is passed to the service, which hands the result back through it.
        ErrorUtils.checkNotNull(context4.getService()).getGmpAppId(listener);
    }

    @Override
    protected final void onFallback() {
        // Runs when the context is disabled or execute threw, so the holder still gets a result,
        // null.
        listener.setResult(null);
    }
}
