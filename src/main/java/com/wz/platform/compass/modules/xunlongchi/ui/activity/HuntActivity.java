package com.wz.platform.compass.modules.xunlongchi.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.xunlongchi.ui.fragment.HuntFragment;

import app.core.StatusBarUtils;

/**
 * Hosts the dowsing-rod (xun long chi) page.
 */
@Route(path = "/compass/hunt")
public final class HuntActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return HuntFragment.class;
    }
}
