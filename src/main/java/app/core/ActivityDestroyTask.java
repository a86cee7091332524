package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdf;

/**
 * Forwards the activity, wrapped by zzdf.ad, to the measurement service together with the task's
 * elapsedRealtime.
 */
final class ActivityDestroyTask extends MeasurementTask {

    final Activity activity;

    final ActivitySource source;

    @Override
    final void execute() throws RemoteException {
        ErrorUtils.getService(source.info.getService()).onActivityDestroyedByScionActivityInfo(zzdf.ad(activity), elapsedRealtime);
    }

    ActivityDestroyTask(ActivitySource activitySource, Activity activity) {
        super(activitySource.info, true);
        this.activity = activity;
        this.source = activitySource;
    }
}
