/*
 * Asks the connected measurement service for the current screen class and delivers it to a
 * callback. When the task falls back instead, the callback receives null.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

final class CurrentScreenRequest extends MeasurementTask {
    final ScreenClassCallback callback;
    final MeasurementService service;

    CurrentScreenRequest(MeasurementService service, ScreenClassCallback callback) {
        super(service, true);
        this.callback = callback;
        this.service = Objects.requireNonNull(service);
    }

    @Override
    final void execute() throws RemoteException {
        // The service handle passes through ErrorUtils.checkNotNull before the remote call.
        ErrorUtils.checkNotNull(this.service.getService()).getCurrentScreenClass(this.callback);
    }

    @Override
    protected final void onFallback() {
        this.callback.onResult(null);
    }
}
