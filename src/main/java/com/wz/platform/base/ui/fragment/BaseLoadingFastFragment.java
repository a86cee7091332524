package com.wz.platform.base.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import me.yokeyword.fragmentation.SupportActivity;

import core.LoadingActivity;

import oms.mmc.fast.base.BaseFastFragment;

/**
 * 添加Loading的Fragment
 */
@StabilityInferred(parameters = 0b10)
public abstract class BaseLoadingFastFragment<T extends ViewBinding> extends BaseFastFragment<T> {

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
