/*
 * Single-screen order list: getFragmentClass names CommonOrderFragment as the content for the base
 * activity, and initialize applies status bar setup after the base initialization.
 */
package com.wz.platform.home.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.home.ui.fragment.CommonOrderFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class OrderListActivity extends BaseWzCommonActivity {
    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setup(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return CommonOrderFragment.class;
    }
}
