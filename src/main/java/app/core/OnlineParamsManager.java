/*
 * Fetches a JSON object of named parameters over HTTP and keeps the body in SpStore under
 * "onlineData". Lookups by key return the caller's default when the key or the stored data is
 * missing. addParam queues an Entry and calls refreshParams, which goes through requestParams: it
 * answers at once from storage once cacheLoaded is set, does nothing while a request is loading,
 * and otherwise starts requestOnlineParams. When that request settles, applyParams gives every
 * queued entry its value and removes it, so entries added while loading are served by the request
 * already running. The loading and cacheLoaded flags and the queue form the shared state. An appId
 * must be set before getParam, addParam or getObject, each of which throws otherwise.
 */
package app.core;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * 在线参数工具类
 */
public class OnlineParamsManager {
    private static final String TAG = "oq4";
    private static OnlineParamsManager instance;
    private Gson parser;
    private String appId;
    private String mmcAppId;
    /**
     * Lifetime of the HTTP cache entry, two hours unless setCacheTime changes it; it is read when
     * each request is built.
     */
    private long cacheTime;
    /**
     * True from the moment requestParams starts a fetch until onFinish or the cache-only path
     * resets it; while it is set, further requests only wait for the running one.
     */
    private volatile boolean loading;
    /**
     * Once true, it is never reset here, so every later requestParams call answers from storage
     * without a network call.
     */
    private boolean cacheLoaded;
    private boolean debug = false;
    private boolean sandbox = false;

    /**
     * Entries waiting for a result; addParam fills the queue and applyParams drains it.
     */
    protected volatile LinkedList<Entry> queue = new LinkedList<>();
    /**
     * Scratch list of the entries served in one applyParams pass; they are removed from the queue
     * after the loop.
     */
    private final ArrayList<Entry> completed = new ArrayList<>();

    public interface ResultCallback {
        void onResult(String json);
    }

    /**
     * One pending lookup: a key, a fallback value and the callback that receives the chosen value.
     */
    static class Entry {
        protected String key;
        protected String defaultValue;
        protected ResultCallback callback;

        public Entry(String key, String defaultValue, ResultCallback callback) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getKey() {
            return key;
        }

        @NonNull
        @Override
        public String toString() {
            return "key='" + key + "'";
        }
    }

    private OnlineParamsManager() {
        appId = "";
        mmcAppId = "";
        // Two hours in milliseconds: 2 × 3,600,000 = 7,200,000.
        cacheTime = DateUtils.HOUR_IN_MILLIS * 2;
        loading = false;
        cacheLoaded = false;
    }

    /**
     * Stored body of the last successful response, or an empty string when nothing is stored.
     */
    private String readOnlineData() {
        return SpStore.get("onlineData", "");
    }

