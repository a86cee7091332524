/*
 * Google Play services pending result tied to a GoogleApiClient. When BasePendingResult has to
 * produce a result for a failure, that result is the failure Status itself.
 */
package app.core;

import com.google.android.gms.common.api.Result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingStatusResult extends BasePendingResult {
   public PendingStatusResult(@NonNull GoogleApiClient client) {
      super(client);
   }

   @Override
   @NonNull
   protected final Result createFailedResult(@NonNull Status status) {
      // Status implements Result, so it can be returned directly with no wrapper object.
      return status;
   }
}
