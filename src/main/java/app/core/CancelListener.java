/*
 * Single-method callback invoked to signal that an operation was cancelled.
 */
package app.core;

public interface CancelListener {
    void onCancel();
}
