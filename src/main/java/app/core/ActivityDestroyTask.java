/*
 * Reports one activity's destruction as a measurement task. execute fetches the service from the
 * lifecycle callbacks' owner, passes it through ErrorUtils.checkNotNull, and sends the wrapped
 * activity together with the task's inherited elapsedRealtime value.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdf;

final class ActivityDestroyTask extends MeasurementTask {

    final Activity activity;

    final MeasurementLifecycleCallbacks source;

    @Override
    final void execute() throws RemoteException {
        ErrorUtils.checkNotNull(source.owner.getService()).onActivityDestroyedByScionActivityInfo(zzdf.ad(activity), elapsedRealtime);
    }

    ActivityDestroyTask(MeasurementLifecycleCallbacks activitySource, Activity activity) {
        super(activitySource.owner, true);
        this.activity = activity;
        this.source = activitySource;
    }
}
