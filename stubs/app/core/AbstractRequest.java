package app.core;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's BaseCachePolicy (the maker's OkGo fork isn't served), the base of a request
 * strategy, on the OkGo stand-in's CachePolicy: doRequest sends the request and converts the answer
 * with the request's converter (else the callback's) through CachePolicy, throwing when no answer
 * came; readResponse gives the outcome (a non-2xx status or a failed conversion being an error),
 * finishRequest hands it to onSuccess or onError, and post runs a step on the main thread.
 */
public abstract class AbstractRequest<T> extends CachePolicy<T> {
    protected Callback<T> callback;
    protected CacheEntity<T> cacheEntity;
    /** The call of the request that doRequest sent. */
    protected okhttp3.Call rawResponse;
    private Response<T> answer;

    public AbstractRequest(Request<T, ? extends Request> request) {
        super(request);
    }

    public abstract void runAsync(CacheEntity<T> cacheEntity, Callback<T> callback);

    public abstract Response<T> executeSync(CacheEntity<T> cacheEntity);

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Response<T> response);

    protected void doRequest() throws Throwable {
        answer = doRequest(request.getConverter() != null ? request.getConverter() : callback);
        rawResponse = answer.getRawCall();
        if (answer.getRawResponse() == null && answer.getException() != null) {
            throw answer.getException();
        }
    }

    protected Response<T> readResponse() {
        return answer;
    }

    protected void finishRequest() {
        Response<T> result = readResponse();
        if (result.isSuccessful()) {
            onSuccess(result);
        } else {
            onError(result);
        }
    }
}
