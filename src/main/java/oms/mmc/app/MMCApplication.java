package oms.mmc.app;

import android.app.Application;

import app.core.AppBootstrap;
import app.core.AppConfig;
import oms.mmc.actresult.core.ActivityResultApiGlobal;

/**
 * Application base of the app: runs the two start hooks g() and e() from onCreate and hands out
 * the app configuration that start-up gives to AppBootstrap.
 */
public class MMCApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Every activity gets its result launcher (findLauncher) from the first one on.
        ActivityResultApiGlobal.init(this);
        g();
        e();
    }

    /**
     * Start hook run first from onCreate; subclasses put their own setup here.
     */
    protected void g() {
    }

    /**
     * Start hook run after g() from onCreate.
     */
    protected void e() {
    }

    /**
     * The configuration set by start-up (PreInitApplicationManager -> AppBootstrap.setConfig);
     * null until then.
     */
    public AppConfig getAppConfig() {
        return AppBootstrap.getInstance().config;
    }
}
