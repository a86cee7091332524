/*
 * Opens the index fragment inside the common activity. After super.initialize it makes the status
 * bar transparent and light, and it turns off inset padding by returning false.
 */
package com.wz.platform.ziwei.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.ziwei.ui.fragment.ZiWeiIndexFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class ZiWeiIndexActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return ZiWeiIndexFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
