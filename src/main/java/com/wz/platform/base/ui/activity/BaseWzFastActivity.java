/*
 * Base view-binding activity that adds only a loading dialog through LoadingView. The helper is
 * created after super.onCreate, so showLoading and dismissLoading called before that do nothing.
 */
package com.wz.platform.base.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import app.core.LoadingDialogHelper;
import app.core.LoadingView;

import oms.mmc.fast.base.BaseFastActivity;

@StabilityInferred(parameters = 0)
public abstract class BaseWzFastActivity<T extends ViewBinding> extends BaseFastActivity<T> implements LoadingView {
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
        // Calls to showLoading or dismissLoading made from the super.onCreate chain still find
        // this field null and are skipped.
        this.loadingHelper = new LoadingDialogHelper(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper loadingDialogHelper = this.loadingHelper;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.show();
        }
    }
}
