/*
 * Caches Google Play services availability results keyed by each client's minimum APK version.
 * resolveErrorCode answers from the cache, reuses a success already recorded for a higher version,
 * or asks GoogleApiAvailabilityLight and stores the answer. clear empties the cache.
 */
package app.core;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PlayServicesAvailabilityCache {
    private final SparseIntArray errorCodes = new SparseIntArray();
    private com.google.android.gms.common.GoogleApiAvailabilityLight availabilityChecker;

    public PlayServicesAvailabilityCache(@NonNull com.google.android.gms.common.GoogleApiAvailabilityLight availabilityChecker) {
        ErrorUtils.checkNotNull(availabilityChecker);
        this.availabilityChecker = availabilityChecker;
    }

    /**
     * Returns -1 when no result is stored for this key; the context is not used.
     */
    public final int getCachedError(Context context, int errorCode) {
        return errorCodes.get(errorCode, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int resolveErrorCode(@NonNull Context context, @NonNull com.google.android.gms.common.api.Api.Client client) {
        ErrorUtils.checkNotNull(context);
        ErrorUtils.checkNotNull(client);
        // A client that does not need Play services always gets 0, and nothing is cached for it.
        if (!client.requiresGooglePlayServices()) {
            return 0;
        } else {
            int clientErrorCode = client.getMinApkVersion();
            int cachedErrorCode = this.getCachedError(context, clientErrorCode);
            if (cachedErrorCode == -1) {
                boolean lowestPermanentError = false;
                int index = 0;

                int errorCode;
                // Looks for a cached key above the required version whose result is 0, meaning
                // success. index ends as -1 when none is found.
                while(true) {
                    if (index >= this.errorCodes.size()) {
                        index = -1;
                        break;
                    }

                    errorCode = this.errorCodes.keyAt(index);
                    if (errorCode > clientErrorCode && this.errorCodes.get(errorCode) == 0) {
                        break;
                    }

                    ++index;
                }

                if (index != -1) {
                    lowestPermanentError = true;
                }

                // Example: with 12000000 cached as 0, a client needing 11000000 gets 0 without a
                // query, and 11000000 is then cached as 0.
                if (lowestPermanentError) {
                    errorCode = 0;
                } else {
                    errorCode = this.availabilityChecker.isGooglePlayServicesAvailable(context, clientErrorCode);
                }

                this.errorCodes.put(clientErrorCode, errorCode);
                return errorCode;
            } else {
                return cachedErrorCode;
            }
        }
    }

    public final void clear() {
        this.errorCodes.clear();
    }
}
