/*
 * Routed at /compass/level, this activity returns LevelFragment as the fragment it hosts and,
 * after the base class has initialized, applies the status bar style.
 */
package com.wz.platform.compass.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.ui.fragment.LevelFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/level")
public final class LevelActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return LevelFragment.class;
    }
}
