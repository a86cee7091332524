/*
 * Runs application startup. It registers the context and installs a Coil image loader whose OkHttp
 * client goes through HostOverrideInterceptor. It then registers a settings provider and branches
 * on PackageChecker.isSamePackage(). In that branch it runs a synchronous init and then queues the
 * consent-dependent init on the fixed pool. Otherwise it calls onProcessRestart and gives WebView
 * a per-process data directory suffix.
 */
package com.wz.platform.home;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.interceptor.HostOverrideInterceptor;
import com.wz.platform.base.BaseApplication;
import com.wz.platform.home.manager.PreInitApplicationManager;

import app.core.AppContextHolder;
import app.core.AppInfoUtils;
import app.core.ExecutorHolder;
import kotlin.jvm.internal.Intrinsics;
import app.core.PackageChecker;
import coil.Coil;
import coil.ImageLoader;
import okhttp3.OkHttpClient;

@StabilityInferred(parameters = 1)
public class CommonApplication extends BaseApplication {
    /**
     * Static entry point for the pool task, so the consent-dependent init runs off the main
     * thread.
     */
    private static final void runPreInit(CommonApplication commonApplication) {
        Intrinsics.checkNotNullParameter(commonApplication, "this$0");
        commonApplication.initPreInitManager();
    }

    private final void initPreInitManager() {
        PreInitApplicationManager.initAfterConsent(this);
    }

    private final void setWebViewDataDirectorySuffix() {
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28, so
        // older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            // Only processes whose name differs from the package name get a suffix, so the main
            // process keeps the default WebView directory and other processes do not share it.
            if (!Intrinsics.areEqual(AppInfoUtils.getPackageInfo(this).packageName, processName)) {
                try {
                    // This must run before WebView is first used in the process, otherwise it
                    // throws IllegalStateException, which is caught and printed here.
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
    }

    /**
     * Coil's picture loads (Compose's rememberAsyncImagePainter) fetch through HostOverrideInterceptor,
     * so the app.server setting reaches them as it reaches Glide's.
     */
    private final void initCoilImageLoader() {
        Coil.setImageLoader(new ImageLoader.Builder(this)
                .okHttpClient(new OkHttpClient.Builder().addInterceptor(HostOverrideInterceptor.INSTANCE).build())
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so the later setup steps can reach the application context.
        AppContextHolder.Companion.get().init(this);
        initCoilImageLoader();
        PreInitApplicationManager.registerSettingsProvider();
        if (PackageChecker.isSamePackage()) {
            PreInitApplicationManager.init(this, false);
            ExecutorHolder.getInstance().getFixedPool().execute(() -> runPreInit(this));
            // The return skips onProcessRestart and the WebView suffix step.
            return;
        }
        PreInitApplicationManager.onProcessRestart(this);
        setWebViewDataDirectorySuffix();
    }
}
