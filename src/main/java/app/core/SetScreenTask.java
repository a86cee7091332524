/*
 * A measurement task that reports the current screen to the remote measurement service.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.Objects;

final class SetScreenTask extends MeasurementTask {
  final zzdf screenInfo;
  final String screenName;
  final MeasurementService service;
  final String screenClass;

  SetScreenTask(MeasurementService service, zzdf screenInfo, String screenName, String screenClass) {
    // The second superclass argument is passed as true.
    super(service, true);
    this.screenInfo = screenInfo;
    this.screenName = screenName;
    this.screenClass = screenClass;
    Objects.requireNonNull(service);
    this.service = service;
  }

  @Override
  final void execute() throws RemoteException {
    // checkNotNull guards against the remote service not being available; the timestamp field
    // comes from MeasurementTask.
    ErrorUtils.checkNotNull(this.service.getService()).setCurrentScreenByScionActivityInfo(this.screenInfo, this.screenName, this.screenClass, this.timestamp);
  }
}
