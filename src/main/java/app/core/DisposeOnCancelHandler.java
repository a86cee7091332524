/*
 * A coroutine cancel handler that releases one disposable handle when cancellation fires.
 */
package app.core;

/**
 * Disposes the given handle when cancelled.
 */
final class DisposeOnCancelHandler implements kotlinx.coroutines.CancelHandler {
    private final kotlinx.coroutines.DisposableHandle disposable;

    public DisposeOnCancelHandler(kotlinx.coroutines.DisposableHandle disposable) {
        this.disposable = disposable;
    }

    @Override
    public void invoke(Throwable cause) {
        // The cause is ignored; dispose runs the same way for any cause, null included.
        disposable.dispose();
    }

    @Override
    public String toString() {
        // A debug label that shows the wrapped handle.
        return "DisposeOnCancel[" + disposable + "]";
    }
}
