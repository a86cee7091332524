/*
 * Application subclass that runs setup at two lifecycle points. attachBaseContext lets the parent
 * attach, then initializes MMKV and installs multidex. onCreate runs the parent's onCreate, then
 * passes the application to Utils.init. A static initialized flag, true from class load, is read
 * and written directly or through the companion, which only forwards to the static methods.
 */
package com.wz.platform.base;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.multidex.MultiDex;

import com.tencent.mmkv.MMKV;
import com.wz.platform.base.util.Utils;

import oms.mmc.app.MMCApplication;

@StabilityInferred(parameters = 1)
public class BaseApplication extends MMCApplication {

    @Override
    protected void g() {
    }

    @Override
    protected void e() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A null base falls back to the application itself, so MMKV still receives a Context.
        MMKV.initialize(base == null ? this : base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isInitialized() {
            return BaseApplication.isInitialized();
        }

        public void setInitialized(boolean value) {
            BaseApplication.setInitialized(value);
        }
    }

    /*
     * Companion
     */
    public static final Companion companion = new Companion();

    private static boolean initialized = true;

    /*
     * Static Methods
     * ===========================================================================
     *
     * Properties
     * --------------------------------------------------------- */

    public static final boolean isInitialized() {
        return initialized;
    }

    public static final void setInitialized(boolean z) {
        initialized = z;
    }

}
