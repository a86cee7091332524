/*
 * Contract for a source that reports its readiness through isReady.
 */
package app.core;

public interface FlagProvider {
    boolean isReady();
}
