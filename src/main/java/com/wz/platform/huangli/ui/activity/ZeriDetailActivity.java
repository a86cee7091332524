/*
 * Single-fragment screen: BaseCommonActivity hosts ZeriDetailFragment from getFragmentClass, and
 * setupViews adds the translucent status bar and text colour after the base setup.
 */
package com.wz.platform.huangli.ui.activity;

import androidx.annotation.NonNull;

import com.wz.platform.huangli.ui.fragment.ZeriDetailFragment;

import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseCommonActivity;

public class ZeriDetailActivity extends BaseCommonActivity {
    @Override
    protected void setupViews() {
        super.setupViews();
        StatusBarUtils.applyTranslucent(this);
        StatusBarUtils.applyTextColor(this);
    }

    @Override
    public @NonNull Class<?> getFragmentClass() {
        return ZeriDetailFragment.class;
    }
}
