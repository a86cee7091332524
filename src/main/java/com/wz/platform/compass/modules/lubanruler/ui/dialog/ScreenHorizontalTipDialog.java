/*
 * Centred tip popup with a close view and a confirm view. Close only dismisses it, while confirm
 * dismisses it and then runs the callback given at construction.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.compass.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class ScreenHorizontalTipDialog extends CenterPopupView {
    /**
     * Runs once for each confirm tap, after dismiss has been called.
     */
    private final Function0<Unit> confirmCallback;

    private static final void onCloseClick(ScreenHorizontalTipDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    private static final void onConfirmClick(ScreenHorizontalTipDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissing before the callback means the callback runs while the popup is already
        // closing.
        this$0.dismiss();
        this$0.confirmCallback.invoke();
    }

    public ScreenHorizontalTipDialog(Context context, Function0<Unit> confirmCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(confirmCallback, "confirmCallback");
        this.confirmCallback = confirmCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final ScreenHorizontalTipDialog screenHorizontalTipDialog = this;
        findViewById(R.id.ScreenHorizontalTip_ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenHorizontalTipDialog.onCloseClick(screenHorizontalTipDialog, view);
            }
        });
        final ScreenHorizontalTipDialog screenHorizontalTipDialog2 = this;
        findViewById(R.id.ScreenHorizontalTip_tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenHorizontalTipDialog.onConfirmClick(screenHorizontalTipDialog2, view);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the ScreenHorizontalTip_ivClose and
        // ScreenHorizontalTip_tvConfirm views that onCreate looks up.
        return R.layout.dialog_screen_horizontal_tip;
    }
}
