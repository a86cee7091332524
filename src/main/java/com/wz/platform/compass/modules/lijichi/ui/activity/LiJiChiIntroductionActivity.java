/*
 * Screen opened through the /compass/lijichi_introduction route that hosts
 * LiJiChiIntroductionFragment and sets up the status bar after the base view setup. It also owns a
 * permission launcher and a picture-taking launcher and exposes them through getters for code that
 * needs them.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.lijichi.ui.fragment.LiJiChiIntroductionFragment;

import core.PermissionLauncher;
import app.core.StatusBarUtils;

import oms.mmc.actresult.launcher.TakePictureLauncher;

@StabilityInferred(parameters = 0)
@Route(path = "/compass/lijichi_introduction")
public final class LiJiChiIntroductionActivity extends BaseWzCommonActivity {
    /**
     * Both launchers are built as field initializers, once per activity instance, and keep the
     * same objects for that instance's lifetime.
     */
    private final PermissionLauncher permissionLauncher = new PermissionLauncher(this);
    private final TakePictureLauncher pictureLauncher = new TakePictureLauncher(this);

    @Override
    public Class<?> getFragmentClass() {
        return LiJiChiIntroductionFragment.class;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        StatusBarUtils.setup(this);
    }

    public final PermissionLauncher getPermissionLauncher() {
        return this.permissionLauncher;
    }

    public final TakePictureLauncher getPictureLauncher() {
        return this.pictureLauncher;
    }
}