    private void requestOnlineParams(final ParamCallback callback) {
        // Cache-only mode skips the network only when stored data exists; with empty storage, a
        // request is made even in that mode.
        if (isOnlyUseCache() && !TextUtils.isEmpty(readOnlineData())) {
            if (debug) {
                Log.i(TAG, TAG + " ===> " + "不请求在线参数，使用旧的在参缓存回调");
            }
            cacheLoaded = true;
            if (callback != null) {
                callback.onResult(readOnlineData());
            }
            // Resets the flag set by requestParams, because no onFinish arrives on this path.
            loading = false;
            return;
        }
        String url = buildUrl();
        if (DebugConfig.enabled || sandbox) {
            DebugConfig.log(url);
        }
        // Retries up to three times and caches the response under the URL itself for cacheTime;
        // this cache mode serves an existing cached response instead of making a request.
        Request request = MmcHttp.get(url).client(buildClient())
                .retryCount(3)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(cacheTime)
                .cacheKey(url);
        // mmc_appid is sent only when it is configured, while appid always travels in the URL.
        if (!TextUtils.isEmpty(mmcAppId)) {
            request.params("mmc_appid", mmcAppId);
        }
        request.execute(new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                if (debug) {
                    Log.i(TAG, TAG + " ===> " + "获取在线参数请求缓存");
                }
                // A cached response is handled exactly like a fresh one: it is stored again and
                // sets cacheLoaded.
                onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                if (debug) {
                    Log.i(TAG, TAG + " ===> " + "在线参数请求失败，使用旧的在参缓存回调");
                }
                // Failure still calls back, with whatever was stored before, which may be an empty
                // string; cacheLoaded stays false, so a later call tries again.
                if (callback != null) {
                    callback.onResult(readOnlineData());
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error and clears loading, so the next requestParams can
                // start a fetch.
                loading = false;
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Removes the old body before writing the new one, so storage ends up holding only
                // this response.
                clearOnlineData();
                String data = response.body();
                if (debug) {
                    Log.i(TAG, TAG + " ===> " + "在线参数请求成功，" + data);
                }
                SpStore.put("onlineData", data);
                cacheLoaded = true;
                if (callback != null) {
                    callback.onResult(data);
                }
            }
        });
    }

    private Gson getParser() {
        // Gson is created on first use, under the manager's lock.
        if (parser == null) {
            synchronized (this) {
                if (parser == null) {
                    parser = new Gson();
                }
            }
        }
        return parser;
    }

    /**
     * Creates the single manager on the first call, under the class lock; later calls return the
     * same object.
     */
    public static OnlineParamsManager getInstance() {
        if (instance == null) {
            synchronized (OnlineParamsManager.class) {
                if (instance == null) {
                    instance = new OnlineParamsManager();
                }
            }
        }
        return instance;
    }

    public interface ParamCallback {
        void onResult(String json);
    }

    @NonNull
    private OkHttpClient buildClient() {
        // A new client is built for each request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("MMCHttp");
        // Response bodies are logged only in debug mode; otherwise logging is off.
        if (debug) {
            interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            interceptor.setColorLevel(Level.INFO);
        } else {
            interceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        }
        builder.addInterceptor(interceptor);
        // Reads and writes may take up to 60 s each, but connecting gives up after 3 s.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(3000, TimeUnit.MILLISECONDS);
        // The TLS socket factory, trust manager and hostname verifier all come from SslConfig.
        SslConfig.SslFactoryPair sslFactoryPair = SslConfig.getSslParams();
        builder.sslSocketFactory(sslFactoryPair.sslSocketFactory, sslFactoryPair.trustManager);
        builder.hostnameVerifier(SslConfig.HOSTNAME_VERIFIER);
        return builder.build();
    }

    /**
     * Serves every queued entry, in queue order, from one JSON body. An empty body, a missing key
     * or unparsable JSON each leaves the entry's default. Example: with a body that maps a to 1,
     * entry a (default 0) gets 1 and entry b (default 2) gets 2.
     */
    private void applyParams(String json) {
        Iterator<Entry> iterator = queue.iterator();
        // Cleared first, so the removeAll below affects only the entries served in this pass.
        completed.clear();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            String key = entry.getKey();
            String result = entry.getDefaultValue();
            if (!TextUtils.isEmpty(json)) {
                try {
                    // The body is parsed again for each entry.
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has(key)) {
                        result = jsonObject.getString(key);
                    }
                    if (debug) {
                        Log.i(TAG, TAG + " ===> " + "在线参数回调: " + result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (debug) {
                        Log.e(TAG, TAG + " ===> " + "不存在对应的key值，返回默认参数");
                    }
                }
            } else if (debug) {
                Log.e(TAG, TAG + " ===> " + "不存在缓存，返回默认参数");
            }
            entry.getCallback().onResult(result);
            completed.add(entry);
            if (debug) {
                Log.i(TAG, TAG + " ===> " + "回调完毕，移除队列，key: " + key + ", list: " + queue.toString());
            }
        }
        // Served entries are removed after the loop rather than during it, so the iteration is
        // never disturbed by removals.
        queue.removeAll(completed);
    }

    @NonNull
    private String buildUrl() {
        // The sandbox flag picks the host, and appId is appended as plain text as the appid query
        // value.
        String host = sandbox ? "http://sandbox-generalapi.service.example" : "https://generalapi.service.example";
        return host + "/v2/app/parameter?appid=" + appId;
    }

    private void clearOnlineData() {
        SpStore.remove("onlineData");
    }

    /**
     * 是否开启沙盒环境
     */
    public void setSandbox(boolean sandbox) {
        // Affects URLs built after this call, and also turns on URL logging through DebugConfig.
        this.sandbox = sandbox;
    }

    /**
     * 取值
     */
    @Deprecated
    public synchronized String getParamLegacy(Context ctx, String key, String defaultValue) {
        // The context is ignored; the call behaves exactly like getParam.
        return getParam(key, defaultValue);
    }

    /**
     * 取值
     */
    public synchronized String getParam(String key, String defaultValue) {
        // Reads only stored data and never the network. It returns defaultValue when storage is
        // empty, the key is absent or the stored text is not a JSON object.
        String value = defaultValue;
        // Requires an appId set beforehand through setAppId or requestParams.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        String oldJson = readOnlineData();
        if (!TextUtils.isEmpty(oldJson)) {
            try {
                JSONObject jsonObject = new JSONObject(oldJson);
                if (jsonObject.has(key)) {
                    value = jsonObject.getString(key);
                }
                if (debug) {
                    Log.i(TAG, TAG + " ===> " + "缓存模式，跳过网络请求，回调参数");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (debug) {
                    Log.e(TAG, TAG + " ===> " + "不存在对应的key值，返回默认参数");
                }
            }
        } else if (debug) {
            Log.e(TAG, TAG + " ===> " + "不存在缓存，返回默认参数");
        }
        return value;
    }

    /**
     * 添加参数
     */
    public synchronized void addParam(String key, String defaultValue, ResultCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        // The entry is queued before refreshParams runs, so whichever path follows, an immediate
        // answer or a running request, finds it in the queue.
        queue.add(new Entry(key, defaultValue, callback));
        if (debug) {
            Log.i(TAG, TAG + " ===> " + "添加在参请求，key: " + key + ", list: " + queue.toString());
        }
        // Passes the current appId, which leaves it unchanged.
        refreshParams(appId);
    }

    /**
     * 获取在线对象
     */
    public synchronized <T> T getObject(String key, String defaultJson, Class<T> clz) {
        // Remains null when defaultJson itself cannot be parsed.
        T result = null;
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        try {
            // The default is parsed first, so a stored value that fails to parse leaves this
            // parsed default as the result.
            result = getParser().fromJson(defaultJson, clz);
            String oldJson = readOnlineData();
            if (!TextUtils.isEmpty(oldJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(oldJson);
                    if (jsonObject.has(key)) {
                        result = getParser().fromJson(jsonObject.getString(key), clz);
                    }
                    if (debug) {
                        Log.i(TAG, TAG + " ===> " + "缓存模式，跳过网络请求，回调参数");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (debug) {
                        Log.e(TAG, TAG + " ===> " + "不存在对应的key值，返回默认参数");
                    }
                }
            } else if (debug) {
                Log.e(TAG, TAG + " ===> " + "不存在缓存，返回默认参数");
            }
        } catch (Exception e2) {
            if (debug) {
                Log.e(TAG, TAG + " ===> " + "默认参数格式有误，无法完成序列化操作");
            }
            e2.printStackTrace();
        }
        return result;
    }

    /**
     * 是否只使用缓存
     */
    public boolean isOnlyUseCache() {
        // Read from SpStore on every call, defaulting to false; nothing in this class writes the
        // flag.
        return SpStore.getBoolean("onlyUseCache", false);
    }

    /**
     * 刷新请求
     */
    public synchronized void refreshParams(String appId) {
        // The callback applies the response to the whole queue, not just to one entry.
        requestParams(appId, new ParamCallback() {
            @Override
            public synchronized void onResult(String json) {
                applyParams(json);
            }
        });
    }

    public synchronized void requestParams(String appId, ParamCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        // Stores appId so that later lookups pass their check.
        setAppId(appId);
        // Three cases, checked in order: loaded data answers at once, a running request means
        // waiting, and otherwise a fetch starts.
        if (cacheLoaded) {
            if (debug) {
                Log.i(TAG, TAG + " ===> " + "已存在在参缓存，直接回调");
            }
            if (callback != null) {
                callback.onResult(readOnlineData());
            }
        } else if (loading) {
            if (debug) {
                Log.i(TAG, TAG + " ===> " + "已经启动请求在参，该请求已插入队列，等待请求完成后回调");
            }
        } else {
            // Set before the request so overlapping calls see it; onFinish or the cache-only path
            // clears it.
            loading = true;
            if (debug) {
                Log.i(TAG, TAG + " ===> " + "开始请求在参");
            }
            requestOnlineParams(callback);
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Deprecated
    public interface LegacyListener {
    }
}
