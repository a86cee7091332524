/*
 * Plugin implementation that reports itself supported, enabled and available in every case, and
 * returns a new DefaultServiceHandler from each createServiceHandler call.
 */
package app.core;

import android.content.Context;

/**
 * 默认模块的实现类
 */
public class DefaultFeatureModule extends LoginPluginImpl {
    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public boolean isEnabled2() {
        return true;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public ServiceHandler createServiceHandler() {
        return new DefaultServiceHandler();
    }
}
