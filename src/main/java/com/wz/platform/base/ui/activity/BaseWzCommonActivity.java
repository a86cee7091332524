/*
 * Base activity that shows and hides a loading dialog through LoadingView and pads its container
 * view for window insets. showLoading and dismissLoading do nothing until onCreate has created the
 * helper.
 */
package com.wz.platform.base.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.R;

import app.core.InsetsUtils;
import app.core.LoadingDialogHelper;
import app.core.LoadingView;

import oms.mmc.fast.base.BaseCommonActivity;

@StabilityInferred(parameters = 0)
public abstract class BaseWzCommonActivity extends BaseCommonActivity implements LoadingView {
    private LoadingDialogHelper loadingHelper;

    @Override
    public void dismissLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.dismiss();
        }
    }

    /**
     * Subclasses return false to get plain padding instead of inset padding on the container.
     */
    public boolean usesInsetPadding() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadingHelper = new LoadingDialogHelper(this);
        // This runs after super.onCreate, so the view is found only if the content set by then
        // contains R.id.base_container.
        View content = findViewById(R.id.base_container);
        if (usesInsetPadding()) {
            InsetsUtils.applyInsetPadding(content);
        } else {
            InsetsUtils.applyPlainPadding(content);
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.show();
        }
    }
}
