/*
 * Screen opened through the /compass/lijichi_result route that hosts LiJiChiResultFragment as its
 * content. The status bar is set up only after the base class's view setup has run, so that setup
 * is already in place.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

import app.core.StatusBarUtils;

import oms.mmc.luck_lijichi.lijichi.ui.fragment.LiJiChiResultFragment;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/lijichi_result")
public final class LiJiChiResultActivity extends BaseWzCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return LiJiChiResultFragment.class;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        StatusBarUtils.setup(this);
    }
}
