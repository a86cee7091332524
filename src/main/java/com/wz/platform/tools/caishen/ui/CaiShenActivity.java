/*
 * Hosts CaiShenFragment in the shared common activity. After the base initialization it makes the
 * status bar light and transparent. usesInsetPadding returns false, which opts out of the base
 * class's inset padding.
 */
package com.wz.platform.tools.caishen.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class CaiShenActivity extends BaseWzCommonActivity {
    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setLightStatusBar(this);
        StatusBarUtils.setTransparentStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return CaiShenFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
