/*
 * Routable entry screen registered with ARouter, which hosts ShiJingFirstFragment and applies the
 * status bar setup after the base initialization.
 */
package com.wz.platform.compass.modules.shijing.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.shijing.fragment.ShiJingFirstFragment;

import app.core.StatusBarUtils;

/**
 * Callers reach this activity by this exact route string, so a rename must be matched at every
 * navigation site.
 */
@Route(path = "/compass/shijing_enter")
@StabilityInferred(parameters = 1)
public final class ShiJingFirstActivity extends BaseWzCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return ShiJingFirstFragment.class;
    }

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setupStatusBar(this);
    }
}
