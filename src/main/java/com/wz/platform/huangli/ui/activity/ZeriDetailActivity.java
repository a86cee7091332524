package com.wz.platform.huangli.ui.activity;

import androidx.annotation.NonNull;

import com.wz.platform.huangli.ui.fragment.ZeriDetailFragment;

import app.core.ActivityStyleHelper;

import oms.mmc.fast.base.BaseCommonActivity;

/**
 * Wraps ZeriDetailFragment in the common single-fragment activity, applying window and bar styles
 * after the base view setup.
 */
public class ZeriDetailActivity extends BaseCommonActivity {
    @Override
    protected void initView() {
        super.initView();
        ActivityStyleHelper.applyWindowStyle(this);
        ActivityStyleHelper.applyBarStyle(this);
    }

    @Override
    public @NonNull Class<?> getFragmentClass() {
        return ZeriDetailFragment.class;
    }
}
