/*
 * VIP screen that shows HomeCommonVipFragment as its content and, after the base initialization,
 * runs VipPageUtils setup on the activity.
 */
package com.wz.platform.home.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.home.ui.fragment.HomeCommonVipFragment;

import app.core.VipPageUtils;

@StabilityInferred(parameters = 1)
public final class VipActivity extends BaseWzCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return HomeCommonVipFragment.class;
    }

    @Override
    protected void initialize() {
        super.initialize();
        VipPageUtils.setup(this);
    }
}
