/*
 * Loading popup that tracks its own closing phase so callers can avoid reopening it before the
 * close completes; canShow combines that flag with the dialog's showing state.
 */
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

    /**
     * Becomes true in toggle and is cleared by onDismiss or the next onShow.
     */
    private boolean isDismissing;

    public WzLoadingPopupView(@NonNull Context context) {
        super(context, 0);
    }

    @Override
    protected void onShow() {
        super.onShow();
        isDismissing = false;
    }

    @Override
    public void toggle() {
        isDismissing = true;
        super.toggle();
    }

    /**
     * Returns false while closing or while the dialog is showing, and true when no dialog has been
     * created yet.
     */
    public final boolean canShow() {
        if (isDismissing) return false;// 正在dismiss

        return this.dialog == null || !this.dialog.isShowing();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        isDismissing = false;
    }

}
