/*
 * Declares the ARouter provider for an app module: attach it to and detach it from the
 * Application, open a feature by type string with an extra object, and clear its cache.
 */
package com.wz.platform.service.modules;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppModuleService extends IProvider {
    
    void setupApplication(Application application);
    
    void releaseApplication(Application application);
    
    void openFeature(Context context, Object extra, String featureType);

    void clearModuleCache(Context context);

    void openFeatureWithArgs(Context context, Object extra, String featureType);

}
