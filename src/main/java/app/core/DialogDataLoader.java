/*
 * Fetches dialog (modal) entries for a channel and timing from a remote service and passes the
 * parsed BCModel to a callback. load forwards to fetchModal with caching off. fetchModal builds a
 * GET request to the modal endpoint on the sandbox or production host. It can add an access-token
 * header and a two-hour cache entry before running the request. Each request callback passes the
 * response data, or null when there is no response, to the caller.
 */
package app.core;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import oms.mmc.repository.dto.model.BCModel;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class DialogDataLoader {

    public static final DialogDataLoader INSTANCE = new DialogDataLoader();

    private DialogDataLoader() {
    }

    private final String baseUrl(boolean sandbox) {
        return sandbox ? "http://sandbox-api.service.example" : "https://api.service.example";
    }

    /** Host of the BC dialog service (hostKey: the dialog config's host entry). */
    public static String getHost(String hostKey) {
        // Returns the host part of the production base URL, parsed with OkHttp's HttpUrl.
        return okhttp3.HttpUrl.get(INSTANCE.baseUrl(false)).host();
    }

    public final String modalUrl(boolean sandbox) {
        return baseUrl(sandbox) + "/calravio-ad/modal";
    }

    /**
     * Loads the BC entries of one timing (page key) for a channel, without the request cache; the
     * callback gets the answer or null, also on failure. isTest asks the sandbox host like debug.
     */
    public static final void load(boolean debug, String channel, String timing, String accessToken,
                                  boolean isTest, String language, Function1<? super BCModel, ?> callback) {
        fetchModal(debug || isTest, channel, timing, accessToken, false, CacheMode.NO_CACHE, model -> {
            callback.invoke(model);
            return Unit.INSTANCE;
        });
    }

    public static final void fetchModal(
            boolean sandbox,
            String channel,
            String timing,
            String accessToken,
            boolean enableCache,
            CacheMode cacheMode,
            Function1<? super BCModel, Unit> callback) {
        // An empty timing returns before any request, so the callback is never invoked; a null
        // timing throws NullPointerException here.
        if (timing.length() == 0) return;
        DialogDataLoader loader = INSTANCE;
        Request request = (GetRequest) MmcHttp.get(loader.modalUrl(sandbox)).params("channel", channel, new boolean[0]);
        request = ((GetRequest) request).params("timing", timing, new boolean[0]);
        // The header is sent only for a non-empty token; a null or empty token sends none.
        if (accessToken != null && accessToken.length() > 0) {
            ((GetRequest) request).headers("access-token", accessToken);
        }
        if (enableCache) {
            ((GetRequest) request).cacheMode(cacheMode);
            //创建缓存key
            final StringBuilder sb = new StringBuilder();
            // The cache key joins URL, channel, timing and token, so each token and page gets its
            // own entry; a null token is appended as the text "null".
            sb.append(loader.modalUrl(sandbox)).append("?channel=").append(channel);
            sb.append(",timing=").append(timing).append(",accessToken=").append(accessToken);
            ((GetRequest) request).cacheKey(sb.toString());
            ((GetRequest) request).cacheTime(TimeUnit.HOURS.toMillis(2));
        }
        ((GetRequest) request).execute(new ApiCallback<BCModel>() {
            @Override
            public void onSuccess(Response<BCModel> response) {
                callback.invoke(response != null ? response.getData() : null);
            }

            @Override
            public void onCacheSuccess(Response<BCModel> response) {
                // A cached answer also invokes callback, so a cache mode that reports both a
                // cached and a network result calls it twice.
                callback.invoke(response != null ? response.getData() : null);
            }

            @Override
            public void onError(Response<BCModel> response) {
                super.onError(response);
                callback.invoke(response != null ? response.getData() : null);
            }
        });
    }
}
