package app.core;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo's BaseCachePolicy (the maker's OkGo fork isn't served), the base of a request
 * strategy: doRequest sends the request through OkHttp and waits for the answer, readResponse
 * converts it with the request's converter (else the callback's), a non-2xx status or a failed
 * conversion being an error, finishRequest hands the outcome to onSuccess or onError, and post
 * runs a step on the main thread.
 */
public abstract class AbstractRequest<T> {
    private static Handler mainHandler;

    protected final Request<T, ? extends Request> request;
    protected Callback<T> callback;
    protected CacheEntity<T> cacheEntity;
    /** The call of the request that doRequest sent. */
    protected okhttp3.Call rawResponse;
    private okhttp3.Response answer;

    public AbstractRequest(Request<T, ? extends Request> request) {
        this.request = request;
    }

    public abstract void runAsync(CacheEntity<T> cacheEntity, Callback<T> callback);

    public abstract Response<T> executeSync(CacheEntity<T> cacheEntity);

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Response<T> response);

    protected void doRequest() throws Throwable {
        rawResponse = request.getRawCall();
        answer = rawResponse.execute();
    }

    protected Response<T> readResponse() {
        Converter<T> converter = request.getConverter() != null ? request.getConverter() : callback;
        try {
            if (!answer.isSuccessful()) {
                ResponseBody body = answer.body();
                return Response.error(false, rawResponse, answer,
                        new HttpException(answer.code(), answer.message(), body == null ? null : body.string()));
            }
            if (converter == null) {
                return Response.error(false, rawResponse, answer,
                        new IllegalStateException("no converter set for " + request.getUrl()));
            }
            return Response.success(false, converter.convertResponse(answer), rawResponse, answer);
        } catch (Throwable t) {
            return Response.error(false, rawResponse, answer, t);
        } finally {
            answer.close();
        }
    }

    protected void finishRequest() {
        Response<T> result = readResponse();
        if (result.isSuccessful()) {
            onSuccess(result);
        } else {
            onError(result);
        }
    }

    protected void post(Runnable runnable) {
        synchronized (AbstractRequest.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
