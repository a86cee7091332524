package com.wz.platform.base.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import me.yokeyword.fragmentation.SupportActivity;

import core.LoadingActivity;

import oms.mmc.fastlist.base.BaseFastListFragment;

/**
 * 添加Loading的列表Fragment
 */
@StabilityInferred(parameters = 1)
public abstract class BaseLoadingFastListFragment extends BaseFastListFragment {

    public final void showLoading() {
        SupportActivity activity = this.b_3;
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).showLoading();
        }
    }

    public final void hideLoading() {
        SupportActivity activity = this.b_3;
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).hideLoading();
        }
    }

}
