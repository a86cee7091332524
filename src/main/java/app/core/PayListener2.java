package app.core;

/**
 * Listener that the pay SDK (ActivityChecker) keeps for its checks.
 */
public interface PayListener2 {
}
