package app.core;

/**
 * An operation that can be cancelled.
 */
public interface Cancellable {
    /**
     * Cancels the associated operation.
     *
     * @throws Exception if cancellation fails
     */
    void cancel() throws Exception;
}
