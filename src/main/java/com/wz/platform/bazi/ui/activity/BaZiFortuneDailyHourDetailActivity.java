/*
 * Hosts BaZiFortuneDailyHourDetailFragment, which the base activity shows through
 * getFragmentClass. initialize makes the status bar translucent and pads for it, and
 * usesInsetPadding returns false.
 */
package com.wz.platform.bazi.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyHourDetailFragment;

@StabilityInferred(parameters = 1)
public final class BaZiFortuneDailyHourDetailActivity extends BaseWzCommonActivity {
    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.applyStatusBarPadding(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return BaZiFortuneDailyHourDetailFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
