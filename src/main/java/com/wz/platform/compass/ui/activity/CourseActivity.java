/*
 * Hosts CourseFragment on the BaseCommonActivity base, with no route annotation. After base
 * initialization it makes the status bar translucent and then applies the status bar style.
 */
package com.wz.platform.compass.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.ui.fragment.CourseFragment;

import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseCommonActivity;

@StabilityInferred(parameters = 1)
public final class CourseActivity extends BaseCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.applyTranslucentStatusBar(this);
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return CourseFragment.class;
    }
}
