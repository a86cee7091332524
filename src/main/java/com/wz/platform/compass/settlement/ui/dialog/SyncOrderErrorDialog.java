/*
 * Shows the same abnormal-account-data confirm popup as the record-update dialog: toggle() sets
 * its title, texts and buttons, then displays it through an XPopup builder on this view's context.
 */
package com.wz.platform.compass.settlement.ui.dialog;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.impl.ConfirmPopupView;

import app.core.AccountManager;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;

@StabilityInferred(parameters = 0)
public final class SyncOrderErrorDialog extends ConfirmPopupView {
    private String error;

    private OnConfirmListener listener;

    private static final void runSyncRepair(SyncOrderErrorDialog syncOrderErrorDialog) {
        AccountManager.getInstance().getCallback().openCustomerService(syncOrderErrorDialog.getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTheme();
    }

    @Override
    public void toggle() {
        setTitleContent("账号数据异常", "账号数据异常可能会导致功能解锁失败，需要同步修复吗？", "");
        setCancelText("联系客服");
        setConfirmText("同步修复");
        final SyncOrderErrorDialog syncOrderErrorDialog = this;
        // Confirm runs the listener held in the field right now, so setListener(OnConfirmListener)
        // must come first; cancel, labelled as contacting customer service, calls runSyncRepair,
        // which opens customer service through the AccountManager callback.
        setListener(this.listener, () -> runSyncRepair(syncOrderErrorDialog));
        new XPopup.Builder(getContext()).asCustom(this).show();
    }

    public final String getError() {
        return this.error;
    }

    public final OnConfirmListener getListener() {
        return this.listener;
    }

    public final void setError(String str) {
        this.error = str;
    }

    /**
     * One-argument overload that only stores the confirm listener; it takes effect the next time
     * toggle() runs.
     */
    public final void setListener(OnConfirmListener actionListener) {
        this.listener = actionListener;
    }

    protected SyncOrderErrorDialog(Context context) {
        // Built on the given context, which toggle() also builds the popup from.
        super(context, 0);
    }
}
