/*
 * Runs a network request through the base request class and, if it fails, falls back to the data
 * in a cache entry when one is present. The async path posts its work with post, reports start,
 * runs doRequest and hands off to finishRequest. The success and error hooks below post their
 * callback calls the same way, and both end with onFinish. The sync path returns a Response
 * directly and swaps in cached data when the parsed result is not successful.
 */
package app.core;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;

public class CacheFirstRequest<T> extends AbstractRequest<T> {

    public CacheFirstRequest(Request<T, ? extends Request> request) {
        super(request);
    }

    @SuppressWarnings("all")
    @Override
    public void runAsync(CacheEntity<T> cacheEntity, com.lzy.okgo.callback.Callback<T> callback) {
        // The callback is kept on the instance because onSuccess and onError read this field
        // later, not the parameter.
        this.callback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                try {
                    doRequest();//执行网络请求
                } catch (final Throwable throwable) {
                    // An exception from doRequest goes straight to the callback's onError, so this
                    // class's cache fallback in onError and its onFinish call are not reached on
                    // this path.
                    Response<T> model = Response.error(false, rawResponse, null, throwable);
                    Response<T> error = model;
                    callback.onError(error);
                    return;
                }
                finishRequest();
            }
        });
    }

    @SuppressWarnings("all")
    @Override
    public Response<T> executeSync(CacheEntity<T> cacheEntity) {
        try {
            doRequest();//执行网络请求
        } catch (Throwable throwable) {
            // A thrown request returns the error at once and skips the cache check below.
            return Response.error(false, rawResponse, null, throwable);
        }
        Response<T> result = readResponse();//解析返回的结果
        //如果网络错误或返回数据的格式解析异常，尝试以缓存数据做为回调
        if (!result.isSuccessful() && cacheEntity != null) {
            return Response.cached(true, cacheEntity.getData(), rawResponse, result.getException());
        } else {
            return result;
        }
    }

    @SuppressWarnings("all")
    @Override
    public void onError(final Response<T> model) {
        /*如果当前已经缓存过并且缓存数据存在，就以缓存数据做为正确数据回调。否则把错误回调出去*/
        if (cacheEntity != null) {
            // The cached Response keeps the network's raw response and exception, so the receiver
            // can still see why cached data was used.
            final Response<T> cached = Response.cached(true, cacheEntity.getData(), model.getRawResponse(), model.getException());
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onCacheSuccess(cached);
                    callback.onFinish();
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(model);
                    callback.onFinish();
                }
            });
        }
    }

    @SuppressWarnings("all")
    @Override
    public void onSuccess(final Response<T> model) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(model);
                callback.onFinish();
            }
        });
    }
}
