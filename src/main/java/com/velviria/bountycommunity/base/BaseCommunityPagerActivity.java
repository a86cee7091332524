/*
 * Pager activity base that applies the default status-bar style right after super.onCreate, so the
 * style is set once the base has created the activity.
 */
package com.velviria.bountycommunity.base;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarHelper;

import oms.mmc.fastpager.base.BaseFastPagerActivity;

@StabilityInferred(parameters = 1)
public abstract class BaseCommunityPagerActivity extends BaseFastPagerActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
    }
}
