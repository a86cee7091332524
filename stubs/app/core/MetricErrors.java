package app.core;

import android.util.Log;

/**
 * Stand-in for Firebase Performance Monitoring's NetworkRequestMetricBuilderUtil (Performance
 * Monitoring isn't served), under the code's name: logError logs the failed request; no metric is
 * sent.
 */
public final class MetricErrors {
    private MetricErrors() {
    }

    public static void logError(RequestMetricBuilder metric) {
        Log.w("FirebasePerformance", "network request failed after " + metric.requestBytes + " bytes");
    }
}
