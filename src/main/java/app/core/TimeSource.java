package app.core;

/**
 * Source of the current time in milliseconds (SystemTimeProvider answers with the system clock).
 */
public interface TimeSource {
    long currentTimeMillis();
}
