/*
 * App module service registered with ARouter under /app_ziwei/service. setupApplication configures
 * the push agent and the module registry, and releaseApplication sets up AccountManager. The
 * remaining methods only check their arguments for null, or do nothing.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.message.PushAgent;
import com.wz.platform.service.modules.AppModuleService;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/app_ziwei/service")
@StabilityInferred(parameters = 1)
public final class ZiweiModuleService implements AppModuleService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void setupApplication(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        String umApiKey = DeviceInfo2.getAppKey(app);
        String umChannel = DeviceInfo2.getChannel(app);
        // Both the app key and the channel must be non-empty. Otherwise neither push setup nor
        // registry init happens.
        if (!TextUtils.isEmpty(umApiKey) && !TextUtils.isEmpty(umChannel)) {
            PushAgent.setup(app, umApiKey, DeviceInfo2.getMessageSecret(app));

            // Registry init runs after push setup and uses the package name. The action handler is
            // set after init.
            ModuleRegistry.getInstance().initAll(app, app.getPackageName());
            ModuleRegistry.getInstance().setConfig(new DefaultActionHandler());
        }
    }

    @Override
    public void releaseApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The PrivacyModuleService login config is set before init, and attach follows init.
        AccountManager.getInstance().setLoginConfig(new PrivacyModuleService());
        AccountManager.getInstance().init(application, false);
        AccountManager.getInstance().attach(application);
    }

    @Override
    public void clearModuleCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void openFeature(Context context, Object obj, String tab) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void openFeatureWithArgs(Context context, Object obj, String tab) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
