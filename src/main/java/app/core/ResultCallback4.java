package app.core;

/** The result of a pay service request: the answer, or null when the request failed. */
public interface ResultCallback4<T> {
    void onResult(T result);
}
