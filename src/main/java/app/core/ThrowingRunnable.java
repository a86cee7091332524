/*
 * Runnable-like task whose run may throw any checked Exception.
 */
package app.core;

public interface ThrowingRunnable {
    void run() throws Exception;
}
