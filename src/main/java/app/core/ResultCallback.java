package app.core;

/**
 * Receives the result of a request: the value on success, the server's or the network's error
 * otherwise, and onFinish after either.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    default void onError(ApiResponse response) {
    }

    default void onFailure(ApiResponse response) {
    }

    default void onFinish() {
    }
}
