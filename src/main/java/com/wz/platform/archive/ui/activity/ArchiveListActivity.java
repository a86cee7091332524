/*
 * Supplies ArchiveListFragment as the fragment class for the shared base activity, opts out of
 * inset padding, and during initialize makes the status bar transparent and runs the shared
 * status-bar setup.
 */
package com.wz.platform.archive.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import com.wz.platform.archive.ui.fragment.ArchiveListFragment;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

@StabilityInferred(parameters = 1)
public final class ArchiveListActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setTransparent(this);
        // Uses setupStatusBar rather than setDarkMode.
        StatusBarUtils.setupStatusBar(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return ArchiveListFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }

}
