/*
 * Hosts the marriage-match input fragment in the common activity. It applies a transparent status
 * bar with the light style after the base setup, and returns false from usesInsetPadding so no
 * inset padding is added.
 */
package com.wz.platform.ziwei.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.ziwei.ui.fragment.ZiWeiHeHunFragment;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 1)
public final class ZiWeiHeHunInputActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return ZiWeiHeHunFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }
}
