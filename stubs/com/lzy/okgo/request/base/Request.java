// Stand-in for OkGo 3.x (maker's fork): request.base.Request, the fluent request builder. Defaults,
// client, common headers and common params come from the fork's singleton, app.core.MmcHttp.
// execute(callback) runs in the background and calls back on the main thread; adapt().execute()
// runs on the calling thread. The cache modes are carried out by cache.policy.CachePolicy.
package com.lzy.okgo.request.base;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.interceptor.HostOverrideInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import app.core.MmcHttp;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected String baseUrl;
    protected OkHttpClient client;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected Converter<T> converter;
    protected CachePolicy<T> cachePolicy;

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        MmcHttp http = MmcHttp.getInstance();
        if (http.getCommonHeaders() != null) headers.put(http.getCommonHeaders());
        if (http.getCommonParams() != null) params.put(http.getCommonParams());
        retryCount = http.getRetryCount();
        cacheMode = http.getCacheMode() == null ? CacheMode.NO_CACHE : http.getCacheMode();
        cacheTime = http.getCacheTime();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cachePolicy(CachePolicy<T> cachePolicy) {
        this.cachePolicy = cachePolicy;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Milliseconds; -1 (or less) means the entry never expires. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime <= -1 ? -1 : cacheTime;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** The key set by cacheKey(), else the URL with its parameters. */
    public String getCacheKey() {
        return cacheKey != null ? cacheKey : createUrlFromParams(baseUrl, params.urlParamsMap);
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public abstract HttpMethod getMethod();

    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody);

    /** A new OkHttp call for this request, with the host-override step last before the network. */
    public okhttp3.Call getRawCall() {
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            headerBuilder.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        okhttp3.Request request = generateRequestBuilder(generateRequestBody())
                .headers(headerBuilder.build())
                .tag(tag)
                .build();
        OkHttpClient base = client != null ? client : MmcHttp.getInstance().getOkHttpClient();
        return base.newBuilder().addInterceptor(HostOverrideInterceptor.INSTANCE).build().newCall(request);
    }

    public Call<T> adapt() {
        return () -> policy().executeSync();
    }

    public void execute(Callback<T> callback) {
        policy().runAsync(callback);
    }

    private CachePolicy<T> policy() {
        return cachePolicy != null ? cachePolicy : new CachePolicy<>(this);
    }

    /** url?k=v&k=v with the values URL-encoded in UTF-8. */
    public static String createUrlFromParams(String url, Map<String, List<String>> params) {
        StringBuilder sb = new StringBuilder(url);
        try {
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String value : e.getValue()) {
                    char last = sb.charAt(sb.length() - 1);
                    if (sb.indexOf("?") < 0) sb.append('?');
                    else if (last != '?' && last != '&') sb.append('&');
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
