/*
 * Hosts JinNangDetailFragment by returning its class from getFragmentClass, then applies the
 * status bar setup after the base initialization.
 */
package com.wz.platform.compass.modules.shijing.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseCommonActivity;
import oms.mmc.fslp.shijing.fragment.JinNangDetailFragment;

@StabilityInferred(parameters = 1)
public final class JinNangDetailActivity extends BaseCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return JinNangDetailFragment.class;
    }

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setupStatusBar(this);
    }
}
