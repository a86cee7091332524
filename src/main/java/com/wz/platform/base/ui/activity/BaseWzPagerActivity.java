/*
 * Base pager activity that offers a loading dialog through LoadingView and pads the pager view
 * without insets. Loading calls do nothing until onCreate has created the helper.
 */
package com.wz.platform.base.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.InsetsUtils;
import app.core.LoadingDialogHelper;
import app.core.LoadingView;

import oms.mmc.fastpager.base.BaseFastPagerActivity;

@StabilityInferred(parameters = 0)
public abstract class BaseWzPagerActivity extends BaseFastPagerActivity implements LoadingView {
    private LoadingDialogHelper loadingHelper;

    @Override
    public void dismissLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadingHelper = new LoadingDialogHelper(this);
        // getPagerView is read after super.onCreate, when the base pager activity has run its own
        // creation.
        InsetsUtils.applyPlainPadding(getPagerView());
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.show();
        }
    }
}
