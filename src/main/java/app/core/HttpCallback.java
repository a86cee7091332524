package app.core;

/** Told the outcome of one HTTP request: the body on success, the error, then onFinish. */
public interface HttpCallback<T> {
    void onSuccess(T data);

    void onError(ApiResponse error);

    void onFinish();

    /** A non-2xx answer, with its status code and how long the request took. */
    default void onFailure(HttpResult result) {
    }
}
