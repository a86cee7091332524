/*
 * Measures time since the object was built, using the elapsed-realtime clock, and formats it in
 * the chosen TimeUnit with three decimals. Invalid or out-of-range spans and any exception give
 * "0".
 */
package app.core;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ElapsedTimer {
    private final TimeUnit unit;
    /**
     * Set once when the object is built. Nothing shown resets it, so every call measures from
     * construction.
     */
    private long startTime = SystemClock.elapsedRealtime();

    public ElapsedTimer(TimeUnit unit) {
        this.unit = unit;
    }

    public String formatElapsed() {
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        try {
            // Negative spans or spans longer than one day count as zero
            if (elapsed < 0L || elapsed > 86400000L) {
                return String.valueOf(0);
            }
            TimeUnit unit = this.unit;
            float value;
            if (unit == TimeUnit.MILLISECONDS) {
                value = elapsed;
            } else if (unit == TimeUnit.SECONDS) {
                value = elapsed / 1000.0f;
            } else if (unit == TimeUnit.MINUTES) {
                // Example: 90000 ms in MINUTES gives 90000/1000/60 = 1.5, which formats as
                // "1.500".
                value = (elapsed / 1000.0f) / 60.0f;
            } else if (unit == TimeUnit.HOURS) {
                float minutes = (elapsed / 1000.0f) / 60.0f;
                value = minutes / 60.0f;
            } else {
                // Units not handled above, such as NANOSECONDS or DAYS, fall back to raw
                // milliseconds.
                value = elapsed;
            }
            // Locale.CHINA is fixed so the decimal separator is always '.' whatever the device
            // locale.
            return value < 0.0f ? String.valueOf(0) : String.format(Locale.CHINA, "%.3f", value);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(0);
        }
    }
}
