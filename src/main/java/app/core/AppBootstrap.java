/*
 * Wires the app's shared services together behind a lazily created singleton. setConfig must
 * supply an AppConfig first. init then sets up HTTP, the login module registry, analytics and the
 * account module in that order, all keyed from that config. login fetches online parameters,
 * reports an install either now or after the next login event, and marks the activity resumed on a
 * fresh ActivityTracker.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class AppBootstrap {
    /**
     * Null until setConfig runs; while it is null, init returns silently and login shows a toast.
     */
    public AppConfig config;

    /**
     * Initialization-on-demand holder: the JVM creates instance only when getInstance first
     * touches Holder, and class initialization makes that happen once, even across threads.
     */
    private static class Holder {
        private static final AppBootstrap instance = new AppBootstrap();
        static AppBootstrap getInstance() { return instance; }
    }

    public static AppBootstrap getInstance() {
        return Holder.getInstance();
    }

    private void initHttp(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("[MMCHttp][Linghit]");
        // Request and response bodies are logged only when DebugConfig.debug is set; otherwise logging
        // is off entirely.
        HttpLoggingInterceptor.Level level = DebugConfig.debug
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE;
        interceptor.setPrintLevel(level);
        interceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(interceptor);
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.cookieJar(new PersistentCookieJar(new CookieStorage(application)));
        SslConfig.SslFactoryPair sslPair = SslConfig.getSslParams();
        builder.sslSocketFactory(sslPair.sslSocketFactory, sslPair.trustManager);
        // Caching is off (NO_CACHE with cache time -1) and the app key and app id are registered
        // as common params. A retry count of 0 means a failed request is not retried
        // automatically.
        MmcHttp.getInstance()
                .init(application)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .addCommonParams(config.getAppKey(), config.getAppId())
                .setRetryCount(0);
    }

    private void initAnalytics(Application application) {
        AnalyticsManager.getInstance().init(application, config.getAnalyticsKey(), config.getAppId());
        AnalyticsManager.getInstance().setDebug(false);
    }

    private void initMessaging(Application application) {
        AccountManager.getInstance().setFeatureModule(new DefaultFeatureModule());
        AccountManager.getInstance().init(application);
    }

    private void initLogin(Application application) {
        ModuleRegistry registry = ModuleRegistry.getInstance();
        registry.setConfig(config.getModuleConfig());
        registry.initAll(application, null);
    }

    /**
     * Clears the session's login listener before reporting, so a later login event does not report
     * the install a second time; loginName itself is not used.
     */
    private static void onLoginCallback(ContextCallback initializer, Activity activity, String loginName) {
        ((AccountSession) initializer).setLoginListener(null);
        AccountApi.reportInstall(activity);
    }

    private void handleLogin(Activity activity) {
        // A non-empty login name from the activity means the user is already signed in, so the
        // install is reported at once. Otherwise reporting waits for a login event, and it is
        // skipped when the default initializer is not an AccountSession.
        if (!TextUtils.isEmpty(ActivityInfoReader.getLoginName(activity))) {
            AccountApi.reportInstall(activity);
        } else {
            ContextCallback initializer = ModuleRegistry.getInstance().getDefaultInitializer();
            if (initializer instanceof AccountSession) {
                ((AccountSession) initializer).setLoginListener(loginName ->
                        onLoginCallback(initializer, activity, loginName));
            }
        }
    }

    public void init(Application application) {
        if (config == null) return;
        initHttp(application);
        initLogin(application);
        initAnalytics(application);
        initMessaging(application);
    }

    public void login(Activity activity, OnlineParamsManager.ParamCallback callback) {
        if (config == null) {
            Toast.makeText(activity, "请设置应用参数", Toast.LENGTH_LONG).show();
            return;
        }
        OnlineParamsManager.getInstance().requestParams(config.getAppId(), callback);
        handleLogin(activity);
        ActivityTracker tracker = new ActivityTracker();
        tracker.setActivity(activity);
        tracker.onActivityResume();
    }

    public void setConfig(AppConfig cfg) {
        this.config = cfg;
    }

    private AppBootstrap() {}
}
