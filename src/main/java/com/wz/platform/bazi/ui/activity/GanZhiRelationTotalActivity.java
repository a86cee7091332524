/*
 * Hosts GanZhiRelationTotalFragment as its single content fragment through the common activity
 * base. During initialize it colours the status bar with the white resource and switches it to
 * light mode.
 */
package com.wz.platform.bazi.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.R;
import com.wz.platform.bazi.ui.fragment.GanZhiRelationTotalFragment;

import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseCommonActivity;

@StabilityInferred(parameters = 1)
public final class GanZhiRelationTotalActivity extends BaseCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setColor(this, R.color.white);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return GanZhiRelationTotalFragment.class;
    }
}
