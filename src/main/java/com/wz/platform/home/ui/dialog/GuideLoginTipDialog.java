/*
 * Shows a centered popup built from the dialog_guide_login_tip layout. Its confirm view closes the
 * popup and then calls toLogin on the service returned by AccountManager.
 */
package com.wz.platform.home.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.home.R;

import app.core.AccountManager;
import kotlin.Unit;
import app.core.ViewClickUtils;

@StabilityInferred(parameters = 1)
public final class GuideLoginTipDialog extends CenterPopupView {
    public GuideLoginTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_guide_login_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View viewById = findViewById(R.id.HePanGenderErrorTipTvConfirm);
        // dismiss() runs before the login flow starts, and the login call receives this popup's own
        // context.
        ViewClickUtils.setOnClick(viewById, v -> {
            dismiss();
            AccountManager.getInstance().getService().toLogin(getContext());
            // The handler returns Unit.INSTANCE because ViewClickUtils takes a Kotlin function
            // that must return Unit.
            return Unit.INSTANCE;
        });
    }
}
