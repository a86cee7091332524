/*
 * Runs the app's one-time startup of routing, push, analytics, advertising, payment and
 * web-navigation services, gated on recorded privacy consent. init is the main entry. It runs at
 * most once per process, guarded by routeInitDone, and calls the private steps in a fixed order:
 * logging is set first, and the router cache is cleared before ARouter.init. onProcessRestart
 * reruns only the persistence and module setup. initAfterConsent starts the device-info SDKs once,
 * under its own flag. The manager also opens web pages in the in-app browser and reports their
 * result to a Kotlin callback.
 */
package com.wz.platform.home.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talvavan.mingdeng.AppInstance;
import com.velviria.bountycommunity.CommunityLibManager;
import com.taobao.accs.utl.ALog;
import com.umeng.message.PushAgent;
import com.wz.platform.base.BaseApplication;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.base.ui.activity.WzWebBrowserActivity;
import com.wz.platform.common.util.CompassHelper;
import com.wz.platform.home.controler.CangBaoGeEventHandle;
import com.wz.platform.base.impl.WzSimJsCallJavaImpl;
import com.wz.platform.home.controler.HomeJumpRouter;
import oms.mmc.app.WebBrowserSupportActivity;
import com.wz.platform.home.controler.MingdengCallbackImpl;
import com.wz.platform.home.controler.WebTimerLifecycleObserver;
import com.wz.platform.home.util.WeldaNoAdInterceptor;
import com.wz.platform.service.modules.AppModuleService;

import app.core.AccountApi;
import app.core.AccountManager;
import core.ActivityCheckListener;
import app.core.ActivityChecker;
import core.ActivityLifecycleTracker;
import app.core.ActivityUtils;
import app.core.AdConfigInitializer;
import core.AdPreloader;
import app.core.AppBootstrap;
import app.core.AppConfig;
import app.core.AppContext;
import app.core.AppSettings;
import app.core.AutoSizeHelper;
import app.core.BCConfig;
import core.CangBaoGeSdk;
import app.core.ChatSettingRoute;
import app.core.CompassPrefs;
import core.ContextInitializer;
import app.core.DaDeConfig;
import app.core.DataTracker;
import core.DebugChecker;
import app.core.DebugConfig;
import core.DefaultLoginHandler;
import app.core.GlideImageLoader2;
import app.core.FontCache;
import core.ImageLoaderManager;
import app.core.KefuUrlHelper;
import app.core.MarketChannelHelper;
import core.MingdengEventListener;
import app.core.OnlineParamsManager;
import app.core.PayActionHandler;
import app.core.PayApi;
import app.core.ProductInfo;
import core.PushInitializer;
import app.core.ActivityResultLauncher2;
import app.core.RouterManager;
import com.alibaba.android.arouter.launcher.ARouter;
import core.SdkBuilder;
import core.SdkConfig;
import core.SdkListener;
import app.core.ModuleServiceLocator;
import app.core.StateHolder;
import app.core.DeviceInfo2;
import app.core.WebNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mmc.image.GlideImageLoader;

import oms.mmc.actresult.core.ActivityResultApiExKt;
import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fu.DaDeManager;
import oms.mmc.web.WebIntentParams;

@StabilityInferred(parameters = 0)
public final class PreInitApplicationManager {
    /**
     * The single shared instance, created in the static initializer; every static entry point
     * forwards to it.
     */
    public static final PreInitApplicationManager INSTANCE;
    public static final int PROCESS_LIMIT = 8;
    /**
     * Set by initAfterConsent so that initCoreSdks runs at most once per process.
     */
    private static boolean coreInitDone;
    /**
     * Set by init before any step runs, so a later init call returns early even if a step threw
     * part-way through the first one.
     */
    private static boolean routeInitDone;

    static {
        INSTANCE = new PreInitApplicationManager();
    }

    private PreInitApplicationManager() {
    }

    /**
     * Installs getChannelValue as the resolver ActivityUtils uses to look up parameters by key;
     * the lambda captures INSTANCE.
     */
    public static void registerSettingsProvider() {
        PreInitApplicationManager preInitApplicationManager = INSTANCE;
        ActivityUtils.setParamResolver((context, key) -> preInitApplicationManager.getChannelValue(context, key));
    }

