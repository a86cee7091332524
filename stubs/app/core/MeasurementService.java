package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Stand-in for Google Play services measurement's client engine (the SDK's zzff, named
 * MeasurementService by the code; play-services-measurement isn't served): holds the clock its tasks
 * stamp themselves with, the connected measurement service and the disabled state. The service lives
 * in the measurement dynamite module, which this build doesn't have, so none connects: collection is
 * disabled and tasks fall back.
 */
public class MeasurementService {
    final Clock clock = DefaultClock.getInstance();
    private final String logTag = "FA";
    private volatile IAppMeasurementDynamiteService service;
    private boolean disabled;

    boolean isDisabled() {
        return disabled;
    }

    /** A fatal failure disables collection for good; any other loses the data of that one call. */
    void handleException(Exception e, boolean fatal, boolean record) {
        disabled |= fatal;
        if (fatal) {
            Log.w(logTag, "Data collection startup failed. No data will be collected.", e);
        } else {
            Log.w(logTag, "Error with data collection. Data lost.", e);
        }
    }

    IAppMeasurementDynamiteService getService() {
        return service;
    }

    void setService(IAppMeasurementDynamiteService service) {
        this.service = service;
    }

    /** Not available: the measurement dynamite module isn't in this build, so no service is had. */
    IAppMeasurementDynamiteService createService(Context context, boolean allowUpdates) {
        handleException(new IllegalStateException("measurement module not available"), true, false);
        return null;
    }

    String getLogTag() {
        return logTag;
    }
}
