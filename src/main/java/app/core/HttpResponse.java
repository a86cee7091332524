/*
 * Result of an OkHttp call, holding either parsed data or an error along with the Call, the
 * Response and a cached flag. The two factories fill one side each; the getters read them and
 * handle a missing Response.
 */
package app.core;

import okhttp3.Call;
import okhttp3.Response;

public final class HttpResponse<T> {

    private T data;
    private Throwable error;
    private Call call;
    private Response response;
    private boolean cached;

    /**
     * Leaves data null; the Response may be null when no reply was received.
     */
    public static <T> HttpResponse<T> failure(boolean cached, Call call, Response response, Throwable error) {
        HttpResponse<T> result = new HttpResponse<>();
        result.setCached(cached);
        result.setCall(call);
        result.setResponse(response);
        result.setError(error);
        return result;
    }

    /**
     * Leaves error null, which is what isSuccessful checks.
     */
    public static <T> HttpResponse<T> success(boolean cached, T data, Call call, Response response) {
        HttpResponse<T> result = new HttpResponse<>();
        result.setCached(cached);
        result.setData(data);
        result.setCall(call);
        result.setResponse(response);
        return result;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns -1 when there is no Response, so it cannot be mistaken for an HTTP status.
     */
    public int getCode() {
        if (response == null)
            return -1;

        return response.code();
    }

    public Throwable getError() {
        return error;
    }

    public Call getCall() {
        return call;
    }

    public Response getResponse() {
        return response;
    }

    public boolean isSuccessful() {
        // Decided only by whether an error is set, not by the HTTP code; a success result with a
        // 404 Response still reports true.
        return (null == error);
    }

    public String getMessage() {
        // Null, not an empty string, when there is no Response.
        if (null == response) {
            return null;
        }

        return response.message();
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
