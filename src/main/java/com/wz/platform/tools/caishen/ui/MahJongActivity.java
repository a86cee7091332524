/*
 * Hosts MahJongFragment and makes the status bar transparent once the base views are set up. The
 * fragment checks for this host before it starts its compass animation.
 */
package com.wz.platform.tools.caishen.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

import app.core.StatusBarUtils;

/**
 * 手机达拍位页面
 */
@StabilityInferred(parameters = 1)
public final class MahJongActivity extends BaseWzCommonActivity {

    @Override
    protected void setupViews() {
        super.setupViews();
        StatusBarUtils.setTransparentStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return MahJongFragment.class;
    }
}
