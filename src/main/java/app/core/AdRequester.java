/*
 * Builds and sends GET requests to the ad service and hands the parsed AdDataModel to a Kotlin
 * callback. loadAds$default fills in masked arguments and calls loadAds, which delegates to
 * loadAdsWithSections. That method and loadPageAds add query parameters, an optional access-token
 * header and okgo cache settings before executing through MmcHttp, while requestPrivacyLikeData
 * sends an uncached request. Each URL comes from getAdUrl, whose host is chosen by the test or
 * sandbox flag.
 */
package app.core;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import oms.mmc.repository.dto.model.AdDataModel;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.lzy.okgo.model.Response;

public final class AdRequester {
    public static final AdRequester INSTANCE = new AdRequester();

    private AdRequester() {}

    /**
     * Kotlin default-argument bridge: mask bit 8 forces isCache false, bit 16 forces
     * CacheMode.IF_NONE_CACHE_REQUEST and bit 32 forces a null cacheKey. For mask 24, the passed
     * isCache and cacheMode are replaced but the passed cacheKey is kept.
     */
    public static void loadAds$default(boolean isTestServer, String pageId, String accessToken, boolean isCache, CacheMode cacheMode, String cacheKey, Function1 callback, int mask, Object marker) {
        loadAds(isTestServer, pageId, accessToken, ((mask & 8) != 0) ? false : isCache, ((mask & 16) != 0) ? CacheMode.IF_NONE_CACHE_REQUEST : cacheMode, ((mask & 32) != 0) ? null : cacheKey, callback);
    }

