/*
 * Confirm popup shown when the account's unlock record fails to load. Each time the popup is
 * created, onCreate logs an event carrying the stored error text and applies the theme. toggle
 * fills in the title, content and button texts, then shows the popup through XPopup. The confirm
 * button goes to the listener supplied by the caller. The cancel button logs a contact-service
 * event and opens customer service for the dialog's context.
 */
package com.wz.platform.pay.ui.dialog;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.impl.ConfirmPopupView;

import app.core.AccountManager;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.core.EventTracker;
import com.lxj.xpopup.XPopup;

@StabilityInferred(parameters = 0)
public final class RecordUpdateErrorDialog extends ConfirmPopupView {
    private String errorText;

    private OnConfirmListener listenerCallback;

    /**
     * Uses the same event name as onCreate, with the contact-service label as the item, before
     * opening customer service.
     */
    private static final void onContactService(RecordUpdateErrorDialog dialog) {
        EventTracker.trackEventWithItem("V448_home_request_record_error|V448_首页_请求服务项解锁纪录失败", "联系客服");
        AccountManager.getInstance().getHelper().openCustomerService(dialog.getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventTracker.trackEventWithItem("V448_home_request_record_error|V448_首页_请求服务项解锁纪录失败", this.errorText);
        this.applyTheme();
    }

    @Override
    public void toggle() {
        this.setTitleContent("账号数据异常", "账号数据异常可能会导致功能解锁失败，需要同步修复吗？", "");
        this.setCancelText("联系客服");
        this.setConfirmText("同步修复");
        this.setListener(this.listenerCallback, () -> onContactService(this));
        (new XPopup.Builder(this.getContext())).asCustom(this).show();
    }

    public final String getError() {
        return this.errorText;
    }

    public final OnConfirmListener getListener() {
        return this.listenerCallback;
    }

    public final void setError(String error) {
        this.errorText = error;
    }

    public final void setListener(OnConfirmListener listener) {
        this.listenerCallback = listener;
    }

    /**
     * Inflates the dialog_request_record_error layout in place of the default confirm layout. The
     * error text and listener are kept for later use by onCreate and toggle.
     */
    public RecordUpdateErrorDialog(Context context, String error, OnConfirmListener listener) {
        super(context, com.wz.platform.archive.R.layout.dialog_request_record_error);

        this.errorText = error;
        this.listenerCallback = listener;
    }
}
