/*
 * Supplies HePanArchiveListFragment as the fragment class for the shared base activity and opts
 * out of inset padding. During initialize it makes the status bar transparent and runs the shared
 * status-bar setup.
 */
package com.wz.platform.archive.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import com.wz.platform.archive.ui.fragment.HePanArchiveListFragment;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

@StabilityInferred(parameters = 1)
public final class HePanArchiveListActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setTransparent(this);
        // These calls follow super.initialize(), so they act on the base class's finished setup.
        StatusBarUtils.setupStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return HePanArchiveListFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }

}