    public static final void loadAds(boolean isTestServer, String pageId, String accessToken, boolean isCache, CacheMode cacheMode, String cacheKey, Function1<? super AdDataModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(cacheMode, "cacheMode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null sections array means no sections parameter is sent and none is added to a
        // generated cache key.
        loadAdsWithSections(isTestServer, pageId, null, accessToken, isCache, cacheMode, cacheKey, callback);
    }

    public static final void loadAdsWithSections(boolean isTestServer, String pageId, String[] sections, String accessToken, boolean isCache, CacheMode cacheMode, String cacheKey, Function1<? super AdDataModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(cacheMode, "cacheMode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // An empty pageId returns before any request is built, so in that case the callback is
        // never invoked.
        if (pageId.length() == 0) {
            return;
        }
        AdRequester adRequester = INSTANCE;
        // The empty boolean varargs keep okgo's default of replacing any value already stored
        // under the key.
        Request getRequest = (GetRequest) MmcHttp.get(adRequester.getAdUrl(isTestServer)).params("page_id", pageId, new boolean[0]);
        if (sections != null && sections.length != 0) {
            // Sections are sent as one JSON array string, so the entries a and b become ["a","b"].
            getRequest.params("sections", adRequester.sectionsToJson(sections), new boolean[0]);
        }
        // The header is added only for a non-empty token; a null or empty token sends the request
        // without it.
        if (accessToken != null && accessToken.length() > 0) {
            getRequest.headers("access-token", accessToken);
        }
        if (isCache) {
            getRequest.cacheMode(cacheMode);
            // Without an explicit key, one is built from the URL, page, token and sections. For
            // the production server, page "home", a null token and no sections, it is
            // getAdUrl(false) + "?page_id=home,access-token=null", so different tokens get
            // separate cache entries.
            if (cacheKey == null || cacheKey.length() == 0) {
                cacheKey = adRequester.getAdUrl(isTestServer) + "?page_id=" + pageId + ",access-token=" + accessToken + ((sections != null && sections.length != 0) ? ",sections=" + adRequester.sectionsToJson(sections) : "");
            }
            getRequest.cacheKey(cacheKey);
            // Cached entries stay valid for two hours, which is 7,200,000 ms.
            getRequest.cacheTime(TimeUnit.HOURS.toMillis(2L));
        }
        // Each path passes the response's data, or null when there is no response. With a cache
        // mode that reads the cache and then requests, the callback can run twice: first from
        // onCacheSuccess, then from onSuccess or onError.
        getRequest.execute(new ApiCallback<AdDataModel>() {
            @Override
            public void onCacheSuccess(Response<AdDataModel> response) {
                callback.invoke(response != null ? response.getData() : null);
            }

            @Override
            public void onError(Response<AdDataModel> response) {
                // The base ApiCallback handling runs first; the callback still receives whatever
                // data the error response carries, which may be null.
                super.onError(response);
                callback.invoke(response != null ? response.getData() : null);
            }

            @Override
            public void onSuccess(Response<AdDataModel> response) {
                callback.invoke(response != null ? response.getData() : null);
            }
        });
    }

    /**
     * The "guess you like" entries of an ad space: the blocks of the ad page numbered spaceId, for
     * items of the given height. The callback gets them, or null when the request fails.
     */
    public static void requestPrivacyLikeData(boolean debug, int height, String spaceId, Function1<? super AdDataModel, Unit> callback) {
        GetRequest<AdDataModel> request = MmcHttp.get(INSTANCE.getAdUrl(debug));
        // No cache settings are applied here, and the height is sent as an extra query parameter
        // next to page_id.
        request.params("page_id", spaceId).params("height", height).execute(new ApiCallback<AdDataModel>() {
            @Override
            public void onError(Response<AdDataModel> response) {
                super.onError(response);
                // Unlike the other error handlers, this one always delivers null and ignores any
                // data in the error response.
                callback.invoke(null);
            }

            @Override
            public void onSuccess(Response<AdDataModel> response) {
                callback.invoke(response != null ? response.getData() : null);
            }
        });
    }

    private final String getBaseUrl(boolean isTestServer) {
        // The test server is reached over plain HTTP and production over HTTPS; the endpoint paths
        // below are appended to this base.
        return isTestServer ? "http://sandbox-api.adservice.example" : "https://api.adservice.example";
    }

    /** Host of the ad service (hostKey: the BC page's host entry); the backup is the sandbox one. */
    public static String getHost(String hostKey) {
        // Parses the production base URL with OkHttp and returns only its host name.
        return okhttp3.HttpUrl.get(INSTANCE.getBaseUrl(false)).host();
    }

    public static String getBackupHost(String hostKey) {
        return okhttp3.HttpUrl.get(INSTANCE.getBaseUrl(true)).host();
    }

    public final String getAdUrl(boolean isTestServer) {
        // Every request method in this class sends to this endpoint.
        return getBaseUrl(isTestServer) + "/calravio-ad/ad";
    }

    public final String getSectionAdUrl(boolean isTestServer) {
        return getBaseUrl(isTestServer) + "/calravio-ad/section/ad";
    }

    /**
     * Entries are put in array order, so the resulting JSON string keeps the given section order.
     */
    private final String sectionsToJson(String[] sections) {
        JSONArray arr = new JSONArray();
        for (String str : sections) {
            arr.put(str);
        }
        String string = arr.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Caching is always on here, with IF_NONE_CACHE_REQUEST and a two-hour lifetime. appId is
     * added with the replace flag false, so it does not overwrite a value already stored under
     * mmc_appid in this request's parameters.
     */
    public static final void loadPageAds(boolean isSandbox, int pageId, String appId, Function1<? super AdDataModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AdRequester adRequester = INSTANCE;
        GetRequest getRequest = (GetRequest) ((GetRequest) (
                MmcHttp.get(adRequester.getAdUrl(isSandbox)).params("page_id", pageId, new boolean[0]))).params("mmc_appid", appId, new boolean[]{false});
        getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        // The cache key holds only the URL and page id: page 7 gives getAdUrl(isSandbox) +
        // "?page_id=7". Calls that differ only in appId therefore share one cache entry.
        getRequest.cacheKey(adRequester.getAdUrl(isSandbox) + "?page_id=" + pageId);
        getRequest.cacheTime(TimeUnit.HOURS.toMillis(2L));
        getRequest.execute(new ApiCallback<AdDataModel>(){

            @Override
            public void onCacheSuccess(Response<AdDataModel> response) {
                List<String> params = MmcHttp.getInstance().getCommonParams().urlParamsMap.get("mmc_appid");
                if (params != null) {
                    String string = kotlin.collections.CollectionsKt.firstOrNull(params);
                }
                callback.invoke(response != null ? response.getData() : null);
            }

            @Override
            public void onError(Response<AdDataModel> response) {
                List<String> params = MmcHttp.getInstance().getCommonParams().urlParamsMap.get("mmc_appid");
                if (params != null) {
                    String string = kotlin.collections.CollectionsKt.firstOrNull(params);
                }
                super.onError(response);
                callback.invoke(response != null ? response.getData() : null);
            }

            @Override
            public void onSuccess(Response<AdDataModel> response) {
                List<String> params = MmcHttp.getInstance().getCommonParams().urlParamsMap.get("mmc_appid");
                if (params != null) {
                    String string = kotlin.collections.CollectionsKt.firstOrNull(params);
                }
                callback.invoke(response != null ? response.getData() : null);
            }
        });
    }
}
