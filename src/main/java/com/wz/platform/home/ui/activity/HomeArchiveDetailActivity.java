/*
 * Hosts HomeArchiveDetailFragment with a light status bar. It adds status-bar padding itself in
 * initialize and turns off the base inset padding through usesInsetPadding.
 */
package com.wz.platform.home.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.home.ui.fragment.HomeArchiveDetailFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class HomeArchiveDetailActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        // Status-bar padding is applied here in place of the base inset padding, which
        // usesInsetPadding turns off.
        StatusBarUtils.applyStatusBarPadding(this);
        StatusBarUtils.applyLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return HomeArchiveDetailFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