    // Maps a channel key to its value; unknown keys give an empty string.
    private final String getChannelValue(Context context, String key) {
        // Matching is exact and case-sensitive; for example "MARKET_ID" returns the market id,
        // while "market_id" falls to the default. A null key would throw NullPointerException from
        // the string switch.
        switch (key) {
            case "MARKET_ID":
                return MarketChannelHelper.instance.getMarketId();
            case "UMENG_CHANNEL":
                return MarketChannelHelper.instance.getUmengChannel();
            case "MARKET_CHANNEL":
                return MarketChannelHelper.instance.getMarketChannel();
            default:
                return "";
        }
    }

    /**
     * Reads the app key and secret from the current environment's product info and passes them to
     * ActivityChecker together with VipRouteCallback, which opens the VIP module or closes the web
     * page. It then installs WebOpenHandler as the router's navigation callback, which is the
     * route by which payment pages reach openWebPage.
     */
    private final void initNetwork() {
        AppContext.AppEnvironmentType appEnv = AppContext.environment;
        String appKey = appEnv.getConfig().getProductInfo().getAppKey();
        String appSecret = appEnv.getConfig().getProductInfo().getSecret();
        PayApi.setHosts("platform-oversea.example", "sandbox-platform-oversea.example");
        PayApi.setZxcsHosts("cs-api.example", "sandbox-cs-api.example");
        ActivityChecker.initConfig(false, appKey, appSecret, new VipRouteCallback());
        ActivityChecker.setListener(new ActivityCheckListener());
        if (this.isDebugMode()) {
            BaseApplication.Companion companion = BaseApplication.companion;
            companion.setInitialized(false);
            CommunityLibManager.Companion.getInstance().setPaymentReady(!companion.isInitialized());
        }
        RouterManager.getInstance().setNavigationCallback(new WebOpenHandler());
    }

    /**
     * Called at the end of initLogging, so these library debug flags end up off even when the app
     * itself is debuggable.
     */
    private final void disableLibraryLogs() {
        BCPageConfig.debugEnabled = false;
        SdkConfig.enabled = false;
        BCConfig.enabled = false;
        AdConfigInitializer.applyConfig();
    }

    /**
     * Returns without doing anything until privacy consent is recorded, so it has to be called
     * again after the user agrees. Once past the check, it never runs again in this process.
     * enableNotificationDialog is only forwarded to AppConfig.setDebug in initStatsConfig.
     */
    public static void init(Application app, boolean enableNotificationDialog) {
        AppSettings.Companion companion = AppSettings.Companion;
        boolean agreed = companion.getInstance().isAgreePrivacy();
        if (!agreed || routeInitDone) {
            return;
        }
        routeInitDone = true;
        PushAgent.getInstance(app).setPackageListenerEnable(false);
        PreInitApplicationManager preInitApplicationManager = INSTANCE;
        // Order matters for these steps: clearRouterCache must precede initPersistence so the
        // cache is already emptied when ARouter.init runs, and initNetwork installs the callbacks
        // before initImageAndRoute wires web navigation.
        preInitApplicationManager.initLogging(app);
        preInitApplicationManager.clearRouterCache(app);
        preInitApplicationManager.initPersistence(app);
        preInitApplicationManager.initStatsConfig(app, enableNotificationDialog);
        preInitApplicationManager.initAdPlugins();
        preInitApplicationManager.initNetworkSettings();
        preInitApplicationManager.initFirebase(app);
        preInitApplicationManager.initAppModule(app);
        preInitApplicationManager.initNetwork();
        preInitApplicationManager.initImageAndRoute(app);
        preInitApplicationManager.initAdvertising();
        preInitApplicationManager.initTracker(app);
        preInitApplicationManager.initStatistics(app);
        preInitApplicationManager.initTrackingSdk(app);
        preInitApplicationManager.initModules(app);
        preInitApplicationManager.initAdjust(app);
    }

