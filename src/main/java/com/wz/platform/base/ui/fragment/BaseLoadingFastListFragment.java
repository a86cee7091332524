/*
 * List fragment with the same loading forwarding: calls reach the host activity only when it
 * implements LoadingView, and are ignored otherwise.
 */
package com.wz.platform.base.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import android.app.Activity;

import app.core.LoadingView;

import oms.mmc.fastlist.base.BaseFastListFragment;

/**
 * 添加Loading的列表Fragment
 */
@StabilityInferred(parameters = 1)
public abstract class BaseLoadingFastListFragment extends BaseFastListFragment {

    public final void showLoading() {
        Activity activity = this._mActivity;
        if (activity instanceof LoadingView) {
            ((LoadingView) activity).showLoading();
        }
    }

    /**
     * hideLoading maps to the host's dismissLoading.
     */
    public final void hideLoading() {
        Activity activity = this._mActivity;
        if (activity instanceof LoadingView) {
            ((LoadingView) activity).dismissLoading();
        }
    }

}
