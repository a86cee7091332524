package app.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a value along with a time indicator.
 *
 * @param <T> the value type
 */
public final class Timed<T> {
    final T value;

    final long time;

    final TimeUnit unit;

    /**
     * Constructs a Timed instance with the given value and time in unit
     * @param value the value to store
     * @param time the time to associate with the value
     * @param unit the time unit
     * @throws NullPointerException if unit is null
     */
    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is required. A null value is allowed, and equals, hashCode and toString all
        // handle it.
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    /**
     * Returns the time indicator.
     * @return the time indicator.
     */
    public long getTime() {
        return time;
    }

    /**
     * Returns the value.
     * @return the value
     */
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed<?> o = (Timed<?>) other;
            // Equal only when value, time and unit all match, so 1000 MILLISECONDS and 1 SECONDS
            // differ.
            return Objects.equals(value, o.value)
                    && time == o.time && Objects.equals(unit, o.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T v = value;
        int vc = v != null ? v.hashCode() : 0;
        long tm = time;

        // A null value contributes 0. For example, value null and time 0 give (0*31 + 0)*31 +
        // unit.hashCode().
        return ((vc * 31 + (int)(tm ^ (tm >>> 31))) * 31) + unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
