/*
 * Wraps the chart-combination analysis fragment in the common activity. Once the base class has
 * initialized, the status bar is set transparent with the light style, and usesInsetPadding
 * returns false.
 */
package com.wz.platform.ziwei.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.ziwei.ui.fragment.ZiWeiHePanAnalysisFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class ZiWeiHePanAnalysisActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return ZiWeiHePanAnalysisFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
