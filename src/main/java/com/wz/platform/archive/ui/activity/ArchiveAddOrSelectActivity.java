/*
 * Supplies ArchiveAddOrSelectFragment as the fragment class for the shared base activity, opts out
 * of inset padding, and during initialize makes the status bar transparent and dark-mode.
 */
package com.wz.platform.archive.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import com.wz.platform.archive.ui.fragment.ArchiveAddOrSelectFragment;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

@StabilityInferred(parameters = 1)
public final class ArchiveAddOrSelectActivity extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        // Status bar calls come after super.initialize() so they run once the base setup is done.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkMode(this);
    }

    @Override
    public Class<?> getFragmentClass() {
        return ArchiveAddOrSelectFragment.class;
    }

    @Override
    public boolean usesInsetPadding() {
        return false;
    }

}
