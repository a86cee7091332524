/*
 * Callback reporting an action's start, its cancellation, or a failure with a code and message.
 */
package app.core;

public interface ActionCallback {
    void onCancel();

    void onError(String code, String message);

    void onStart();
}
