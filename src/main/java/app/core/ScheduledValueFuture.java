package app.core;

import java.util.concurrent.ScheduledFuture;

/**
 * Combines ScheduledFuture's delay with ListenableValueFuture; it adds no members of its own.
 */
public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, ListenableValueFuture<V> {
}
