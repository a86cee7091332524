/*
 * Routed at /compass/smart_compass, the activity hosts SmartCompassFragment. After base
 * initialization it makes the status bar translucent and styles it, and it opts out of inset
 * padding.
 */
package com.wz.platform.compass.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.smart.ui.fragment.SmartCompassFragment;

import app.core.StatusBarUtils;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;

@StabilityInferred(parameters = 0)
@Route(path = "/compass/smart_compass")
public final class CompassIndexActivity extends BaseWzCommonActivity {

    /**
     * Created with the activity itself and kept for its whole lifetime; getPermissionLauncher
     * hands it to code that needs to request permissions through this activity.
     */
    private RequestPermissionLauncher permissionLauncher = new RequestPermissionLauncher(this);

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.applyTranslucentStatusBar(this);
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return SmartCompassFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }

    public final RequestPermissionLauncher getPermissionLauncher() {
        return this.permissionLauncher;
    }
}
