package app.core;

import java.util.concurrent.TimeUnit;

/**
 * The Rate class.
 */
public class Rate {

    private long count;
    private long window;
    private TimeUnit unit;

    /**
     * Instantiates a new Rate.
     *
     * @param count  the count
     * @param window the window
     * @param unit   the unit
     */
    public Rate(long count, long window, TimeUnit unit) {
        this.count = count;
        this.window = window;
        this.unit = unit;
    }

    /**
     * Rate per second.
     *
     * @return the count per second.
     */
    public double ratePerSecond() {
        // The per-second rate is count divided by window, scaled by the number of units in a
        // second. For example, 5 per 500 ms gives 0.01 × 1000 = 10.
        switch (unit) {
            case NANOSECONDS:
                return ((double) count / (double) window) * TimeUnit.SECONDS.toNanos(1L);
            case MICROSECONDS:
                return ((double) count / (double) window) * TimeUnit.SECONDS.toMicros(1L);
            case MILLISECONDS:
                return ((double) count / (double) window) * TimeUnit.SECONDS.toMillis(1L);
            default:
                // Seconds and larger units convert the window to seconds first. toSeconds
                // truncates, and a zero result divides to Infinity or NaN.
                return ((double) count / (double) unit.toSeconds(window));
        }
    }
}
