/*
 * Screen opened through the /compass/lijichi_explanation route that hosts
 * LiJiChiExplanationFragment as its content. The status bar is set up only after the base class's
 * initialize has run, so the base setup is already in place.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.lijichi.ui.fragment.LiJiChiExplanationFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/lijichi_explanation")
public final class LiJiChiExplanationActivity extends BaseWzCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return LiJiChiExplanationFragment.class;
    }

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setup(this);
    }
}
