/*
 * Hosts GoldenBeanRecordFragment as a single-fragment screen with a light status bar. It returns
 * false from usesInsetPadding to opt out of the base class's inset padding.
 */
package com.wz.platform.home.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.home.ui.fragment.GoldenBeanRecordFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class GoldenBeanRecordActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.applyLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return GoldenBeanRecordFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
