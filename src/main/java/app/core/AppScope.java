/*
 * Declares a single accessor that supplies a long timestamp value.
 */
package app.core;

public interface AppScope {
    long getTimestamp();
}
