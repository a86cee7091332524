/*
 * Holds the process-wide HTTP setup for OkGo-style requests: one OkHttpClient, common headers and
 * params, cache mode and time, and a retry count. The single instance is created lazily on the
 * first getInstance() call, which builds a client with 60-second timeouts, the SslConfig socket
 * factory and a logging interceptor. init(Application) must run before getContext(),
 * addCommonHeaders or addCommonParams(String, String), since they read the stored application. The
 * static factories pass each URL through MMCHostManage.checkMMCHost and return a new request
 * object.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.MMCHostManage;
import com.lzy.okgo.utils.PackageUtil;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MmcHttp {
    private Application application;
    /**
     * Created eagerly, unlike globalParams, which stays null until a params method adds to it, so
     * getCommonParams() can return null.
     */
    private HttpHeaders globalHeaders = new HttpHeaders();
    private HttpParams globalParams;
    private OkHttpClient okHttpClient;
    private Handler mainHandler;
    private boolean ready = false;
    private boolean paused = false;
    private int retryCount = 0;
    public static long DEFAULT_CACHE_TIME = 5 * 60;
    /**
     * Starts at -1, the value that setCacheTime stores for any input at or below -1.
     */
    private long cacheTime = -1;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    /**
     * Runs once, during SingletonHolder's class initialization; the handler is bound to the main
     * looper so work posted to it from any thread runs on the UI thread, and the default client
     * logs under the tag MMCHttp.
     */
    private MmcHttp() {
        mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient.Builder builder = createClientBuilder();
        builder.addInterceptor(MmcHttp.createLoggingInterceptor("MMCHttp"));
        okHttpClient = builder.build();
    }
    /**
     * This holder class is initialized on the first getInstance() call, and the JVM serializes
     * class initialization, which gives one lazy instance without explicit locking.
     */
    private static class SingletonHolder {
        private static MmcHttp instance = new MmcHttp();

        static MmcHttp getInstance() {
            return instance;
        }
    }
    public static MmcHttp getInstance() {
        return SingletonHolder.getInstance();
    }
    public MmcHttp init(Application app) {
        application = app;
        return this;
    }
    /**
     * Replaces the whole client built in the constructor, so interceptors, timeouts and SSL
     * settings then come only from the new client.
     */
    public MmcHttp setOkHttpClient(OkHttpClient okHttpClient) {
        HttpUtils.checkNotNull(okHttpClient, "okHttpClient == null");
        this.okHttpClient = okHttpClient;
        return this;
    }
    public MmcHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }
    public MmcHttp setCacheTime(long cacheTime) {
        // Any value at or below -1 is stored as -1, so -5 becomes -1; 0 and positive values are
        // kept as given.
        if (cacheTime <= -1) {
            cacheTime = -1;
        }
        this.cacheTime = cacheTime;
        return this;
    }

    public MmcHttp setRetryCount(int retryCount) {
        // Only negative values throw; 0 passes and is stored.
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must > 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public boolean isReady() {
        return ready;
    }
    public boolean isPaused() {
        return paused;
    }
    public Handler getHandler() {
        return mainHandler;
    }
    public Context getContext() {
        // Reads the application stored by init(); the check's message tells the caller to call
        // init() first.
        HttpUtils.checkNotNull(application, "please call MMCHttp.getInstance().init() first in application!");
        return application;
    }

    public OkHttpClient getOkHttpClient() {
        HttpUtils.checkNotNull(okHttpClient, "please call MMCHttp.getInstance().setOkHttpClient() first in application!");
        return okHttpClient;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** 获取全局公共请求头 */
    public HttpHeaders getCommonHeaders() {
        return globalHeaders;
    }

    /** 获取全局公共请求参数 */
    public HttpParams getCommonParams() {
        return globalParams;
    }
    public CacheMode getCacheMode() {
        return cacheMode;
    }
    public long getCacheTime() {
        return cacheTime;
    }
    /** 添加全局公共请求参数 */
    public MmcHttp addCommonParams(HttpParams params) {
        // Creates the params holder on first use and merges the given params into it rather than
        // replacing earlier ones.
        if (globalParams == null) globalParams = new HttpParams();
        globalParams.put(params);
        return this;
    }
    public MmcHttp addCommonHeaders(String channel, String appId) {
        // Uses the application from init() for the device number, version name, package name and
        // market id; application.getApplicationContext() throws NullPointerException if init() has
        // not run.
        if (globalHeaders == null) globalHeaders = new HttpHeaders();
        globalHeaders.put("mmc-channel", channel);
        globalHeaders.put("mmc-appid", appId);

        // mmc-lang
        Locale locale = LocaleList.getDefault().get(0);
        // Builds language_country from the first default locale: zh-CN gives zh_CN, which is sent
        // as zh_cn; en-US gives en_US, sent unchanged; a locale with no country leaves a trailing
        // underscore, such as fr_.
        String localeStr = locale.getLanguage() + "_" + locale.getCountry();
        if ("zh_CN".equals(localeStr)) {
            globalHeaders.put("mmc-lang", "zh_cn");
        } else {
            globalHeaders.put("mmc-lang", localeStr);
        }

        // mmc-platform
        globalHeaders.put("mmc-platform", "Android");

        // mmc-devicesn
        globalHeaders.put("mmc-devicesn", DeviceSnUtil.getDeviceSn(application));
        // Both tag headers carry the same app version name.
        globalHeaders.put("mmc-code-tag", PackageUtil.getAppVersionName(application));
        globalHeaders.put("mmc-operate-tag", PackageUtil.getAppVersionName(application));

        // mmc-package
        globalHeaders.put("mmc-package", application.getApplicationContext().getPackageName());
        globalHeaders.put("mmc-market-id", DeviceInfo2.getMarketId(application));

        return this;
    }

    public MmcHttp addCommonParams(String channel, String appId) {
        if (globalParams == null) globalParams = new HttpParams();
        // Fills a separate HttpParams with the same values as addCommonHeaders under underscore
        // keys, then merges it into the global params with a single put.
        HttpParams params = new HttpParams();
        params.put("mmc_channel", channel);
        params.put("mmc_appid", appId);
        // mmc-lang
        Locale locale = LocaleList.getDefault().get(0);
        String localeStr = locale.getLanguage() + "_" + locale.getCountry();
        if ("zh_CN".equals(localeStr)) {
            params.put("mmc_lang", "zh_cn");
        } else {
            params.put("mmc_lang", localeStr);
        }
        // mmc-platform
        params.put("mmc_platform", "Android");
        // mmc-devicesn
        params.put("mmc_devicesn", DeviceSnUtil.getDeviceSn(application));
        params.put("mmc_code_tag", PackageUtil.getAppVersionName(application));
        params.put("mmc_operate_tag", PackageUtil.getAppVersionName(application));
        // mmc-package
        params.put("mmc_package", application.getApplicationContext().getPackageName());
        params.put("mmc_market_id", DeviceInfo2.getMarketId(application));
        globalParams.put(params);
        return this;
    }
    public MmcHttp addHeaders(HttpHeaders headers) {
        if (globalHeaders == null) globalHeaders = new HttpHeaders();
        globalHeaders.put(headers);
        return this;
    }
    /** 根据Tag取消请求 */
    public void cancelTag(Object tag) {
        // A null tag cancels nothing; otherwise both queued and running calls whose request tag
        // equals it are cancelled, matched by equals rather than identity.
        if (tag == null) return;
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** 全局初始化okhttp */
    public static void initOkHttp(String tag, HttpLoggingInterceptor.LogListener ...level) {
        // Builds a fresh default client whose logger uses the given tag and listeners, then
        // installs it on the singleton in place of the current client.
        OkHttpClient.Builder builder = MmcHttp.createClientBuilder();
        HttpLoggingInterceptor loggingInterceptor = MmcHttp.createLoggingInterceptor(tag);
        loggingInterceptor.addLogListeners(level);
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient okHttpClient = builder.build();
        MmcHttp.getInstance().setOkHttpClient(okHttpClient);
    }

    /**
     * Each request factory passes the URL through MMCHostManage.checkMMCHost before it constructs
     * the request, so host handling is the same for every HTTP method.
     */
    public static <T> TraceRequest<T> trace(String url) {
        return new TraceRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static HttpLoggingInterceptor createLoggingInterceptor(String tag) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(tag);
        // BODY logs request and response bodies when DebugConfig.debug is set; NONE turns logging
        // off otherwise.
        if (DebugConfig.debug) {
            httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        }
        httpLoggingInterceptor.setColorLevel(Level.INFO);
        return httpLoggingInterceptor;
    }

    public static OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 60000 ms is 60 seconds, applied to read, write and connect alike.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        // The socket factory, trust manager and hostname verifier all come from SslConfig, so
        // every client built here shares that TLS setup.
        SslConfig.SslFactoryPair sslFactoryPair = SslConfig.getSslParams();
        builder.sslSocketFactory(sslFactoryPair.sslSocketFactory, sslFactoryPair.trustManager);
        builder.hostnameVerifier(SslConfig.HOSTNAME_VERIFIER);
        return builder;
    }


    /**
     * 通过URL请求
     */
    public static <T> HeadRequest<T> head(String url) {
        return new HeadRequest<T>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    /**
     * 通过URL请求
     */
    public static <T> OptionsRequest<T> options(String url) {
        return new OptionsRequest<T>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    /**
     * 通过URL请求
     */
    public static <T> PatchRequest<T> patch(String url) {
        return new PatchRequest<T>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    /**
     * 通过URL请求
     */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    /**
     * 通过URL请求
     */
    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<T>(MMCHostManage.getInstance().checkMMCHost(url));
    }
}
