package app.core;

/**
 * Receives a single result value when an operation completes.
 */
public interface ResultCallback {
    void onResult(ResultValue result);
}
