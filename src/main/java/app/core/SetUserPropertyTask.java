/*
 * A measurement task that sends a bundle describing a conditional user property to the measurement
 * service, stamped with the timestamp it inherits.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

final class SetUserPropertyTask extends MeasurementTask {
   final Bundle bundle;
   final MeasurementService service;

   SetUserPropertyTask(MeasurementService service, Bundle bundle) {
      super(service, true);
      this.bundle = bundle;
      // requireNonNull rejects a null service here, even after the superclass has already received
      // it.
      this.service = Objects.requireNonNull(service);
   }

   @Override
   final void execute() throws RemoteException {
      // The remote service is fetched only when the task executes, and the result goes through
      // ErrorUtils.checkNotNull before the call.
      ErrorUtils.checkNotNull(this.service.getService()).setConditionalUserProperty(this.bundle, this.timestamp);
   }
}
