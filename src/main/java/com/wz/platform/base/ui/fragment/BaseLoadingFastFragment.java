/*
 * Base fragment whose showLoading and hideLoading forward to the host activity when it implements
 * LoadingView; with any other host both calls do nothing.
 */
package com.wz.platform.base.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;

import app.core.LoadingView;

import oms.mmc.fast.base.BaseFastFragment;

/**
 * 添加Loading的Fragment
 */
@StabilityInferred(parameters = 0b10)
public abstract class BaseLoadingFastFragment<T extends ViewBinding> extends BaseFastFragment<T> {

    /**
     * Reads _mActivity, so the call has an effect only while a LoadingView host is attached.
     */
    public final void showLoading() {
        Activity activity = this._mActivity;
        if (activity instanceof LoadingView) {
            ((LoadingView) activity).showLoading();
        }
    }

    public final void hideLoading() {
        Activity activity = this._mActivity;
        if (activity instanceof LoadingView) {
            ((LoadingView) activity).dismissLoading();
        }
    }

}
