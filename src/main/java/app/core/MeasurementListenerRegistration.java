/*
 * Task that, when executed, registers the stored event listener on the measurement service's
 * current remote service. The constructor passes the service and true to MeasurementTask and
 * rejects a null service; execute runs the retrieved service through ErrorUtils.checkNotNull
 * before registering.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

final class MeasurementListenerRegistration extends MeasurementTask {
  final MeasurementEventListener listener;
  final MeasurementService measurementService;

  MeasurementListenerRegistration(MeasurementService measurementServiceArg, MeasurementEventListener listenerArg) {
    super(measurementServiceArg, true);
    listener = listenerArg;
    measurementService = Objects.requireNonNull(measurementServiceArg);
  }

  @Override
  final void execute() throws RemoteException {
    ErrorUtils.checkNotNull(measurementService.getService()).registerOnMeasurementEventListener(
        listener);
  }
}
