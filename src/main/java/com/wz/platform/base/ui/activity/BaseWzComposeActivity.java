/*
 * Base Compose activity that can set up the status bar and offers a loading dialog through
 * LoadingView. It pads the framework content root for insets. Both loading calls do nothing until
 * onCreate has built the helper.
 */
package com.wz.platform.base.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.InsetsUtils;
import app.core.LoadingDialogHelper;
import app.core.LoadingView;
import app.core.StatusBarUtils;

import oms.mmc.compose.fast.base.BaseComposeActivity;

@StabilityInferred(parameters = 0)
public abstract class BaseWzComposeActivity extends BaseComposeActivity implements LoadingView {
    private LoadingDialogHelper loadingHelper;

    @Override
    public void dismissLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.dismiss();
        }
    }

    /**
     * Defaults to false; subclasses return true to have StatusBarUtils.initStatusBar run during
     * onCreate, before the helper and padding are set up.
     */
    public boolean shouldInitStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldInitStatusBar()) {
            StatusBarUtils.initStatusBar(this);
        }
        this.loadingHelper = new LoadingDialogHelper(this);
        // Padding is applied to android.R.id.content, the root the framework puts all content
        // under.
        InsetsUtils.applyContentPadding(findViewById(android.R.id.content));
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.show();
        }
    }
}
