package com.wz.platform.base.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 加载弹窗，关闭过程中不允许再次显示
 */
@StabilityInferred(parameters = 0)
public final class WzLoadingPopupView extends LoadingPopupView {

    private boolean isDismissing;

    public WzLoadingPopupView(@NonNull Context context) {
        super(context, 0);
    }

    @Override
    protected void ah() {
        super.ah();
        isDismissing = false;
    }

    @Override
    public void ao() {
        isDismissing = true;
        super.ao();
    }

    public final boolean canShow() {
        if (isDismissing) return false;// 正在dismiss

        return this.m == null || !this.m.isShowing();
    }

    @Override
    protected void v() {
        super.v();
        isDismissing = false;
    }

}
