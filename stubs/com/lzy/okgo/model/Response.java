// Stand-in for OkGo 3.x (maker's fork): model.Response, the outcome of one request as callbacks
// and adapt().execute() see it. Successful when no exception is held (the status may still be
// read through code()). The project's callers read the body as body(), getData() or getBody() and
// the failure as getException() or getError(); all these forms are here.
package com.lzy.okgo.model;

import okhttp3.Call;
import okhttp3.Headers;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private boolean fromCache;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(boolean fromCache, T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.body = body;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(boolean fromCache, Call rawCall, okhttp3.Response rawResponse, Throwable exception) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        response.exception = exception;
        return response;
    }

    /**
     * The body kept in the cache, given in place of a request that failed with the given error: a
     * success from the cache (the error isn't kept), as OkGo answers from its cache.
     */
    public static <T> Response<T> cached(boolean fromCache, T body, Call rawCall, Throwable exception) {
        return success(fromCache, body, rawCall, null);
    }

    /** As above, with the failed request's raw response. */
    public static <T> Response<T> cached(boolean fromCache, T body, okhttp3.Response rawResponse, Throwable exception) {
        return success(fromCache, body, null, rawResponse);
    }

    public T body() {
        return body;
    }

    public T getData() {
        return body;
    }

    public T getBody() {
        return body;
    }

    /** HTTP status, or -1 when no response was received (or the result came from the cache). */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Headers headers() {
        return rawResponse == null ? null : rawResponse.headers();
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public Throwable getException() {
        return exception;
    }

    public Throwable getError() {
        return exception;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
