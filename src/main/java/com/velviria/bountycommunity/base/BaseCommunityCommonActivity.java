/*
 * Common activity base that applies the same default status-bar style as the other community bases
 * once the base class has initialized.
 */
package com.velviria.bountycommunity.base;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarHelper;

import oms.mmc.fast.base.BaseCommonActivity;

@StabilityInferred(parameters = 1)
public abstract class BaseCommunityCommonActivity extends BaseCommonActivity {
    @Override
    protected void initialize() {
        super.initialize();
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
    }
}
