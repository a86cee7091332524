/*
 * Common-activity shell for the chart-combination input fragment. After base initialization it
 * makes the status bar transparent in the light style, and it opts out of inset padding by
 * returning false.
 */
package com.wz.platform.ziwei.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.ziwei.ui.fragment.ZiWeiHePanFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class ZiWeiHePanActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return ZiWeiHePanFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
