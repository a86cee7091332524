// Stand-in for OkGo 3.x (maker's fork): the cache policy that carries out a request and its
// CacheMode. Cached results are kept in memory for the life of the process, keyed by the request's
// cache key. Network failures and non-2xx statuses come back as error responses (the status and
// error body in an exception.HttpException); failures are retried retryCount times.
package com.lzy.okgo.cache.policy;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public class CachePolicy<T> {
    private static final Map<String, CacheEntity<?>> CACHE = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "OkGo");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler mainHandler;

    protected final Request<T, ? extends Request> request;

    public CachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /** Runs on the calling thread. */
    public Response<T> executeSync() {
        return run(request.getConverter(), null);
    }

    /** onStart, then the result (onCacheSuccess, onSuccess or onError), then onFinish, on the main thread. */
    public void runAsync(final Callback<T> callback) {
        final Converter<T> converter = request.getConverter() != null ? request.getConverter() : callback;
        post(() -> callback.onStart(request));
        EXECUTOR.execute(() -> {
            final Response<T> response = run(converter, callback);
            post(() -> {
                if (!response.isSuccessful()) callback.onError(response);
                else if (response.isFromCache()) callback.onCacheSuccess(response);
                else callback.onSuccess(response);
                callback.onFinish();
            });
        });
    }

    protected Response<T> run(Converter<T> converter, Callback<T> callback) {
        CacheMode mode = request.getCacheMode();
        String key = request.getCacheKey();
        CacheEntity<T> cache = mode == CacheMode.NO_CACHE ? null : (CacheEntity<T>) CACHE.get(key);
        boolean valid = cache != null && !cache.isExpire(mode, request.getCacheTime(), System.currentTimeMillis());
        if (valid && (mode == CacheMode.IF_NONE_CACHE_REQUEST || mode == CacheMode.LING_JI_CACHE
                || mode == CacheMode.VALID_FOR_TODAY)) {
            return Response.success(true, cache.getData(), null, null);
        }
        Response<T> response = doRequest(converter);
        if (response.isSuccessful()) {
            if (mode != CacheMode.NO_CACHE && response.body() != null) {
                CacheEntity<T> entity = new CacheEntity<>();
                entity.setKey(key);
                entity.setData(response.body());
                entity.setLocalExpire(System.currentTimeMillis());
                CACHE.put(key, entity);
            }
        } else if (cache != null && (mode == CacheMode.LING_JI_CACHE
                || (valid && mode == CacheMode.REQUEST_FAILED_READ_CACHE))) {
            return Response.success(true, cache.getData(), response.getRawCall(), response.getRawResponse());
        }
        return response;
    }

    protected Response<T> doRequest(Converter<T> converter) {
        if (converter == null) {
            return Response.error(false, null, null, new IllegalStateException("no converter set for " + request.getUrl()));
        }
        okhttp3.Call call;
        okhttp3.Response raw;
        int attempt = 0;
        while (true) {
            try {
                call = request.getRawCall();
            } catch (Throwable t) {
                return Response.error(false, null, null, t);
            }
            try {
                raw = call.execute();
                break;
            } catch (IOException e) {
                if (call.isCanceled() || attempt++ >= request.getRetryCount()) {
                    return Response.error(false, call, null, e);
                }
            }
        }
        try {
            if (!raw.isSuccessful()) {
                ResponseBody body = raw.body();
                String text = body == null ? null : body.string();
                return Response.error(false, call, raw, new HttpException(raw.code(), raw.message(), text));
            }
            return Response.success(false, converter.convertResponse(raw), call, raw);
        } catch (Throwable t) {
            return Response.error(false, call, raw, t);
        } finally {
            raw.close();
        }
    }

    protected static void post(Runnable runnable) {
        synchronized (CachePolicy.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
