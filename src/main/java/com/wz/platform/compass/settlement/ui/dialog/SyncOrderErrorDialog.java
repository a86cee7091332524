package com.wz.platform.compass.settlement.ui.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.impl.ConfirmPopupView;

import app.core.AccountManager;
import app.core.ActionListener;
import core.Popups;

@StabilityInferred(parameters = 0)
public final class SyncOrderErrorDialog extends ConfirmPopupView {
    private String error;

    private ActionListener listener;

    private static final void runSyncRepair(SyncOrderErrorDialog syncOrderErrorDialog) {
        AccountManager.getInstance().getCallback().openCustomerService(syncOrderErrorDialog.getContext());
    }

    @Override
    protected void ag() {
        super.ag();
        l();
    }

    @Override
    public void ao() {
        aw("账号数据异常", "账号数据异常可能会导致功能解锁失败，需要同步修复吗？", "");
        at("联系客服");
        au("同步修复");
        final SyncOrderErrorDialog syncOrderErrorDialog = this;
        // The confirm action opens customer service through the account callback, so
        // AccountManager must have a callback set.
        av(this.listener, () -> runSyncRepair(syncOrderErrorDialog));
        new Popups.PopupBuilder(getContext()).asCustom(this).show();
    }

    public final String getError() {
        return this.error;
    }

    public final ActionListener getListener() {
        return this.listener;
    }

    public final void setError(String str) {
        this.error = str;
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    protected SyncOrderErrorDialog() {
        // Created with a null context; it has to be attached before ao() builds the popup from
        // getContext().
        super(null, 0);
    }
}
