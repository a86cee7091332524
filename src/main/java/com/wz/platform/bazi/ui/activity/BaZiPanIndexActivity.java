/*
 * Hosts BaZiIndexFragment as its single content fragment through the common activity base. During
 * initialize it sets a transparent status bar in light mode, and it returns false from
 * usesInsetPadding.
 */
package com.wz.platform.bazi.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.bazi.ui.fragment.BaZiIndexFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class BaZiPanIndexActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public boolean usesInsetPadding() { return false; }

    @Override
    public Class<?> getFragmentClass() {
        return BaZiIndexFragment.class;
    }
}