    /**
     * Used when the process starts again with consent already given. It rebuilds only ARouter,
     * chat routing and the app module setup, and does not check or set routeInitDone.
     */
    public static void onProcessRestart(Application app) {
        if (AppSettings.Companion.getInstance().isAgreePrivacy()) {
            PreInitApplicationManager preInitApplicationManager = INSTANCE;
            preInitApplicationManager.initPersistence(app);
            preInitApplicationManager.initModules(app);
        }
    }

    /**
     * Sets up fonts, screen sizing, both image loaders, the context holder and web navigation. A
     * web page's jump request goes through onJump to HomeJumpRouter.handleJumpContent.
     */
    private final void initImageAndRoute(Application context) {
        FontCache.preloadDefaultTypeface();
        AutoSizeHelper.init(context);
        StateHolder.Companion.getInstance().setState(new GlideImageLoader2());
        ImageLoaderManager.getInstance().setImageLoader(new GlideImageLoader());
        Context applicationContext = context.getApplicationContext();
        ContextInitializer.Companion.init(applicationContext);
        CompassHelper.INSTANCE.start();
        WebNavigator webNavigator = WebNavigator.INSTANCE;
        webNavigator.setOpenHandler((ctx, bean) -> onJump(ctx, bean));
        webNavigator.setLifecycleObserver(new WebTimerLifecycleObserver());
        // The pages' bridge (MMCGoto) opens the module a page names.
        WebBrowserSupportActivity.setupJsCallJava(new WzSimJsCallJavaImpl((ctx, moduleName, data) -> {
            // The fourth argument is passed as null, and the lambda returns Unit because the
            // bridge expects a Kotlin function.
            HomeJumpRouter.Companion.getInstance().openModule(ctx, moduleName, data, null);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Adapter for WebNavigator's open handler; it returns Unit because the handler is a Kotlin
     * function type.
     */
    private static Unit onJump(Context context, JumpContentBean bean) {
        HomeJumpRouter.Companion.getInstance().handleJumpContent(context, bean);
        return Unit.INSTANCE;
    }

    /**
     * Independent of init: it starts the device-info core and statistics once consent exists,
     * using its own flag, so it can be called before or after init.
     */
    public static void initAfterConsent(Application app) {
        if (AppSettings.Companion.getInstance().isAgreePrivacy() && !coreInitDone) {
            coreInitDone = true;
            INSTANCE.initCoreSdks(app);
        }
    }

    private final void initCoreSdks(Application context) {
        DeviceInfo2.initCore(context);
        DeviceInfo2.initStats(context);
    }

    /**
     * Static bridge that lets WebOpenHandler reach the private openWebPage.
     */
    public static void launchWebPage(PreInitApplicationManager manager, FragmentActivity fragmentActivity,
                                     WebIntentParams params,
                                     Function2<? super Integer, ? super Intent, Unit> callback) {
        manager.openWebPage(fragmentActivity, params, callback);
    }

    /**
     * Opens the URL from params in WzWebBrowserActivity and routes the result to callback through
     * the adapter class. Nothing happens when params is null, its URL is empty, or the activity is
     * null. If findLauncher returns null, the page is not opened and callback is never called.
     */
    private final void openWebPage(FragmentActivity fragmentActivity,
                                   WebIntentParams params,
                                   Function2<? super Integer, ? super Intent, Unit> callback
    ) {
        // TextUtils.isEmpty treats null as empty, so null params and an empty URL both skip the
        // launch.
        if (!TextUtils.isEmpty(params != null ? params.getUrl() : null)) {
            Intent intent = new Intent(fragmentActivity, WzWebBrowserActivity.class);
            intent.putExtra("com_velviria_web_intent_params", params);
            if (fragmentActivity != null) {
                try {
                    ActivityResultLauncher2<Intent, ActivityResult> launcher = ActivityResultApiExKt.findLauncher(fragmentActivity);
                    if (launcher != null) {
                        launcher.launch(intent,
                                new PreInitApplicationManager$goPayPalPayWeb$$inlined$registerForActivityResult$1<>(callback));
                    }
                } catch (Exception ex) {
                    DebugConfig.warn("\u662f\u5426\u5fd8\u8bb0\u5728manifest\u91cc\u58f0\u660e <activity name=\"WzWebBrowserActivity\" />", ex);
                    // When launching throws, the URL is opened in an external browser instead;
                    // callback is not invoked on this path.
                    ActivityUtils.openInBrowser(fragmentActivity, params != null ? params.getUrl() : null);
                }
            }
        }
    }

    private final void initAdPlugins() {
        AdPreloader.INSTANCE.preload();
        AdPreloader.INSTANCE.warmUp();
        WeldaNoAdInterceptor.INSTANCE.registerInterceptors();
    }

    /**
     * Starts push setup, then requests the messaging token asynchronously; the token is only
     * logged once the task completes.
     */
    private final void initFirebase(Application context) {
        PushInitializer.init(context);
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> onTokenComplete(task));
    }

    /**
     * A failed task or a null token is ignored, and nothing retries the request.
     */
    private static void onTokenComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            if (token != null) {
                DebugConfig.log(INSTANCE.getClass().getSimpleName(), token);
            }
        }
    }

    /**
     * Does nothing when the locator has no app module service; initModules calls setupApplication
     * on the same service later in init.
     */
    private final void initAppModule(Application application) {
        AppModuleService moduleService = ModuleServiceLocator.getInstance().getAppModuleService();
        if (moduleService != null) {
            moduleService.releaseApplication(application);
        }
    }

    /**
     * Points online parameters at the product's app id with a 120000 ms cache (2 minutes), sandbox
     * off and debug following DebugConfig.isDebug, then starts a refresh.
     */
    private final void initNetworkSettings() {
        OnlineParamsManager onlineParamsManager = OnlineParamsManager.getInstance();
        AppContext.AppEnvironmentType appEnv = AppContext.environment;
        onlineParamsManager.setAppId(appEnv.getConfig().getProductInfo().getAppId());
        OnlineParamsManager.getInstance().setCacheTime(120000L);
        OnlineParamsManager.getInstance().setSandbox(false);
        OnlineParamsManager.getInstance().setDebug(DebugConfig.isDebug);
        OnlineParamsManager.getInstance().refreshParams(appEnv.getConfig().getProductInfo().getAppId());
    }

    /**
     * Clears ARouter's cache preferences only on the first run and then records a flag, so later
     * launches keep the cache. commit writes synchronously, so the clear is stored before
     * ARouter.init runs in initPersistence.
     */
    private final void clearRouterCache(Application app) {
        CompassPrefs.Companion compassPrefs = CompassPrefs.Companion;
        if (!compassPrefs.getInstance().isClearArouterFlag()) {
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().clear().commit();
            compassPrefs.getInstance().markClearArouterFlag();
        }
    }

    /**
     * Also run by onProcessRestart, so setupApplication can be called more than once across
     * process starts.
     */
    private final void initModules(Application application) {
        AppModuleService moduleService = ModuleServiceLocator.getInstance().getAppModuleService();
        if (moduleService != null) {
            moduleService.setupApplication(application);
        }
    }

    /**
     * Builds the DaDe configuration from product info with debug forced off, and attaches
     * PayActionHandler before handing it to DaDeManager.
     */
    private final void initStatistics(Application application) {
        ProductInfo productInfo = AppContext.environment.getConfig().getProductInfo();
        DaDeConfig daDeConfig = new DaDeConfig();
        daDeConfig.setDebug(false)
                .setAppId(productInfo.getAppId())
                .setChannel(productInfo.getChannel())
                .setPlatform(productInfo.getPlatform())
                .setDaDeKey(productInfo.getDaDeKey())
                .setPayActionHandler(new PayActionHandler());
        DaDeManager.Companion.getInstance().init(application, daDeConfig);
    }

    /**
     * Configures AppInstance from product info, with debug, login, auto-login, the dialog and the
     * from-Umeng flag all turned off, and installs its callback and event listener.
     */
    private final void initAdvertising() {
        ProductInfo productInfo = AppContext.environment.getConfig().getProductInfo();
        AppInstance.getInstance().setAppId(productInfo.getAppId());
        AppInstance.getInstance().setDebugMode(false);
        AppInstance.getInstance().setLoginEnabled(false);
        AppInstance.getInstance().setShowDialog(false);
        AppInstance.getInstance().setAutoLogin(false);
        AppInstance.getInstance().setDaDeKey(productInfo.getDaDeKey());
        AppInstance.getInstance().setFromUmeng(false);
        AppInstance.getInstance().setLicense(productInfo.getLicense());
        AppInstance.getInstance().setCallback(new MingdengCallbackImpl());
        AppInstance.getInstance().setEventListener(new MingdengEventListener());
    }

    /**
     * Creates the tracking SDK with credentials, license and channel from product info.
     * Auto-tracking and async mode are on, logging and debug are off, and the tag and protocol are
     * fixed strings.
     */
    private final void initTracker(Application application) {
        CangBaoGeSdk sdk = CangBaoGeSdk.create(application);
        sdk.setDebugEnabled(false);
        ProductInfo config = AppContext.environment.getConfig().getProductInfo();
        sdk.setAppKey(config.getAppKey());
        sdk.setSecret(config.getSecret());
        sdk.setToken(config.getToken());
        sdk.setLicense(config.getLicense());
        sdk.setChannel(config.getChannel());
        sdk.setLogEnabled(false);
        sdk.setAutoTrack(true);
        sdk.setAsync(true);
        sdk.setEventHandler(new CangBaoGeEventHandle());
        sdk.setTag("CBG_APP_ID_PLACEHOLDER");
        sdk.setProtocol("HTTP/1.1");
    }

    private final void initTrackingSdk(Application application) {
        new SdkBuilder(application).setListener(new SdkListener()).build();
    }

    /**
     * The environment string depends on DebugConfig.isDebug: "sandbox" in debug builds,
     * "production" otherwise. A lifecycle tracker is then registered for every activity of the
     * application.
     */
    private final void initAdjust(Application application) {
        String token = AppContext.environment.getConfig().getProductInfo().getAdjustToken();
        AdjustConfig config = new AdjustConfig(
                application,
                token,
                DebugConfig.isDebug ? "sandbox" : "production"
        );
        Adjust.onCreate(config);
        if (DebugConfig.isDebug) {
            config.setLogLevel(LogLevel.VERBOSE);
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    /**
     * True only for the test market; initNetwork uses it to decide whether to touch the payment
     * readiness flags.
     */
    public final boolean isDebugMode() {
        return MarketChannelHelper.isTestMarket();
    }

    /**
     * Whether the app is debuggable drives DebugConfig, ARouter's log and debug modes, device-info
     * debug and both ALog flags, before disableLibraryLogs switches off the remaining library
     * output.
     */
    private final void initLogging(Application application) {
        boolean isDebug = DebugChecker.isDebuggable(application.getApplicationContext());
        DebugConfig.setEnabled(isDebug);
        if (isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        DeviceInfo2.setDebugMode(isDebug);
        ALog.isUseTlog = isDebug;
        ALog.isPrintLog = isDebug;
        disableLibraryLogs();
    }

    /**
     * Shared by init and onProcessRestart; ARouter is initialised here after clearRouterCache has
     * run.
     */
    private final void initPersistence(Application context) {
        ARouter.init(context);
        ChatSettingRoute.INSTANCE.init(context);
    }

    /**
     * Builds the base app configuration from product info and gives it to AppBootstrap before
     * calling init. The enableNotificationDialog value becomes AppConfig's debug flag. Account
     * sandbox and data tracking are switched off.
     */
    private final void initStatsConfig(Application context, boolean enableNotificationDialog) {
        ProductInfo productInfo = AppContext.environment.getConfig().getProductInfo();
        AppConfig appConfig = new AppConfig();
        appConfig.setAppId(productInfo.getAppId())
                .setChannel(productInfo.getChannel())
                .setVersion(productInfo.getVersion())
                .setAppName(productInfo.getAppName())
                .setPlatform(productInfo.getPlatform())
                .setLoginHandler(new DefaultLoginHandler())
                .setDebug(enableNotificationDialog);
        AppBootstrap.getInstance().setConfig(appConfig);
        AppBootstrap.getInstance().init(context);
        KefuUrlHelper.setChannel(productInfo.getClientId());
        AccountApi.setSandbox(false);
        DataTracker.getInstance().setEnabled(false);
        AccountManager.getInstance().init(context);
    }
}
