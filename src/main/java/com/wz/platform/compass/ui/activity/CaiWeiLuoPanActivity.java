/*
 * Routed at /compass/caiweiluopan, this activity hosts CaiWeiLuoPanFragment, whose class it
 * returns from getFragmentClass, and applies the status bar style once base initialization has
 * run.
 */
package com.wz.platform.compass.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.ui.fragment.CaiWeiLuoPanFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/caiweiluopan")
public final class CaiWeiLuoPanActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return CaiWeiLuoPanFragment.class;
    }
}
