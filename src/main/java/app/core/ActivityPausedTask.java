/*
 * Deferred measurement call for an activity pause. When run, execute looks up the owner's
 * measurement service and requires it to be non-null. It then passes that service the activity,
 * converted by zzdf.ad, together with the elapsedRealtime timestamp held by MeasurementTask.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.Objects;

final class ActivityPausedTask extends MeasurementTask {
    final Activity activity;
    final MeasurementLifecycleCallbacks measurementListener;

    ActivityPausedTask(MeasurementLifecycleCallbacks measurementListener, Activity activity) {
        super(measurementListener.owner, true);
        this.activity = activity;
        this.measurementListener = Objects.requireNonNull(measurementListener);
    }

    @Override
    final void execute() throws RemoteException {
        // The service is looked up when the task executes, not when it is built, so whatever
        // service the owner holds at run time receives the call.
        ErrorUtils.checkNotNull(this.measurementListener.owner.getService()).onActivityPausedByScionActivityInfo(zzdf.ad(this.activity), this.elapsedRealtime);
    }
}
