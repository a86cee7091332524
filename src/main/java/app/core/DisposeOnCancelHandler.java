package app.core;

/**
 * Disposes the given handle when cancelled.
 */
final class DisposeOnCancelHandler implements kotlinx.coroutines.c {
    private final Disposable disposable;

    public DisposeOnCancelHandler(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Disposes the handle for any cause, and ignores the cause itself.
     */
    @Override
    public void b(Throwable cause) {
        disposable.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + disposable + "]";
    }
}
