/*
 * Times spans on the elapsedRealtimeNanos clock. Pass a reading from nanoTime() to millisSince to
 * get the elapsed milliseconds.
 */
package app.core;

import android.os.SystemClock;

public final class Stopwatch {
    /**
     * Equals 1e-6, so 2,500,000 ns becomes 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static double millisSince(long nanos) {
        return ((double) (nanoTime() - nanos)) * NANOS_TO_MILLIS;
    }

    public static long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
